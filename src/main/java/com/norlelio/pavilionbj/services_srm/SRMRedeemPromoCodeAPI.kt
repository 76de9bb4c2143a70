/*
 * Redeems a promo code against the SRM membership service with an asynchronous POST, and reports
 * the result through an Outcome callback. request writes the code into the shared params object
 * and enqueues the Retrofit call. The callback turns a transport failure into Failure and a
 * successful response into Success. Any other response becomes whatever SRMManager.parseSRMError
 * returns for this API name, the params and the caller's method name.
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

object SRMRedeemPromoCodeAPI {

    private val apiName: String = this::class.java.simpleName
    /**
     * Retrofit implementation of Interface, created once from SRMManager.retrofit when the object
     * is first used.
     */
    private val manager = SRMManager.retrofit.create(Interface::class.java)
    /**
     * One request body shared by every call; each request overwrites promoCode before sending, so
     * it holds the last code submitted.
     */
    val params = Parameter(promoCode = null)

    fun request(promoCode: String, outcome: (Outcome) -> Unit) {
        // Name of the calling method, reported with SRM errors
        val thisMethodName = Thread.currentThread().stackTrace[2].methodName
        params.promoCode = promoCode
        val respCallback = object : Callback<Any> {
            // Reached when no HTTP response arrives at all; the throwable is logged and the caller
            // gets a plain Failure.
            override fun onFailure(call: Call<Any>, t: Throwable) {
                logError(t, "onFailure")
                outcome(Outcome.Failure())
            }

            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                if (response.isSuccessful) {
                    outcome(Outcome.Success())
                }
                else {
                    outcome(SRMManager.parseSRMError(response, apiName, params, thisMethodName))
                }
            }
        }
        manager.api(params).enqueue(respCallback)
    }

    interface Interface {
        @POST("api/services/app/Membership/UtilizePromoCode")
        fun api(@Body params: Parameter): Call<Any>
    }

    @Serializable data class Parameter(@Json(name = "promoCode")var promoCode: String?)
}
