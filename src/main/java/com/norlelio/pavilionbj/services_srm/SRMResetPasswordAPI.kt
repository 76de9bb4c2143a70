/*
 * Sends a reset-password request for a member's mobile number to the SRM service through Retrofit
 * and reports the result to a callback as an Outcome. One shared Parameter holds the body: request
 * overwrites its channel and mobile number, enqueues the POST asynchronously, and maps an HTTP
 * success to Success, a transport failure to Failure, and any other response to what
 * SRMManager.parseSRMError returns.
 */
package com.norlelio.pavilionbj.services_srm

import com.norlelio.pavilionbj.models.Outcome
import com.norlelio.pavilionbj.tools.logError
import com.squareup.moshi.Json
import kotlinx.serialization.Serializable
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

object SRMResetPasswordAPI {
    private val apiName = this.javaClass.simpleName

    interface Interface {
        @POST("api/services/app/MemberAccount/ResetPassword")
        fun api(@Body params: Parameter): Call<Any>
    }

    @Serializable
    data class Parameter(
        @Json(name = "channel") var channel: Int,
        @Json(name = "identifier") var mobileNo: String?,
        @Json(name = "useSecondaryUniqueIdentifier") val useSecondaryUniqueIdentifier: Boolean
    )

    private val manager = SRMManager.retrofit.create(Interface::class.java)
    /**
     * Only channel and mobileNo change per request; useSecondaryUniqueIdentifier stays false.
     */
    val params = Parameter(channel = 1, mobileNo = null, useSecondaryUniqueIdentifier = false)

    fun request(
        mobileNo: String,
        channel: Int,
        outcome: ((Outcome) -> Unit)
    ) {

        // Name of the calling method, reported along with SRM errors
        val methodName = Thread.currentThread().stackTrace[2].methodName

        params.channel = channel
        params.mobileNo = mobileNo

        manager.api(params).enqueue(object : Callback<Any> {
            override fun onFailure(call: Call<Any>, t: Throwable) {
                logError(t, "onFailure")
                outcome(Outcome.Failure())
            }

            override fun onResponse(call: Call<Any>, response: Response<Any>) {

                if (response.isSuccessful) {
                    outcome(Outcome.Success())
                } else {
                    // The error parser also receives the shared params as they stand when the
                    // response arrives.
                    outcome(SRMManager.parseSRMError(response, apiName, params = params, methodName = methodName))
                }
            }
        })
    }

}
