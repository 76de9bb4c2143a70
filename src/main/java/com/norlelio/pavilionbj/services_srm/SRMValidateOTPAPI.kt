/*
 * Sends a mobile number and OTP to the SRM ValidateOTP endpoint and reports the result through a
 * callback. The Retrofit service is created once from SRMManager, and each call to request fills
 * the shared params object, then enqueues the POST. A 2xx reply becomes Outcome.Success, an HTTP
 * error is handed to SRMManager.parseSRMError, and a transport failure is logged and reported as
 * Outcome.Failure.
 */
package com.norlelio.pavilionbj.services_srm

import com.norlelio.pavilionbj.models.Outcome
import com.norlelio.pavilionbj.tools.logError
import com.squareup.moshi.JsonAdapter
import kotlinx.serialization.Serializable
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

object SRMValidateOTPAPI {
    private val apiName = this.javaClass.simpleName
    private val manager = SRMManager.retrofit.create(Interface::class.java)
    private val adapter: JsonAdapter<Parameter> = SRMManager.moshi.adapter(Parameter::class.java)
    /**
     * One Parameter instance is shared by every request and overwritten on each call, and it is
     * also passed to error parsing.
     */
    val params = Parameter(null, null)

    interface Interface {
        @POST("api/services/app/MemberAccount/ValidateOTP")
        fun api(@Body params: Parameter): Call<Any>
    }

    @Serializable
    data class Parameter(
        var mobileNo: String?,
        var otpInput: String?
    )

    fun request(
        mobileNo: String,
        otpInput: String,
        outcome: (Outcome) -> Unit
    ) {
        /**
         * Index 2 of the stack trace skips getStackTrace and request itself, so this should name
         * the caller; it is used only for error reporting.
         */
        val methodName = Thread.currentThread().stackTrace[2].methodName
        params.apply {
            this.mobileNo = mobileNo
            this.otpInput = otpInput
        }

        manager.api(params).enqueue(object : Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                // Only the HTTP status decides success; the response body is ignored.
                if (response.isSuccessful) {
                    outcome(Outcome.Success())
                } else {
                    outcome(SRMManager.parseSRMError(response,apiName, params, methodName))
                }
            }

            // Reached when no HTTP reply arrives, for example on a network error or a failure to
            // convert the response.
            override fun onFailure(call: Call<Any>, t: Throwable) {
                logError(t, "onFailure")
                outcome(Outcome.Failure())
            }
        })
    }
}
