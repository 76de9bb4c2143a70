/*
 * Downloads the receipt submissions from the last 91 days and replaces the cached receipt list
 * with them. request works out the start date and enqueues one GET with a fixed sort order, a
 * limit of 100 results and a list of statuses. On success the returned items are stored in
 * SRMManager.apiData and saved before Success is reported. A transport failure reports Failure,
 * and an unsuccessful reply sends the request URL to SRMManager.parseSRMError.
 */
package com.norlelio.pavilionbj.services_srm

import com.norlelio.pavilionbj.models.Outcome
import com.norlelio.pavilionbj.models.ReceiptsResult
import com.norlelio.pavilionbj.tools.logError
import com.norlelio.pavilionbj.tools.toString
import java.util.Calendar
import java.util.Date
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

object SRMGetReceiptsAPI {
    private val apiName = this::class.java.simpleName
    private val manager = SRMManager.retrofit.create(Interface::class.java)

    fun request(outcome: (Outcome) -> Unit) {
        val methodName = Thread.currentThread().stackTrace[2].methodName
        // Calculate last 13 weeks of today
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        // 13 weeks times 7 days gives 91 days back from the current date and time.
        calendar.add(Calendar.DATE, -(91))
        // Only the date is kept, so the range starts at the beginning of that day on the server
        // side.
        val startTransDate = calendar.time.toString("yyyy-MM-dd")
        // Get all status 0, 1, 2, 3, 5, 6, 7
        val includeStatus = listOf( 0, 1, 2, 3, 5, 6, 7 )
        // Acquire data
        val callback = object: Callback<ReceiptsResult> {
            override fun onFailure(call: Call<ReceiptsResult>, t: Throwable) {
                logError(t, "onFailure")
                outcome(Outcome.Failure())
            }

            override fun onResponse(call: Call<ReceiptsResult>, response: Response<ReceiptsResult>) {
                if (response.isSuccessful && response.body()?.success == true) {
                    // Save list of receipts extract from api
                    SRMManager.apiData.receipts = response.body()?.result?.items
                    SRMManager.saveData()
                    outcome(Outcome.Success())
                } else outcome(SRMManager.parseSRMError(response, apiName, call.request().url.toString(), methodName))
            }
        }
        // Execute
        manager.api( startTransDate, "submissionDateTime desc", 100, includeStatus ).enqueue(callback)
    }

    /**
     * Retrofit sends the status list as a repeated IncludeStatus query parameter, one per value;
     * status 4 is left out.
     */
    interface Interface {
        @GET("api/services/app/Membership/GetAllReceiptSubmissions")
        fun api(
            @Query("StartTransactDate") startTransactDate: String,
            @Query("Sorting") sorting: String,
            @Query("MaxResultCount") maxResultCount: Int,
            @Query("IncludeStatus") includeStatus: List<Int>
        ): Call<ReceiptsResult>
    }
}
