/*
 * Reports this device's identifier, push token, model and app version to a PUT endpoint, then
 * passes the result to a callback. The request method fills in one shared Parameter object and
 * sends it through a Retrofit service built from SRMManager.retrofit. A 2xx response becomes
 * Outcome.Success, any other status is handed to SRMManager.parseSRMError, and a transport failure
 * is logged and becomes Outcome.Failure.
 */
package com.norlelio.pavilionbj.services_srm

import com.norlelio.pavilionbj.models.Outcome
import com.norlelio.pavilionbj.tools.getAndroidId
import com.norlelio.pavilionbj.tools.logError
import kotlinx.serialization.Serializable
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PUT

/**
 * [PUT] api/services/app/Membership/UpdateDeviceInfo
 */
object SRMUpdateDeviceInfoAPI {
	private val apiName = (javaClass.simpleName)
	interface Interface {
		@PUT ("api/services/app/Membership/UpdateDeviceInfo")
		fun api (@Body params : Parameter): Call<Any>
	}
	
	
	@Serializable
	data class Parameter (
			var deviceId: String?,
			var deviceToken: String?,
			var deviceModel: String?,
			val appName: String,
			var appVersion: String?,
			
			val pushAlert: Boolean
	)
	private val manager = SRMManager.retrofit.create( Interface::class.java )
	/**
	 * A single instance is reused by every call, and request overwrites its mutable fields each
	 * time.
	 */
	val params = Parameter( null, null, null, "PavilionBJ", null, true)
	
	
	/**
	 * api/services/app/Membership/UpdateDeviceInfo
	 * Method: PUT
	 */
	fun request(pushToken: String?, outcome: (Outcome) -> Unit) {
		/**
		 * Takes the method name from the stack frame at index 2 and passes it to parseSRMError.
		 */
		val functionName = Thread.currentThread().stackTrace[2].methodName
		
		params.deviceId = getAndroidId()
		params.deviceToken = pushToken
		params.deviceModel = "Android"
		params.appVersion = "Version 1.3.3 Build #77"
		
		manager.api(params).enqueue(object : Callback<Any> {
			override fun onResponse (
					call: Call<Any>, response: Response<Any>) {
				when (response.isSuccessful) {
					true -> {
						outcome( Outcome.Success() )
					}
					false -> {
						// The same params object that was sent is passed along with the error
						// response.
						outcome(SRMManager.parseSRMError (
								response, apiName, params,
								functionName
						))
					}
				}
			}
			override fun onFailure (call: Call<Any>, t: Throwable) {
				logError(t, "onFailure")
				outcome( Outcome.Failure() )
			}
		})
	}
	
}
