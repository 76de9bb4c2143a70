/*
 * Fetches a JSON asset through the Retrofit client held by ProdigiousManager and reports the
 * result to the caller through an Outcome callback. The call is asynchronous: on a response with
 * data, the data is stored and saved before Success is sent. Any other response is turned into a
 * Failure built from the error body or the re-encoded body, and is reported to logError,
 * recordNonFatalException and Snapshot.apiError.
 */
package com.norlelio.pavilionbj.services_prodigious

import com.norlelio.common72.Snapshot
import com.norlelio.pavilionbj.models.GetAllDataResult
import com.norlelio.pavilionbj.models.Outcome
import com.norlelio.pavilionbj.tools.logError
import com.norlelio.pavilionbj.tools.recordNonFatalException
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.GET

object ProdigiousGetDataAPI {
    internal val apiName = javaClass.simpleName
    /**
     * Built from ProdigiousManager.retrofit on first access to this object, then reused for every
     * request.
     */
    private val manager: Interface = ProdigiousManager.retrofit.create(Interface::class.java)

    interface Interface {
        @GET("assets/json/map72.json")
        fun api(): Call<GetAllDataResult>
    }


    @Serializable
    data class Parameter(val query: String)


    fun request(outcome: (Outcome) -> Unit) {

        /**
         * Frames 0 and 1 are normally getStackTrace and request itself, so frame 2 names the
         * caller; it is used only in error reports.
         */
        val functionName = Thread.currentThread().stackTrace[2].methodName

        manager.api().enqueue(object : Callback<GetAllDataResult> {
            override fun onResponse(
                call: Call<GetAllDataResult>,
                response: Response<GetAllDataResult>
            ) {
                // Request was successful, check for data
                if (response.isSuccessful && response.body()?.data != null) {
                    // The data is stored and saved before the callback runs, so the caller is told
                    // of success only after that.
                    ProdigiousManager.setApiData(response.body()?.data!!)
                    ProdigiousManager.saveData()
                    outcome(Outcome.Success())
                    return
                } else {
                    val code = response.code()
                    // For an error response body() is null, so this holds the text "null".
                    val bodyText = response.body().toString()
                    val failure = try {
                        // Successful responses without data are re-encoded; otherwise the error body is parsed
                        val element: JsonElement = if (response.isSuccessful) {
                            Json.encodeToJsonElement(response.body())
                        } else {
                            Json.decodeFromString<JsonElement>(response.errorBody()?.string() ?: "")
                        }
                        // jsonObject throws when the root is not an object, and a missing errors
                        // key gives the text "null".
                        val errors = element.jsonObject["errors"].toString()
                        recordNonFatalException(
                            code,
                            null,
                            bodyText,
                            element.toString(),
                            errors,
                            ProdigiousManager.packageName,
                            apiName
                        )
                        Snapshot.apiError(code, null, response, errors, functionName, apiName)
                        Throwable(errors).logError("parseProdigiousError")
                        Outcome.Failure("Error", errors, code)
                    } catch (e: Throwable) {
                        e.logError("parseProdigiousError")
                        Snapshot.apiError(code, null, response, e.localizedMessage, functionName, apiName)
                        Outcome.Failure("Unknown Error", e.localizedMessage, code)
                    }
                    outcome(failure)
                }
            }

            override fun onFailure(call: Call<GetAllDataResult>, error: Throwable) {
                // Network or conversion failures are only logged, and the caller gets a Failure
                // with no code.
                error.logError("onFailure")
                outcome(Outcome.Failure())
            }
        })
    }


}
