/*
 * Loads the member's collected vouchers in one GET, groups them by status and stores them in
 * SRMManager's shared apiData. Each collected entry is matched by code against the reward
 * catalogue in DataRepository.openVouchers, so that catalogue must be loaded by the time the
 * response arrives, or the call reports an error. The query comes from the single shared params
 * object through the Moshi adapter. Active vouchers go to walletVouchers, and redeemed and expired
 * ones go to usedVouchers.
 */
package com.norlelio.pavilionbj.services_srm

import com.norlelio.pavilionbj.models.CollectedVoucherInfo
import com.norlelio.pavilionbj.models.CollectedVoucherResult
import com.norlelio.pavilionbj.models.Outcome
import com.norlelio.pavilionbj.models.Reward
import com.norlelio.pavilionbj.models.CollectedVoucher
import com.norlelio.pavilionbj.models.Voucher
import com.norlelio.pavilionbj.models.VoucherStatus
import com.norlelio.pavilionbj.services.DataRepository
import com.norlelio.pavilionbj.tools.toQueryMap
import com.norlelio.pavilionbj.tools.logError
import com.squareup.moshi.Json
import kotlinx.serialization.Serializable
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.QueryMap

object SRMGetCollectedVouchersAPI {

    private val apiName = SRMGetCollectedVouchersAPI.javaClass.simpleName
    private val manager: Interface = SRMManager.retrofit.create(Interface::class.java)
    private val adapter = SRMManager.moshi.adapter(Parameter::class.java)

    fun request(outcome: (Outcome) -> Unit) {
        val methodName = Thread.currentThread().stackTrace[2].methodName
        // params is written as JSON under its @Json names, MaxResultCount and Filter, and that
        // JSON then becomes the query map.
        manager.api(adapter.toJson(params).toQueryMap()).enqueue(object : Callback<CollectedVoucherResult> {
            override fun onFailure(call: Call<CollectedVoucherResult>, t: Throwable) {
                logError(t,"onFailure")
                outcome(Outcome.Failure())
            }

            override fun onResponse(call: Call<CollectedVoucherResult>, response: Response<CollectedVoucherResult>) {

                // This is read when the response arrives, not when the request starts. If it is
                // still null, the success branch is skipped even for a good response.
                val rawRewards = DataRepository.openVouchers.value

                val result: CollectedVoucherInfo? = response.body()?.result
                if (response.isSuccessful && response.body()?.success == true && rawRewards != null) {
                    // Each status list is mapped on its own, so a voucher's status comes from the
                    // list it arrived in.
                    val activeList = result?.activeVoucherLists.mapToVoucher(rawRewards, VoucherStatus.ACTIVE)
                    val redeemedList = result?.redeemedVoucherLists.mapToVoucher(rawRewards, VoucherStatus.REDEEMED)
                    val voidedList = result?.voidedVoucherLists.mapToVoucher(rawRewards, VoucherStatus.VOIDED)
                    val expiredList = result?.expiredVoucherLists.mapToVoucher(rawRewards, VoucherStatus.EXPIRED)

                    SRMManager.apiData.walletVouchers = activeList
                    // redeemedList 跟 expiredList 合併
                    SRMManager.apiData.usedVouchers = redeemedList + expiredList
                    SRMManager.saveData()
                    outcome(Outcome.Success())
                } else {
                    outcome(SRMManager.parseSRMError(response, apiName, params, methodName))
                }
            }
        })
    }

    // Convert CollectedVoucher to Voucher
    fun List<CollectedVoucher>?.mapToVoucher(raw: Map<String, Reward>, vs: VoucherStatus): List<Voucher> {
        // Codes with no reward in raw are dropped. For example, codes A and B with only A in raw
        // give one Voucher, and a null list gives an empty one.
        return this?.mapNotNull { cv ->
            raw[cv.code]?.let { raw -> Voucher(raw, cv, vs) }
        } ?: emptyList()
    }

    interface Interface {
        @GET("api/services/app/Membership/GetAllRewards")
        fun api(@QueryMap params: Map<String, String?>): Call<CollectedVoucherResult>
    }

    @Serializable
    data class Parameter(
        @Json(name = "MaxResultCount")
        var num: Int,
        @Json(name = "Filter")
        var filter: Int
    )

    /**
     * One instance is shared by every request and is also passed to the error parser. Its fields
     * are var, so changing them alters all later queries.
     */
    val params = Parameter(10000, 0)
}
