/*
 * Fetches one category of system codes from the SRM service, chosen by an integer filter, and
 * stores the trimmed key/value pairs in the matching list on SRMManager.apiData before persisting
 * them. request maps the filter to a code name, writes it into the one shared params object, turns
 * that into query parameters and enqueues an asynchronous Retrofit GET. The callback maps the
 * result into SystemCode entries, assigns them by the same filter number, calls
 * SRMManager.saveData and reports Success. Failures go to logError or SRMManager.parseSRMError
 * instead.
 */
package com.norlelio.pavilionbj.services_srm

import com.norlelio.pavilionbj.models.Outcome
import com.norlelio.pavilionbj.models.SystemCode
import com.norlelio.pavilionbj.models.SystemCodeResult
import com.norlelio.pavilionbj.tools.logError
import com.norlelio.pavilionbj.tools.toQueryMap
import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import kotlinx.serialization.Serializable
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.QueryMap

object SRMGetSystemCodeAPI {

    private val apiName = javaClass.simpleName
    private val manager: Interface = SRMManager.retrofit.create(Interface::class.java)
    private val adapter: JsonAdapter<Parameter> = SRMManager.moshi.adapter(Parameter::class.java)
    private val params = Parameter(null)

    /**
     * Returns the shared instance, so it shows the code written by the most recent request.
     */
    fun getParams() = params

    fun request(filter: Int, outcome: (Outcome) -> Unit) {

        // Index 2 of the stack trace is the caller of request, and its name is passed to
        // parseSRMError for error reporting.
        val methodName = Thread.currentThread().stackTrace[2].methodName

        // A filter outside 1 to 12 throws here, before any call is sent; filter 3, for example,
        // sends "country".
        params.code = when (filter) {
            1 -> "salutation"
            2 -> "incomeGroup"
            3 -> "country"
            4 -> "interestGroup"
            5 -> "maritalStatus"
            6 -> "nationality"
            7 -> "occupation"
            8 -> "race"
            9 -> "gender"
            10 -> "TransactionPaymentType"
            11 -> "MembershipRenewal"
            12 -> "TypeOfVisit"

            else -> throw Throwable("Invalid filter code!")
        }

        val callback = object : Callback<SystemCodeResult> {

            // Transport failures skip saving and report a bare Failure.
            override fun onFailure(call: Call<SystemCodeResult>, t: Throwable) {
                logError(t, "onFailure")
                outcome(Outcome.Failure())
            }

            override fun onResponse(call: Call<SystemCodeResult>, response: Response<SystemCodeResult>) {

                // Both the HTTP status and the body's success flag must pass; a null body falls to
                // the error branch.
                if (response.isSuccessful && response.body()?.success == true) {

                    // If result is null, nothing is assigned, but saveData and Success still run.
                    response.body()?.result?.let {

                        val list = it
                            .map { entry ->
                                SystemCode(entry.key, entry.value.trim())
                            }

                        // These branches must match the numbers used above, so filter 3 stores
                        // into countries.
                        when (filter) {
                            1 -> SRMManager.apiData.salutations = list
                            2 -> SRMManager.apiData.incomeGroups = list
                            3 -> SRMManager.apiData.countries = list
                            4 -> SRMManager.apiData.interestGroups = list
                            5 -> SRMManager.apiData.maritalStatuses = list
                            6 -> SRMManager.apiData.nationalities = list
                            7 -> SRMManager.apiData.occupations = list
                            8 -> SRMManager.apiData.races = list
                            9 -> SRMManager.apiData.genders = list
                            10 -> {
                                SRMManager.apiData.transactionTypes =
                                    list.filter { systemCode -> systemCode.key != "Submit Spend" }
                            }
                            11 -> SRMManager.apiData.membershipRenewal = list
                            12 -> SRMManager.apiData.typeOfVisit = list

                            else -> throw Throwable("Invalid filter code!")
                        }
                    }

                    SRMManager.saveData()

                    outcome(Outcome.Success())
                } else {
                    outcome(SRMManager.parseSRMError(response, apiName, call.request().url.toString(), methodName))
                }
            }

        }

        // params is serialized with its JSON name SystemCodeType, then converted by toQueryMap
        // into the query map.
        manager.api(adapter.toJson(params).toQueryMap()).enqueue(callback)
    }

    // region Service API

    interface Interface {

        @GET("api/services/app/KeyValue/GetMembershipSystemCodeString")
        fun api(@QueryMap params: Map<String, String>): Call<SystemCodeResult>

    }

    // endregion

    // region Models

    @Serializable
    data class Parameter(
        @Json(name = "SystemCodeType") var code: String?
    )

    // endregion
}
