/*
 * Fetches the pop-ups scheduled for today from the CXM GraphQL endpoint, caches them in
 * CXMManager.apiData and saves them. The query text is built once from the day of the week and
 * sent through the Retrofit Interface bound to CXMManager.retrofit. request then hands the caller
 * an Outcome from the asynchronous callback.
 */
package com.norlelio.pavilionbj.services_cxm

import com.norlelio.pavilionbj.models.GetPopUpsResult
import com.norlelio.pavilionbj.models.Outcome
import com.norlelio.pavilionbj.tools.logError
import java.util.Calendar
import kotlinx.serialization.Serializable
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

object CXMGetPopUpsAPI {

    private val manager = CXMManager.retrofit.create(Interface::class.java)

    // Only pop-ups flagged for the current day of the week are requested
    private val dayReq: String =
        when (Calendar.getInstance().get(Calendar.DAY_OF_WEEK)) {
            Calendar.SUNDAY    -> "sunday: true"
            Calendar.MONDAY    -> "monday: true"
            Calendar.TUESDAY   -> "tuesday: true"
            Calendar.WEDNESDAY -> "wednesday: true"
            Calendar.THURSDAY  -> "thursday: true"
            Calendar.FRIDAY    -> "friday: true"
            Calendar.SATURDAY  -> "saturday: true"
            else               -> "sunday: true"
        }

    internal val apiName = this.javaClass.simpleName

    // GraphQL query; keep the spaces between the concatenated parts
    val params = Parameter("{ popUp(first: 1000, status: PUBLISHED, " +
            "$dayReq, weight_GreaterThanEqual: \"1\") { " +
            "contentItemId " +
            "displayText " +
            "popUpDisplayName " +
            "popUpType { contentItems { contentItemId displayText } } " +
            "validFrom validTo " +
            "contentUpload { urls } " +
            "linkTo { text url } weight " +
            "monday tuesday wednesday thursday friday saturday sunday " +
            "} }")

    @Suppress("EXPERIMENTAL_API_USAGE")
    @Serializable
    data class Parameter(val query: String)

    interface Interface {
        @POST("api/graphql")
        fun api(@Body params: Parameter): Call<GetPopUpsResult>
    }

    fun request(outcome: (Outcome) -> Unit) {
        // Index 2 skips getStackTrace and request itself, giving the caller's method name for
        // error reporting.
        val methodName = Thread.currentThread().stackTrace[2].methodName

        manager.api(this.params).enqueue(object : Callback<GetPopUpsResult> {
            override fun onFailure(call: Call<GetPopUpsResult>, t: Throwable) {
                t.logError("onFailure")
                outcome(Outcome.Failure())
            }

            override fun onResponse(
                call: Call<GetPopUpsResult>,
                response: Response<GetPopUpsResult>
            ) {
                // The list is stored before saveData so the save includes it, and Success is sent
                // only afterwards; a null data field stores null.
                if (response.isSuccessful && response.body() != null) {
                    CXMManager.apiData.popups = response.body()!!.data?.popUp
                    CXMManager.saveData()
                    outcome(Outcome.Success())
                }
                else
                    outcome(CXMManager.parseCXMError(response, apiName, params, methodName))
            }
        })
    }
}
