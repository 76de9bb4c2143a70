/*
 * Fetches one supplementary member's details for a card from the membership service and hands
 * them, or null, to the caller's callback together with an Outcome. The card number is written
 * into the shared `params`, serialized to a query map and sent with an asynchronous Retrofit call.
 * A successful reply returns the member; every other reply ends in `SRMManager.parseSRMError`.
 */
package com.norlelio.pavilionbj.services_srm

import com.norlelio.pavilionbj.models.GetJuniorDetailResult
import com.norlelio.pavilionbj.models.Outcome
import com.norlelio.pavilionbj.models.SupplementaryCard
import com.norlelio.pavilionbj.models.SupplementaryMember
import com.norlelio.pavilionbj.tools.logError
import com.norlelio.pavilionbj.tools.toQueryMap
import com.squareup.moshi.Json
import kotlinx.serialization.Serializable
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.QueryMap

object SRMGetJuniorDetailsAPI {
    private val apiName = javaClass.simpleName

    interface Interface {
        @GET("api/services/app/Membership/GetSupplementaryInfo")
        fun api(@QueryMap params: Map<String, String>): Call<GetJuniorDetailResult>
    }

    @Serializable
    data class Parameter (
        @Json(name="CardNo")
        var card: String?,
    )

    private val manager: Interface = SRMManager.retrofit.create(Interface::class.java)
    private val adapter = SRMManager.moshi.adapter(Parameter::class.java)
    /**
     * One instance serves every request, and each call to `request` overwrites its card before
     * serializing it.
     */
    val params = Parameter(null)
    fun request(supCard: SupplementaryCard, outcome: (SupplementaryMember?, Outcome) -> Unit) {
        /**
         * Index 2 of the stack trace is taken as the caller's method name, which is used only when
         * reporting an error.
         */
        val methodName = Thread.currentThread().stackTrace[2].methodName
        params.card = supCard.cardNo
        val callback = object : Callback<GetJuniorDetailResult> {
            override fun onFailure(call: Call<GetJuniorDetailResult?>, t: Throwable) {
                logError(t, "onFailure")
                outcome(null, Outcome.Failure())
            }

            override fun onResponse(call: Call<GetJuniorDetailResult?>, response: Response<GetJuniorDetailResult?>) {
                // This is null if the body or any nested level is missing.
                val detail = response.body()?.result?.supplementaryMember
                if (response.isSuccessful) {
                    val result = response.body()
                    if (result != null && result.success && detail != null) {
                        // The card number and status code are copied from the requested card onto
                        // the member.
                        detail.cardNo = supCard.cardNo
                        detail.membershipStatusCode = supCard.membershipStatusCode
                        outcome(detail, Outcome.Success())
                        return
                    }
                }
                // This is reached for a non-2xx status, for `success` being false, or when no
                // member came back.
                outcome(null, SRMManager.parseSRMError(response, apiName, params, methodName))
            }
        }
        /**
         * `Parameter` is turned into JSON under the key "CardNo" and then into query parameters.
         */
        val json = adapter.toJson(params)
        val map = json.toQueryMap()
        val call = manager.api(map)
        call.enqueue(callback)
    }
}
