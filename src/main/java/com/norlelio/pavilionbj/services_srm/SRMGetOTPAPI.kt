/*
 * Asks the server to send a one-time code to a mobile number and reports only whether the request
 * was accepted. The reply body is typed Any and never read, so success depends on the HTTP status
 * alone. Any other status is turned into an Outcome by SRMManager.parseSRMError.
 */
package com.norlelio.pavilionbj.services_srm

import com.norlelio.pavilionbj.models.Outcome
import com.norlelio.pavilionbj.tools.logError
import com.norlelio.pavilionbj.tools.toQueryMap
import com.squareup.moshi.Json
import kotlinx.serialization.Serializable
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.QueryMap

object SRMGetOTPAPI {

    private val apiName = this::class.java.simpleName

    interface Interface {
        @GET("api/services/app/MemberAccount/GetOTP")
        fun api(@QueryMap params: Map<String, String>) : Call<Any>
    }

    @Suppress("PropertyName")
    @Serializable
    data class Parameter(
        @Json(name = "MobileNo") var mobileNo: String?,
        )

    private val manager = SRMManager.retrofit.create(Interface::class.java)

    private val adapter = SRMManager.moshi.adapter(Parameter::class.java)

    /**
     * This instance is shared by all calls; request overwrites mobileNo each time, so the error
     * report shows the number last written.
     */
    val params = Parameter(null)

    fun request(mobileNo: String, outcome: (Outcome) -> Unit) {

        // Name of the calling method, passed on for error reporting
        val functionName = Thread.currentThread().stackTrace[2].methodName

        params.apply {
            this.mobileNo = mobileNo
        }

        manager.api(adapter.toJson(params).toQueryMap()).enqueue(object: Callback<Any> {
            // Network and conversion errors land here and yield a plain Failure without any server
            // details.
            override fun onFailure(call: Call<Any>, t: Throwable) {
                logError(t, "onFailure")
                outcome(Outcome.Failure())
            }
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                if (response.isSuccessful) {
                    outcome(Outcome.Success())
                } else {
                    outcome(SRMManager.parseSRMError(response,apiName,params,functionName))
                }
            }
        })
    }
}
