/*
 * Fetches the member profile from the SRM service asynchronously through Retrofit. On success it
 * stores the result in the shared SRMManager data, saves it, reports success and then starts the
 * juniors request. Otherwise it reports an error through the caller's callback.
 */
package com.norlelio.pavilionbj.services_srm

import com.norlelio.pavilionbj.models.Outcome
import com.norlelio.pavilionbj.models.ProfileResult
import com.norlelio.pavilionbj.tools.logError
import com.squareup.moshi.Json
import kotlinx.serialization.Serializable
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

object SRMGetProfileAPI {

    /**
     * Passed to parseSRMError as the label for this API.
     */
    private val apiName = this::class.java.simpleName

    /// Interface
    internal interface Interface {
        @GET("api/services/app/Membership/GetProfile")
        fun api(@Query("RequestDynamicFields") params: List<String>): Call<ProfileResult>
    }

    /// Objects
    private val manager: Interface = SRMManager.retrofit.create(Interface::class.java)
    private val adapter = SRMManager.moshi.adapter(Parameter::class.java)

    /// Models
    val params = listOf<String>("race","TypeOfVisit","TnCVersion")

    @Serializable
    data class Parameter(@Json(name="RequestDynamicFields")val requestDynamicFields: List<String>?)

    /// Connection Handling
    fun request(outcome:(Outcome) -> Unit) {

        // get the function name for debugging purposes
        val functionName = Thread.currentThread().stackTrace[2].methodName

        // Each entry in params is sent as a repeated RequestDynamicFields query value.
        manager.api(params).enqueue(object : Callback<ProfileResult> {

            override fun onFailure(call: Call<ProfileResult>, t: Throwable) {
                t.logError("onFailure")
                // Transport failures give the caller a bare Failure with no parsed server error.
                outcome(Outcome.Failure())
            }

            override fun onResponse(call: Call<ProfileResult>, response: Response<ProfileResult>) {
                // A null body or a false success flag is treated as an error, even on an HTTP 2xx.
                if(response.isSuccessful && response.body()?.success == true) {

                    // Update and save member data
                    SRMManager.apiData.member = response.body()?.result
                    // Saving happens after the assignment, so the stored copy holds the new
                    // member.
                    SRMManager.saveData()

                    // make the next call
                    outcome(Outcome.Success())
                    // Runs after the caller's outcome, and its own result is discarded.
                    SRMGetJuniorsAPI.request{}

                } else {
                    // Return Errors
                    outcome(SRMManager.parseSRMError(response, apiName, params, functionName))
                }
            }
        })
    }
}
