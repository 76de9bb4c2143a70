/*
 * Sends a member login request over Retrofit and reports the result through the outcome callback.
 * On a successful reply it stores the token, member ID and logged-in flag, then refreshes the
 * Firebase token, loads login data, shows the receipt guide and records a masked login snapshot.
 * Any other reply or a network failure is reported as an error.
 */
package com.norlelio.pavilionbj.services_srm

import com.norlelio.common72.Snapshot
import com.norlelio.common72.maskAll
import com.norlelio.common72.maskLast
import com.norlelio.pavilionbj.models.LoginResult
import com.norlelio.pavilionbj.models.Outcome
import com.norlelio.pavilionbj.services.DataRepository
import com.norlelio.pavilionbj.services.SharedPreferences
import com.norlelio.pavilionbj.tools.logError
import com.norlelio.pavilionbj.tools.refreshFirebaseToken
import com.squareup.moshi.Json
import kotlinx.serialization.Serializable
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

object SRMLoginAPI {
    private val manager = SRMManager.retrofit.create(Interface::class.java)
    @Serializable
    data class Parameter(
        @Json(name = "userNameOrEmailAddress") var mobileNo : String?,
        @Json(name = "password") var password : String?,
        @Json(name = "rememberClient") val rmbClient : Boolean,
    )
    /**
     * This single Parameter instance is reused across calls: each request overwrites the mobile
     * number and password, and remember-client stays true.
     */
    val params = Parameter(null, null, true)
    val apiName = SRMLoginAPI.javaClass.simpleName

    fun request(mobileNo:String, password:String, outcome:(Outcome) -> Unit) {
        // Frame 2 names the caller of request. It is passed to the error parser.
        val funcName = Thread.currentThread().stackTrace[2].methodName

        params.mobileNo = mobileNo
        params.password = password

        val callback = object : Callback<LoginResult> {
            override fun onFailure(call: Call<LoginResult>, t: Throwable) {
                logError(t,"onFailure")
                outcome(Outcome.Failure())
            }
            override fun onResponse(call: Call<LoginResult>, response: Response<LoginResult>) {
                // A reply with HTTP success but a false success flag still goes to the error
                // branch.
                if (response.isSuccessful && response.body()!=null && response?.body()?.success==true) {
                    SharedPreferences.token = response.body()?.result?.accessToken
                    SharedPreferences.memberId = response.body()?.result?.memberId
                    SharedPreferences.isLoggedIn = response.body()?.success
                    refreshFirebaseToken()
                    SRMManager.loadLoginData()
                    DataRepository.showReceiptGuide.value = true

                    Snapshot.login(mobileNo.maskLast(1), response.body()?.result?.accessToken?:"-")
                    outcome(Outcome.Success())
                } else {
                    // Mask the password before the parameters are handed over for error reporting
                    params.password = params.password!!.maskAll()
                    // The masked password stays in params until the next request overwrites it.
                    outcome(SRMManager.parseSRMError(response, apiName, params, funcName))
                }
            }
        }
        // Runs asynchronously, so outcome fires later on the callback.
        manager.api(params).enqueue(callback)
    }
    interface Interface {
        @POST("api/MemberTokenAuth/Authenticate")
        fun api(@Body params: Parameter): Call<LoginResult>
    }
}
