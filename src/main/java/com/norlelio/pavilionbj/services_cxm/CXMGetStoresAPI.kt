/*
 * Fetches the store (outlet) list by sending a fixed GraphQL query as a POST body through a
 * Retrofit service built from CXMManager.retrofit. request enqueues the call without blocking. On
 * success it writes the outlets into CXMManager.apiData, persists them and reports Success through
 * the callback. Otherwise it reports Failure, or the result of CXMManager.parseCXMError.
 */
package com.norlelio.pavilionbj.services_cxm

import com.norlelio.pavilionbj.models.GetStoresResult
import com.norlelio.pavilionbj.models.Outcome
import com.norlelio.pavilionbj.tools.logError
import kotlinx.serialization.Serializable
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

object CXMGetStoresAPI {

    val apiName = this::class.java.simpleName
    private val manager = CXMManager.retrofit.create(Interface::class.java)

    /**
     * GraphQL 查詢參數, 查詢內容都在 query 字串裡
     */
    val params = Parameter(
        query = "{ outlet(first: 1000) { " +
                "contentItemId displayText level outletContactNumber outletPin dontDisplay publish " +
                "} }"
    )

    fun request(outcome: (Outcome) -> Unit) {

        // 呼叫者的函式名稱，錯誤處理時使用
        val functionName: String = Thread.currentThread().stackTrace[2].methodName

        manager.api(params).enqueue(object : Callback<GetStoresResult> {
            override fun onFailure(call: Call<GetStoresResult>, t: Throwable) {

                // Transport or conversion failures are only logged and get a plain Failure, with
                // no error parsing.
                logError(t, "onFailure")
                outcome(Outcome.Failure())
            }

            override fun onResponse(
                call: Call<GetStoresResult>,
                response: Response<GetStoresResult>
            ) {

                // A successful HTTP status with an empty body still takes the error path.
                if (response.isSuccessful && response.body() != null) {

                    // This may store null when the response has no data, and saveData then
                    // persists that null.
                    CXMManager.apiData.outlets = response.body()!!.data?.outlet
                    CXMManager.saveData()
                    outcome(Outcome.Success())
                } else {

                    outcome(
                        CXMManager.parseCXMError(response, apiName, params, functionName)
                    )
                }
            }
        })
    }

    /**
     * 以 POST 將參數以 @Body 傳送到 GraphQL。
     */
    internal interface Interface {
        /**
         * 所有查詢條件都放在 query 裡
         */
        @POST("api/graphql")
        fun api(@Body params: Parameter): Call<GetStoresResult>
    }

    /**
     * GraphQL 查詢內容，整合成一個 query: String
     */
    @Serializable
    data class Parameter(val query: String)
}
