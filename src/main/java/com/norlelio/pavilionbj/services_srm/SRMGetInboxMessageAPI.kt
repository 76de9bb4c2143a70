/*
 * Posts the Android device ID, a fixed app name and a blast header ID to the SRM in-app message
 * endpoint, then passes the first returned inbox item or an error outcome to the caller's
 * callback. One shared Parameter object is built once, and each request writes its blastHeaderID
 * into it before the call is enqueued.
 */
package com.norlelio.pavilionbj.services_srm

import android.provider.Settings
import com.norlelio.pavilionbj.App
import com.norlelio.pavilionbj.models.GetInboxResult
import com.norlelio.pavilionbj.models.Inbox
import com.norlelio.pavilionbj.models.Outcome
import com.norlelio.pavilionbj.tools.logError
import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import kotlinx.serialization.Serializable
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

object SRMGetInboxMessageAPI {
    val apiName = this::class.java.simpleName
    private val manager: Interface = SRMManager.retrofit.create(Interface::class.java)
    private val adapter: JsonAdapter<Parameter> = SRMManager.moshi.adapter(Parameter::class.java)
    /**
     * Built on first use of the object, with blastHeaderID null until request sets it.
     */
    val params: Parameter =Parameter(
        Settings.Secure.getString(App.context.contentResolver, Settings.Secure.ANDROID_ID),
        "PavilionBJ",blastHeaderID = null)


    interface Interface{
        //api/services/app/Membership/RetrieveInAppMessage
        @POST("api/services/app/Membership/RetrieveInAppMessage")
        fun api(@Body params: Parameter): Call<GetInboxResult>
    }
    @Serializable
    data class Parameter(
            @Json(name = "deviceUID")  val  deviceUID: String,
            @Json(name = "appName")    val  appName  : String,
            @Json(name = "blastHeaderID") var  blastHeaderID :String?
    )

    fun request(blastHeaderID : String,outcome : (Outcome,Inbox?)->Unit){
        /**
         * Reads index 2 of the stack trace as the calling method's name, which is passed on for
         * error parsing.
         */
        val functionName = Thread.currentThread().stackTrace[2].methodName
        params.blastHeaderID = blastHeaderID
        manager.api(params).enqueue(object:Callback<GetInboxResult> {
            override fun onResponse(call: Call<GetInboxResult>, response: Response<GetInboxResult>) {
                // Any 2xx response counts as success, and an empty body yields a null Inbox.
                if(response.isSuccessful){
                    //Assume there's only 1 in success
                    outcome(Outcome.Success(),response.body()?.result?.items?.firstOrNull())
                }else{
                    // SRMManager builds the Outcome for non-2xx responses from the response and
                    // the parameters that were sent.
                    outcome(SRMManager.parseSRMError(response,apiName, params,functionName),null)
                }
            }
            override fun onFailure(call: Call<GetInboxResult>, t: Throwable) {
                // On network or conversion failure, the throwable is logged and a plain Failure is
                // returned with no Inbox.
                logError(t,"onFailure")
                outcome(Outcome.Failure(),null)
            }
        })
    }

}
