/*
 * Submits one receipt to the SRM membership endpoint as a POST and reports the result through a
 * callback. The object holds a single mutable request body, and request() overwrites the fields of
 * its only receipt before each Retrofit call. Any 2xx response gives Success, another HTTP status
 * gives the error parsed by SRMManager, and a transport failure gives Failure. Because params is
 * shared, overlapping requests overwrite each other's values.
 */
package com.norlelio.pavilionbj.services_srm

import com.norlelio.pavilionbj.models.Outcome
import com.norlelio.pavilionbj.tools.DateSerializer
import com.norlelio.pavilionbj.tools.logError
import com.squareup.moshi.Json
import kotlinx.serialization.Serializable
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import java.util.Date

object SRMSubmitReceiptAPI {

    private val apiName = javaClass.simpleName

    /**
     * Built once from the shared SRMManager Retrofit instance when the object is first used.
     */
    private val manager = SRMManager.retrofit.create(Interface::class.java)

    // shared request body, updated in place before each call
    val params = Parameter(
        src = "Mobile",
        receipts = listOf(TempImageGuid(
            transactDate = null, amount = null, outletCode = null, paymentMode = null, tempImageGuid = null, sourceRemarks = null,
        ))
    )

    fun request(fileName: List<String>, transactDate: Date, amount: Float, outletCode: String, paymentMode: String, sourceRemarks: String, outcome: (Outcome) -> Unit) {

        // current function name
        val functionName = Thread.currentThread().stackTrace[2].methodName

        // update params
        params.receipts.first().transactDate = transactDate
        params.receipts.first().amount = amount
        params.receipts.first().outletCode = outletCode
        params.receipts.first().paymentMode = paymentMode
        // The whole list of file names goes into one receipt entry.
        params.receipts.first().tempImageGuid = fileName
        params.receipts.first().sourceRemarks = sourceRemarks

        // call api
        manager.api(params).enqueue(object: Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                // Retrofit counts only 2xx status codes as successful, so redirects and 4xx or 5xx
                // responses take the error path.
                when (response.isSuccessful) {
                    true -> outcome(Outcome.Success())
                    // params is read here when the response arrives, so a later request may
                    // already have changed it.
                    false -> outcome(SRMManager.parseSRMError(response, apiName, params, functionName))
                }
            }
            override fun onFailure(call: Call<Any>, t: Throwable) { logError(t, "onFailure"); outcome(Outcome.Failure()) }
        })
    }

    interface Interface {
        @POST("api/services/app/Membership/SubmitReceipt")
        fun api(@Body params: Parameter): Call<Any>
    }

    @Serializable
    data class Parameter(
        // source
        @Json(name = "src") val src: String,
        @Json(name = "receipts") val receipts: List<TempImageGuid>,
    )
    /**
     * Every field is nullable so the placeholder in params can start with all values null.
     */
    @Serializable
    data class TempImageGuid(
        @Json(name = "transactDate") @Serializable(DateSerializer::class) var transactDate: Date?,
        @Json(name = "amount") var amount: Float?,
        @Json(name = "outletCode") var outletCode: String?,
        @Json(name = "paymentMode") var paymentMode: String?,
        @Json(name = "tempImageGuid") var tempImageGuid: List<String>?,
        @Json(name = "sourceRemarks") var sourceRemarks: String?,
    )
}
