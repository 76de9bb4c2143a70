/*
 * Logs a vendor in to the SRM service and keeps the access token on SRMManager for later calls.
 * request fills the shared params, posts them through a Retrofit interface built from
 * SRMManager.retrofit, and either stores the token or passes the failed response to
 * SRMManager.parseSRMError.
 */
package com.norlelio.pavilionbj.services_srm

import com.norlelio.pavilionbj.models.LoginResult
import com.squareup.moshi.Json
import java.io.IOException
import kotlinx.serialization.Serializable
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

object SRMGetVendorTokenAPI {
    private val apiName: String = this::class.java.simpleName
    private val manager = SRMManager.retrofit.create(Interface::class.java)
    /**
     * A single shared instance: each request overwrites its credentials before sending.
     */
    val params = Parameter(null, null, true)


    interface Interface {
        @POST("api/TokenAuth/Authenticate") fun api(@Body params: Parameter): Call<LoginResult>
    }

    @Serializable
    data class Parameter(
        @Json(name="userNameOrEmailAddress") var account: String?,
        @Json(name="password") var password: String?,
        @Json(name="rememberClient") val rmbClient: Boolean
    )


    @Throws(IOException::class)
    fun request() {
        // Name of the calling function, passed along for error reporting.
        val caller = Thread.currentThread().stackTrace[2].methodName

        params.account = "example-vendor"
        params.password = "YOUR_PASSWORD"

        /**
         * execute blocks the calling thread, and transport failures surface as IOException.
         */
        val res = manager.api(params).execute()
        if (res.isSuccessful) {
            val token = res.body()?.result?.accessToken
            // A missing or empty token leaves any earlier vendorToken_ unchanged, for example
            // "abc" becomes "Bearer abc".
            if (!token.isNullOrEmpty()) SRMManager.vendorToken_ = "Bearer $token"
        } else {
            SRMManager.parseSRMError(res,apiName,params,caller)
        }

    }


}
