/*
 * Sends the device's ID, push token, model and app version to the vendor service with a PUT, then
 * reports the result through a callback. One shared Parameter instance lives in the object. Each
 * call to request overwrites its mutable fields before enqueuing. That same instance is serialized
 * as the body and is also handed to SRMManager.parseSRMError when the response is not successful.
 */
package com.norlelio.pavilionbj.services_srm

import com.norlelio.pavilionbj.models.Outcome
import com.norlelio.pavilionbj.tools.getAndroidId
import com.norlelio.pavilionbj.tools.logError
import kotlinx.serialization.Serializable
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PUT

object SRMUpdateVendorDeviceInfoAPI {
    private val apiName = this.javaClass.simpleName
    private val manager = SRMManager.vendorRetrofit.create(Interface::class.java)
    /**
     * Held for the object's lifetime. appName and pushAlert never change, while the nullable
     * fields stay null until request first fills them and keep the last values written.
     */
    val params = Parameter(
        deviceId = null,
        deviceToken = null,
        deviceModel = null,
        appName = "PavilionBJ",
        appVersion = null,
        pushAlert = true
    )

    @Serializable
    data class Parameter(
        var deviceId: String?,
        var deviceToken: String?,
        var deviceModel: String?,
        val appName: String,
        var appVersion: String?,
        val pushAlert: Boolean
    )

    interface Interface {
        @PUT("api/services/app/Member/UpdateDeviceInfo")
        fun api(@Body params: Parameter): Call<Any>
    }

    fun request(pushToken:String?, outcome: (outcome: Outcome) -> Unit) {
        // Name of the method that called request
        val methodName = Thread.currentThread().stackTrace[2].methodName

        // These four writes must happen before manager.api, because the body is built from params
        // at that call.
        params.deviceId = getAndroidId()
        params.deviceToken = pushToken
        params.deviceModel = "Android"
        params.appVersion = "Version 1.3.3 Build #77"

        val call = manager.api(params)
        call.enqueue(object : Callback<Any> {
            override fun onFailure(call: Call<Any>, t: Throwable) {
                logError(t, "onFailure")
                outcome(Outcome.Failure())
            }

            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                // Any 2xx status counts as success, and the response body is never read.
                if (response.isSuccessful) {
                    outcome(Outcome.Success())
                } else {
                    // Other statuses become an Outcome through parseSRMError, which also receives
                    // the shared params as they were last set.
                    outcome(SRMManager.parseSRMError(
                        response = response,
                        apiName = apiName,
                        params = params,
                        methodName = methodName,
                    ))
                }
            }
        })
    }
}
