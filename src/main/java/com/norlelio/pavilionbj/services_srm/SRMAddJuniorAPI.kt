/*
 * Sends a request to the SRM membership service to add a Junior supplementary card, reporting the
 * result through an Outcome callback. Each call copies the member's details into one shared
 * Parameter object, builds a Retrofit call from it and enqueues it asynchronously. Success needs
 * both an HTTP success code and a body whose success flag is true; other responses go to
 * SRMManager for error parsing.
 */
package com.norlelio.pavilionbj.services_srm

import com.norlelio.pavilionbj.models.BasicResult
import com.norlelio.pavilionbj.models.Outcome
import com.norlelio.pavilionbj.models.SupplementaryMember
import com.norlelio.pavilionbj.tools.logError
import com.norlelio.pavilionbj.tools.toString
import com.squareup.moshi.Json
import kotlinx.serialization.Serializable
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

object SRMAddJuniorAPI {
    /**
     * The simple class name of this object, which is "SRMAddJuniorAPI", labels errors passed to
     * SRMManager.parseSRMError.
     */
    private val apiName = this::class.java.simpleName

    //API:
    @Serializable
    data class Parameter(
        @Json(name = "name") var name: String?,
        @Json(name = "printedName") var printedName: String?,
        @Json(name = "dateofBirth") var date: String?,
        @Json(name = "serializeGender") var gender: String?,
        @Json(name = "membershipTier") val tierCode: String, //Junior
    )

    interface Interface {
        @POST("api/services/app/Membership/AddSupplementaryCard")
        fun api(
            @Body params: Parameter
        ): Call<BasicResult>
    }

    /**
     * Initialize API request
     */
    private val manager = SRMManager.retrofit.create(Interface::class.java)

    /**
     * Initialize post fields.
     */
    val params: Parameter = Parameter(
        name = null,
        printedName = null,
        date = null,
        gender = null,
        tierCode = "Junior"
    )

    /**
     * Send API request.
     * @param cub: supplementary member
     * @param outcome: success or failure
     */
    fun request(cub: SupplementaryMember, outcome: (Outcome) -> Unit) {
        // Index 2 of the stack trace names the method that called request, not request itself; it
        // goes to the error parser as context.
        val callingMethodName: String = Thread.currentThread().stackTrace[2].methodName
        // These fields are overwritten on every call, so params keeps only the most recent
        // member's data.
        params.name = cub.name
        params.printedName = cub.name
        params.date = cub.dob.toString("yyyy-MM-dd'T'HH:mm:ssZ")
        params.gender = cub.genderCode

        val api = manager.api(params)
        //callback
        api.enqueue(object : Callback<BasicResult> {
            override fun onResponse(
                call: Call<BasicResult>,
                response: Response<BasicResult>
            ) {
                //Success:
                if (response.isSuccessful) {
                    val data = response.body()
                    // A null body or a false success flag falls through to the failure path below.
                    if (data != null && data.success) {
                        //send success notification.
                        outcome(Outcome.Success())
                        return
                    }
                }

                //Failure:
                //parse error from API or return default error message.
                val reason = SRMManager.parseSRMError(response, apiName, params, callingMethodName)
                outcome(reason)
            }

            // Transport errors never reach the SRM error parser and yield a plain Failure.
            override fun onFailure(call: Call<BasicResult>, t: Throwable) {
                logError(t, "onFailure")
                //send failure notification.
                outcome(Outcome.Failure())
            }
        })

    }

}
