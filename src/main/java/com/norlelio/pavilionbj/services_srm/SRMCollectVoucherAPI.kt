/*
 * Redeems a reward for the current member's card and reports the result to a callback. request
 * fills one shared Parameter with the card number from SRMManager.apiData and the given code, then
 * sends an async POST through a Retrofit proxy built once from SRMManager.retrofit. HTTP success
 * gives Outcome.Success, an error status gives parseSRMError's outcome, and a transport failure is
 * logged and gives Outcome.Failure.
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

object SRMCollectVoucherAPI {

    interface Interface {
        @POST("api/services/app/Membership/RedeemRewardWithPoints")
        fun api(@Body params: Parameter): Call<Any>
    }

    @Serializable
    data class Parameter (
        @Json(name = "cardNo")var cardNo: String?,
        @Json(name = "rewardId")var rewardId: String?,
        @Json(name = "quantity")val quantity: Int
    )

    private val apiName = javaClass.simpleName
    private val manager = SRMManager.retrofit.create(SRMCollectVoucherAPI.Interface::class.java)
    /**
     * Quantity is a val fixed at 1; cardNo and rewardId are overwritten on each request.
     */
    val params = Parameter(null, null, 1)

    fun request(voucherCode: String, outcome: (Outcome) -> Unit) {

        // Name of the calling method, passed along for error reporting
        val methodName = Thread.currentThread().stackTrace[2].methodName
        // With no card loaded this is null, and the request is still sent.
        params.cardNo = (SRMManager.apiData.card)?.cardNo
        params.rewardId = voucherCode

        manager.api(params).enqueue(object: Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>)
            {
                // Only the HTTP status is checked; the body is ignored.
                if (response.isSuccessful)
                {
                    outcome(Outcome.Success())
                }
                else
                {
                    outcome(SRMManager.parseSRMError(response, apiName, params, methodName))
                }
            }
            override fun onFailure(call: Call<Any>, t: Throwable)
            {
                logError(t, "onFailure")
                outcome(Outcome.Failure())
            }
        })
    }
}
