/*
 * Sends a change-password request through the shared SRM Retrofit client and reports the result to
 * a caller-supplied callback as an Outcome. Each request call writes both passwords into the one
 * shared params object, then enqueues it. A 2xx status counts as success, and a non-2xx response
 * goes to SRMManager.parseSRMError.
 */
package com.norlelio.pavilionbj.services_srm

import com.norlelio.pavilionbj.models.Outcome
import com.norlelio.pavilionbj.models.ProfileResult
import com.norlelio.pavilionbj.tools.logError
import com.squareup.moshi.Json
import kotlinx.serialization.Serializable
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

object SRMUpdatePasswordAPI {

    private val apiName = this::class.java.simpleName

    /**
     * The Retrofit proxy is built once, when this object is first accessed.
     */
    private val manager = SRMManager.retrofit.create(Interface::class.java)

    interface Interface {
        @POST("api/services/app/Membership/ChangePassword")
        fun api(@Body params: Parameter): Call<ProfileResult>
    }

    @Serializable
    data class Parameter(
        @Json(name = "currentPassword") var currentPassword: String?,
        @Json(name = "newPassword") var newPassword: String?,
    )

    val params = Parameter(null, null)

    fun request(
        curPass: String,
        newPass: String,
        outcome: (Outcome) -> Unit
    ) {
        // Name of the calling method
        val methodName = Thread.currentThread().stackTrace[2].methodName

        params.currentPassword = curPass
        params.newPassword = newPass

        manager.api(params).enqueue(object : Callback<ProfileResult> {

            override fun onFailure(call: Call<ProfileResult>, t: Throwable) {
                logError(t, "onFailure")
                // Failures such as network errors carry no details to the caller.
                outcome(Outcome.Failure())
            }

            override fun onResponse(
                call: Call<ProfileResult>,
                response: Response<ProfileResult>
            ) {
                // Only the status code decides the result; the ProfileResult body is never read.
                if (response.isSuccessful) {
                    outcome(Outcome.Success())
                } else {
                    outcome(SRMManager.parseSRMError(response, apiName, params, methodName))
                }
            }
        })
    }

}
