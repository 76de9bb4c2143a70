/*
 * Fetches a new access token with the client-credentials grant and stores it where later calls
 * read it. request() fills the shared params object, serializes it to JSON, turns that into form
 * fields and posts them to connect/token. On success the Bearer value goes to SharedPreferences
 * and CXMManager; otherwise the response goes to CXMManager.parseCXMError. The call blocks the
 * calling thread until the server answers.
 */
package com.norlelio.pavilionbj.services_cxm

import com.norlelio.pavilionbj.models.TokenResult
import com.norlelio.pavilionbj.services.SharedPreferences
import com.norlelio.pavilionbj.tools.toQueryMap
import com.squareup.moshi.Json
import kotlinx.serialization.Serializable
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

object CXMGetAccessTokenAPI {

    private val apiName = this.javaClass.simpleName // The name of the api
    private val manager = CXMManager.retrofit.create(Interface::class.java) // The api manager
    private val adapter = CXMManager.moshi.adapter(Parameter::class.java) // The adapter

    // The parameter of the API
    val params = Parameter(
        grantType = "client_credentials",
        clientId = null,
        clientSecret = null
    )

    @Serializable
    data class Parameter(
        @Json(name = "grant_type") val grantType: String,
        @Json(name = "client_id") var clientId: String?,
        @Json(name = "client_secret") var clientSecret: String?
    )


    // Request
    fun request() {
        // Frame 0 is getStackTrace and frame 1 is request, so frame 2 names the caller, such as
        // intercept when AuthInterceptor renews the token.
        val methodName = Thread.currentThread().stackTrace[2].methodName // The name of the calling method
        params.clientId = "YOUR_CLIENT_ID"
        params.clientSecret = "YOUR_CLIENT_SECRET"
        val json = adapter.toJson(params)
        // execute() runs synchronously.
        val response = manager.api(json.toQueryMap()).execute() // Network
        if (response.isSuccessful) {
            // AuthInterceptor puts CXMToken into the Authorization header as is, so the Bearer
            // prefix must be added here.
            SharedPreferences.CXMToken = "Bearer ${response.body()?.accessToken}"
            CXMManager.token_ =  "Bearer ${response.body()?.accessToken}"
            CXMManager.loadCXMToken()
        } else CXMManager.parseCXMError(response, apiName, params, methodName)
    }


    // The Interface
    interface Interface {
        @POST("connect/token")
        @FormUrlEncoded
        fun api(@FieldMap params: Map<String, String>): Call<TokenResult>
    }

}
