/*
 * Fetches the cards of the member in SRMManager.memberId_, keeps the supplementary ones, and loads
 * each one's details through SRMGetJuniorDetailsAPI before reporting one Outcome. The stored
 * juniors in SRMManager.apiData are reset once the card list succeeds, then grown and saved as
 * each detail arrives. The Retrofit client and Moshi adapter are built from SRMManager when this
 * object is first used.
 */
package com.norlelio.pavilionbj.services_srm

import com.norlelio.pavilionbj.models.GetJuniorsResult
import com.norlelio.pavilionbj.models.Outcome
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

object SRMGetJuniorsAPI {

    private val apiName = this::class.java.simpleName

    interface Interface {
        @GET("api/services/app/Membership/GetCards")
        fun api(@QueryMap params: Map<String, String>) : Call<GetJuniorsResult>
    }

    @Serializable
    @Suppress("PropertyName")
    data class Parameter(@Json(name = "MemberId") var membership: String?)

    private val manager = SRMManager.retrofit.create(Interface::class.java)

    private val adapter = SRMManager.moshi.adapter(Parameter::class.java)

    /**
     * One instance is shared by every call; each request overwrites membership before encoding,
     * and the error path reports this same instance.
     */
    val params = Parameter(null)

    fun request(outcome: (Outcome) -> Unit) {

        // Name of the calling method, passed on for error reporting
        val functionName = Thread.currentThread().stackTrace[2].methodName

        params.apply {
            membership = SRMManager.memberId_
        }

        manager.api(adapter.toJson(params).toQueryMap()).enqueue(object: Callback<GetJuniorsResult> {
            override fun onFailure(call: Call<GetJuniorsResult>, t: Throwable) {
                logError(t, "onFailure")
                outcome(Outcome.Failure())
            }
            override fun onResponse(call: Call<GetJuniorsResult>, response: Response<GetJuniorsResult>) {
                // A missing body, result or items list makes juniors null, which sends even an
                // HTTP 2xx reply to the error branch.
                val juniors = response.body()?.result?.items?.filter{
                    it.isSupplementary
                }
                // An empty filtered list still succeeds, and then the stored juniors are cleared.
                if (response.isSuccessful && response.body()?.success == true && juniors != null) {
                    // The same list object is stored and then appended to, so each detail that
                    // arrives is saved together with the earlier ones.
                    val juniorMembers= mutableListOf<SupplementaryMember>()
                    SRMManager.apiData.juniors = juniorMembers
                    SRMManager.saveData()
                    // The outcome waits for every detail to answer: success, or the first detail
                    // failure, with the juniors that did arrive stored.
                    var pending = juniors.size
                    var failure: Outcome? = null
                    for(junior in juniors) {
                        SRMGetJuniorDetailsAPI.request(junior){ details, detailOutcome ->
                            if (details != null) {
                                juniorMembers.add(details)
                                SRMManager.apiData.juniors = juniorMembers
                                SRMManager.saveData()
                            } else if (failure == null) {
                                failure = detailOutcome
                            }
                            // With three juniors, pending starts at 3, and whichever callback
                            // comes last brings it to 0 and fires the single outcome.
                            if (--pending == 0) outcome(failure ?: Outcome.Success())
                        }
                    }
                    // With no juniors the loop never runs and pending never reaches zero, so
                    // success has to be sent here.
                    if (juniors.isEmpty()) outcome(Outcome.Success())
                } else {
                    outcome(SRMManager.parseSRMError(response,apiName,params,functionName))
                }
            }
        })
    }
}
