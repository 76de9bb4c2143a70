/*
 * Sends a junior supplementary member's updated card, name, birth date and gender to the SRM
 * service as an asynchronous PUT. The object keeps a single shared Parameter that request() fills
 * in field by field before enqueuing the Retrofit call. The callback reports the result through
 * the outcome lambda: success only when the HTTP status succeeds and the body's success flag is
 * true; everything else is handed to SRMManager.parseSRMError.
 */
package com.norlelio.pavilionbj.services_srm

import com.norlelio.pavilionbj.models.BasicResult
import com.norlelio.pavilionbj.models.Outcome
import com.norlelio.pavilionbj.models.SupplementaryMember
import com.norlelio.pavilionbj.tools.logError
import com.norlelio.pavilionbj.tools.toString

import kotlinx.serialization.Serializable

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PUT

object SRMUpdateJuniorAPI {
    val apiName = this.javaClass.simpleName
    private val manager = SRMManager.retrofit.create(Interface::class.java)

    /**
     * Each request overwrites and reuses this one instance, while membershipTierCode stays fixed
     * at its initial value.
     */
    val params = Parameter(
        cardNo = null,
        membershipTierCode = "Junior",
        printedName = null,
        supplementaryMember = EditJunior(
            name = null,
            dob = null,
            gender = null,
        )
    )

    interface Interface {
        @PUT("api/services/app/Membership/UpdateSupplementaryInfo")
        fun api(
            @Body params: Parameter,
        ): Call<BasicResult>
    }

    fun request(cub: SupplementaryMember, outcome: (Outcome) -> Unit) {
        // On the JVM, index 0 is getStackTrace and index 1 is request, so index 2 is the caller's
        // method name, which is passed on for error reporting.
        val methodName = Thread.currentThread().stackTrace[2].methodName

        params.cardNo = cub.cardNo
        // If SRMManager has no member loaded, printedName is sent as null.
        params.printedName = SRMManager.apiData.member?.name
        params.supplementaryMember?.name  = cub.name
        params.supplementaryMember?.dob = cub.dob.toString("yyyy-MM-dd'T'HH:mm:ssZ")
        params.supplementaryMember?.gender = cub.genderCode
        manager.api(params).enqueue(object : Callback<BasicResult> {
            override fun onFailure(call: Call<BasicResult>, t: Throwable) {
                logError(t, "onFailure")
                outcome(Outcome.Failure())
            }
            override fun onResponse(call: Call<BasicResult>, response: Response<BasicResult>) {
                // A missing body or a null success flag counts as failure through the elvis
                // default of false.
                if (response.isSuccessful && response.body()?.success ?: false) {
                    outcome(Outcome.Success())
                } else {
                    outcome(SRMManager.parseSRMError(response, apiName, params, methodName))
                }
            }
        })
    }

    @Serializable
    data class Parameter(
        var cardNo: String?,
        val membershipTierCode: String,             // "Junior"
        var printedName: String?,
        var supplementaryMember: EditJunior?
    ) {}

    @Serializable
    data class EditJunior(
        var name: String?,
        var dob: String?,
        var gender: String?,
    ) {}
}
