/*
 * Fetches this device's in-app inbox messages from the SRM backend with a Retrofit POST, then
 * stores them. One shared Parameter object holds the Android ID and app name. request() sets its
 * filterFrom to thirty days back before each call. On success it writes the items into
 * SRMManager.apiData and saves them. Otherwise it hands back an error outcome.
 */
package com.norlelio.pavilionbj.services_srm

import android.provider.Settings
import com.norlelio.pavilionbj.App
import com.norlelio.pavilionbj.models.GetInboxResult
import com.norlelio.pavilionbj.models.Outcome
import com.norlelio.pavilionbj.tools.DateSerializer
import com.norlelio.pavilionbj.tools.logError
import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import java.util.Calendar
import java.util.Date
import kotlinx.serialization.Serializable
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

internal object SRMGetInboxMessagesAPI {

	private val apiName = this::class.java.simpleName
	private val manager = SRMManager.retrofit.create(Interface::class.java)
	private val adapter = SRMManager.moshi.adapter(Parameter::class.java)


	// Parameters

	val params = Parameter(
		Settings.Secure.getString(App.context.contentResolver, Settings.Secure.ANDROID_ID),
		"PavilionBJ",
		null)

	@Serializable
	data class Parameter(
		@Json(name = "deviceUID") val deviceUID: String,
		@Json(name = "appName") val appName: String,
		@Serializable(with = DateSerializer::class) @Json(name = "filterFrom") var filterFrom: Date?
	)


	// Interface

	interface Interface {
		@POST("api/services/app/Membership/RetrieveInAppMessage")
		fun api(@Body params: Parameter): Call<GetInboxResult>
	}


	// Request

	fun request(outcome: (Outcome) -> Unit) {
		// Takes a method name from the current stack frames, used only when building the error
		// outcome.
		val methodName = Thread.currentThread().stackTrace[2].methodName

		// Only fetch messages from the last 30 days
		val cal = Calendar.getInstance()
		cal.add(Calendar.DATE, -30)
		// This changes the shared params, so both the request body and the error parser see this
		// date.
		params.filterFrom = cal.time

		manager.api(params).enqueue(object : Callback<GetInboxResult> {
			override fun onResponse(call: Call<GetInboxResult>, response: Response<GetInboxResult>) {
				if (response.isSuccessful) {
					// A missing body or result stores null here and still reports success.
					SRMManager.apiData.inboxMessages = response.body()?.result?.items
					SRMManager.saveData()
					outcome(Outcome.Success())
				} else {
					outcome(SRMManager.parseSRMError(response, apiName, params, methodName))
				}
			}

			override fun onFailure(call: Call<GetInboxResult>, t: Throwable) {
				// Reached on transport or conversion failures, where no HTTP response exists to
				// parse.
				t.logError("onFailure")
				outcome(Outcome.Failure())
			}
		})
	}
}
