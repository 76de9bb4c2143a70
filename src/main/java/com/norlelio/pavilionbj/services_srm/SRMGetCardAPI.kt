/*
 * Fetches the member's card with a GET and stores it in SRMManager's shared apiData, so callers
 * read the card from there; the callback itself only reports an Outcome.
 */
package com.norlelio.pavilionbj.services_srm

import com.norlelio.pavilionbj.models.CardResult
import com.norlelio.pavilionbj.models.Outcome
import com.norlelio.pavilionbj.tools.logError
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.GET

object SRMGetCardAPI {

    private val apiName = SRMGetCardAPI.javaClass.simpleName
    private val manager: Interface = SRMManager.retrofit.create(Interface::class.java)

    fun request(outcome: (Outcome) -> Unit) {
        val methodName = Thread.currentThread().stackTrace[2].methodName
        manager.api().enqueue(object : Callback<CardResult> {
            override fun onFailure(call: Call<CardResult>, t: Throwable) {
                logError(t,"onFailure")
                outcome(Outcome.Failure())
            }

            override fun onResponse(call: Call<CardResult>, response: Response<CardResult>) {
                // Both the HTTP status and the body's own success flag must hold, so a 200 with
                // success false still goes to the error parser.
                if (response.isSuccessful && response.body()?.success == true) {
                    // A successful body with a null result still overwrites the stored card with
                    // null.
                    SRMManager.apiData.card = response.body()?.result
                    // saveData runs before outcome, so the listener sees apiData only after it has
                    // been saved.
                    SRMManager.saveData()
                    outcome(Outcome.Success())
                } else {
                    outcome(SRMManager.parseSRMError(response, apiName, methodName = methodName))
                }
            }
        })
    }

    interface Interface {
        @GET("api/services/app/Membership/GetCard")
        fun api(): Call<CardResult>
    }
}
