/*
 * Asks the GraphQL endpoint for the terms-and-conditions version and caches the answer. request()
 * posts a fixed query without waiting and reports through the outcome callback. A network error
 * gives Failure. A successful response with a body stores contentConfiguration in
 * CXMManager.apiData, saves it, and gives Success. Any other response gives whatever
 * CXMManager.parseCXMError returns.
 */
package com.norlelio.pavilionbj.services_cxm

import android.util.Log
import com.norlelio.pavilionbj.models.GetContentConfigurationResult
import com.norlelio.pavilionbj.models.Outcome
import com.norlelio.pavilionbj.tools.logError
import kotlinx.serialization.Serializable
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

object CXMGetContentConfigurationsAPI {

    private val apiName = this.javaClass.simpleName // The name of the api
    private val manager = CXMManager.retrofit.create(Interface::class.java) // The manager

    // The parameter of the API
    val params = Parameter(
        query = "{ contentConfiguration { termsAndConditionVersion } }"

    )

    @Serializable
    data class Parameter(
        val query: String,
    )

    // Request
    fun request(outcome: (Outcome)->Unit) {
        // Taken before enqueue, because the callbacks run later on a different stack, where frame
        // 2 would no longer be the caller.
        val methodName = Thread.currentThread().stackTrace[2].methodName // The name of the calling method
        // enqueue returns at once; outcome is called exactly once, from onFailure or onResponse.
        manager.api(params).enqueue(object : Callback<GetContentConfigurationResult> {

            // Failure outcome
            override fun onFailure(call: Call<GetContentConfigurationResult>, t: Throwable) {
                logError(t, "onFailure")
                // The Failure carries no detail; the throwable is only logged.
                outcome(Outcome.Failure())
            }

            // Response outcome
            override fun onResponse(call: Call<GetContentConfigurationResult>, response: Response<GetContentConfigurationResult>)
            {
                // Success
                if (response.isSuccessful && response.body()!=null) {
                    val data=response.body()!!.data
                    Log.v("dewfwefccc", data?.contentConfiguration.toString())
                    // A null data overwrites the cached configuration with null, and Success is
                    // still reported.
                    CXMManager.apiData.contentConfiguration=response.body()!!.data?.contentConfiguration
                    CXMManager.saveData()
                    outcome(Outcome.Success())
                }
                else outcome(CXMManager.parseCXMError(response, apiName, params, methodName))
            }

        })
    }

    // The Interface
    interface Interface {
        /**
         * The whole Parameter object, its single query field, is sent as the request body.
         */
        @POST("api/graphql")
        fun api(@Body params: Parameter): Call<GetContentConfigurationResult>
    }



}
