/*
 * Fetches one receipt's details from the server and merges them into the cached receipt list.
 * request puts the id into the shared params object, serializes it with Moshi into a query map and
 * enqueues the Retrofit call. On success the callback copies the returned details onto the cached
 * receipt with the same id, saves through SRMManager.saveData and reports Success. A transport
 * failure reports Failure, and an unsuccessful reply goes to SRMManager.parseSRMError.
 */
package com.norlelio.pavilionbj.services_srm

import com.norlelio.pavilionbj.models.Outcome
import com.norlelio.pavilionbj.models.ReceiptDetailsResult
import com.norlelio.pavilionbj.tools.logError
import com.norlelio.pavilionbj.tools.toQueryMap
import com.squareup.moshi.Json
import kotlinx.serialization.Serializable
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.QueryMap

object SRMGetReceiptDetailsAPI {
    private val apiName = this::class.java.simpleName
    private val manager = SRMManager.retrofit.create(Interface::class.java)
    private val adapter = SRMManager.moshi.adapter(Parameter::class.java)
    val params = Parameter(null)

    fun request(id: String, outcome: (Outcome) -> Unit) {
        // Index 2 skips getStackTrace and request itself, giving the caller's method name for
        // error reports.
        val methodName = Thread.currentThread().stackTrace[2].methodName
        // params is one object shared by every call; its id is set here before it is serialized
        // and passed to error parsing.
        params.id = id
        // Acquire data
        val callback = object : Callback<ReceiptDetailsResult> {
            override fun onFailure(call: Call<ReceiptDetailsResult>, t: Throwable) {
                logError(t, "onFailure")
                outcome(Outcome.Failure())
            }

            override fun onResponse(call: Call<ReceiptDetailsResult>, response: Response<ReceiptDetailsResult>) {
                // Both the HTTP status and the body's success flag must pass; a 200 reply with
                // success false is still treated as an error.
                if (response.isSuccessful && response.body()?.success == true) {
                    // Find receipt item in receipt list
                    val rt = SRMManager.apiData.receipts?.firstOrNull { it.id == response.body()?.result?.id }
                    // Add value of selected receipt id from api
                    rt?.receiptDetails = response.body()?.result?.receiptDetails
                    // Save list of receipts extract from api
                    SRMManager.saveData()
                    // Success is reported even when no cached receipt matched the returned id, in
                    // which case nothing was changed before saving.
                    outcome(Outcome.Success())
                } else outcome(SRMManager.parseSRMError(response, apiName, params, methodName))
            }
        }
        // Execute
        val json = adapter.toJson(params)
        val parameters = json.toQueryMap()
        manager.api(parameters).enqueue(callback)
    }

    interface Interface {
        @GET("api/services/app/Membership/GetReceiptSubmission")
        fun api(@QueryMap params: Map<String, String>): Call<ReceiptDetailsResult>
    }

    /**
     * Moshi writes id under the JSON key "Id", which becomes the query key.
     */
    @Serializable data class Parameter (
        @Json(name = "Id") var id: String?
    )
}
