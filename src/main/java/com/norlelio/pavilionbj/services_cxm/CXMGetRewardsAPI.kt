/*
 * Fetches published rewards whose event has not yet ended from the CXM GraphQL endpoint and
 * spreads the result to two places. All rewards go into a map keyed by voucher type code in
 * DataRepository.openVouchers, and a catalogue-only Voucher list goes into CXMManager.apiData,
 * which is then saved. request is asynchronous and reports through the outcome callback.
 */
package com.norlelio.pavilionbj.services_cxm

import com.norlelio.pavilionbj.models.GetRewardsResult
import com.norlelio.pavilionbj.models.Outcome
import com.norlelio.pavilionbj.models.Voucher
import com.norlelio.pavilionbj.services.DataRepository
import com.norlelio.pavilionbj.tools.getGMTDateTime
import com.norlelio.pavilionbj.tools.logError
import kotlinx.serialization.Serializable
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

object CXMGetRewardsAPI {

    private val manager = CXMManager.retrofit.create(Interface::class.java)

    internal val apiName = this.javaClass.simpleName

    // GraphQL query; keep the spaces between the concatenated parts
    val params = Parameter("{ reward(first: 1000, status: PUBLISHED, " +
            "eventEndDate_GreaterThanEqual: \"${getGMTDateTime()}\") {" +
            " voucherTypeCode displayText pageContent termsAndConditions tierEligibility { contentItems { displayText } }" +
            " outlets { contentItems { ... on Outlet { contentItemId displayText level outletContactNumber outletPin dontDisplay } } }" +
            " mobileImage { urls } eventStartDate eventEndDate displayStartDate displayInRewardCatalogue } }")

    @Suppress("EXPERIMENTAL_API_USAGE")
    @Serializable
    data class Parameter(val query: String)

    internal interface Interface {
        @POST("api/graphql")
        fun api(@Body params: Parameter): Call<GetRewardsResult>
    }

    fun request(outcome: (Outcome) -> Unit) {
        // Index 2 names the caller of request, which is passed to parseCXMError along with the
        // query.
        val methodName = Thread.currentThread().stackTrace[2].methodName

        manager.api(this.params).enqueue(object : Callback<GetRewardsResult> {
            override fun onFailure(call: Call<GetRewardsResult>, t: Throwable) {
                t.logError("onFailure")
                outcome(Outcome.Failure())
            }

            override fun onResponse(
                call: Call<GetRewardsResult>,
                response: Response<GetRewardsResult>
            ) {
                if (response.isSuccessful && response.body() != null) {
                    val data = response.body()!!.data

                    // associateBy keeps the last reward for a repeated code, so two rewards coded
                    // A leave only the second; null data yields a null map.
                    val mappedRewards = data?.reward?.associateBy { it.voucherTypeCode }

                    DataRepository.openVouchers.value = mappedRewards

                    // Only catalogue-flagged rewards are wrapped as Voucher and persisted, whereas
                    // openVouchers above keeps every reward.
                    CXMManager.apiData.rewards = data?.reward?.filter { it.displayInCatalogue }?.map { Voucher(it) }
                    CXMManager.saveData()

                    outcome(Outcome.Success())
                }
                else
                    outcome(CXMManager.parseCXMError(response, apiName, params, methodName))
            }
        })
    }
}
