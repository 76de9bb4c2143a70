/*
 * Asks the membership service, with a POST that carries no body, for a secure member QR code and
 * passes the result to the caller's callback. The Retrofit interface is built once from the shared
 * SRMManager client. The callback gets an Outcome plus the code string, and the string is null on
 * every failure path.
 */
package com.norlelio.pavilionbj.services_srm

import com.norlelio.pavilionbj.models.GenerateSecureMemberQRCodeResult
import com.norlelio.pavilionbj.models.Outcome
import com.norlelio.pavilionbj.tools.logError
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.POST

object SRMGenerateSecureMemberQRCodeAPI {

    private val apiName = SRMGenerateSecureMemberQRCodeAPI.javaClass.simpleName
    private val manager: Interface = SRMManager.retrofit.create(Interface::class.java)

    fun request(outcome: (Outcome, gen_code: String?) -> Unit) {
        // Frame 2 is the caller of request. It is captured here, on the calling thread, because
        // the callbacks run later and could not recover it.
        val methodName = Thread.currentThread().stackTrace[2].methodName
        manager.api().enqueue(object : Callback<GenerateSecureMemberQRCodeResult> {
            override fun onFailure(call: Call<GenerateSecureMemberQRCodeResult>, t: Throwable) {
                logError(t,"onFailure")
                outcome(Outcome.Failure(), null)
            }

            override fun onResponse(call: Call<GenerateSecureMemberQRCodeResult>, response: Response<GenerateSecureMemberQRCodeResult>) {
                if (response.isSuccessful && response.body()?.success == true) {
                    outcome(Outcome.Success(), response.body()?.result?.qrCode)
                } else {
                    outcome(SRMManager.parseSRMError(response, apiName, methodName = methodName), null)
                }
            }
        })
    }

    interface Interface {
        @POST("api/services/app/Membership/GenerateSecureMemberQRCode")
        fun api(): Call<GenerateSecureMemberQRCodeResult>
    }
}
