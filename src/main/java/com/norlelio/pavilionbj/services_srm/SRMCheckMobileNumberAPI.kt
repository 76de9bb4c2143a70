/*
 * Checks a mobile number with the SRM backend and reports the result to a callback. request writes
 * the number into one shared Parameter and sends an async POST through a Retrofit proxy built once
 * from SRMManager.retrofit. An HTTP success gives Outcome.Success, an error status gives
 * parseSRMError's outcome, and a transport failure gives Outcome.Failure.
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

object SRMCheckMobileNumberAPI {

    interface Interface {
        @POST("api/services/app/MemberAccount/IsMobileNoAvailable")
        fun api(@Body params: Parameter): Call<Any>
    }

    @Serializable
    data class Parameter(
        @Json(name = "mobileNo")var phone: String?,
    )

    private val apiName = javaClass.simpleName
    private val manager = SRMManager.retrofit.create(Interface::class.java)
    /**
     * One instance is reused by every request, so its phone holds whichever number was set last.
     */
    val params = Parameter(null)

    fun request(phoneNumber: String, outcome: (Outcome) -> Unit) {

        // Name of the calling method, passed along for error reporting
        val methodName = Thread.currentThread().stackTrace[2].methodName
        params.phone = phoneNumber

        manager.api(params).enqueue(object: Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>)
            {
                // Only the HTTP status decides the outcome; the Any-typed body is never read.
                if (response.isSuccessful)
                {
                    outcome(Outcome.Success())
                }
                else
                {
                    outcome(SRMManager.parseSRMError(response, apiName, params, methodName))
                }
            }
            // Network or conversion errors arrive here instead of onResponse; the caller gets a
            // Failure carrying no detail.
            override fun onFailure(call: Call<Any>, t: Throwable)
            {
                logError(t, "onFailure")
                outcome(Outcome.Failure())
            }
        })
    }
}
