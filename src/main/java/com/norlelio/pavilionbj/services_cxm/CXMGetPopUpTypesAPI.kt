/*
 * Fetches up to 1000 published pop-up types through a GraphQL POST on CXMManager's Retrofit
 * instance. It stores the result in CXMManager.apiData and saves it before reporting. The callback
 * receives Success, Failure on a transport error, or whatever parseCXMError returns for a failed
 * or empty response.
 */
package com.norlelio.pavilionbj.services_cxm

import com.norlelio.pavilionbj.models.GetPopUpTypesResult
import com.norlelio.pavilionbj.models.Outcome
import com.norlelio.pavilionbj.tools.logError
import kotlinx.serialization.Serializable
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

object CXMGetPopUpTypesAPI {

  val apiName = CXMGetPopUpTypesAPI::class.java.simpleName

  @Serializable data class Parameter(val query: String)
  internal interface Interface { @POST("api/graphql") fun api(@Body payload: Parameter): Call<GetPopUpTypesResult> }
  private val manager = CXMManager.retrofit.create(Interface::class.java)

  /**
   * This query has no time-dependent parts, so it stays the same for every request.
   */
  val params = Parameter(
    query = "{ popUpType(first: 1000, status: PUBLISHED) { contentItemId displayText popUpName } }"
  )

  fun request(outcome: (Outcome) -> Unit) {
    // Name of the calling method, passed on for error reporting
    val functionName = Thread.currentThread().stackTrace[2].methodName
    manager.api(params).enqueue( object : Callback<GetPopUpTypesResult> {
      // Reached when no HTTP response arrives; the caller gets a plain Failure.
      override fun onFailure(call: Call<GetPopUpTypesResult>, t: Throwable) {
        logError(t, "onFailure")
        outcome(Outcome.Failure())
      }

      override fun onResponse(call: Call<GetPopUpTypesResult>, response: Response<GetPopUpTypesResult>) {
        when {
          response.isSuccessful && response.body() != null -> {
            // A missing data or popUpType field stores null, which overwrites any list saved
            // earlier.
            CXMManager.apiData.popupTypes = response.body()!!.data?.popUpType
            CXMManager.saveData()
            outcome(Outcome.Success())
          }
          else -> outcome(CXMManager.parseCXMError(response, apiName, params, functionName))
        }
      }
    } )
  }

}
