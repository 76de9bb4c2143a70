/*
 * Fetches published deals whose validTo is not before a GMT timestamp, using a GraphQL POST
 * through the shared Retrofit instance from CXMManager. It turns each returned deal into a
 * Voucher, stores the list in CXMManager.apiData and saves it. The call runs asynchronously. The
 * caller's callback receives Success, Failure on a transport error, or the result of parseCXMError
 * for any other response.
 */
package com.norlelio.pavilionbj.services_cxm

import com.norlelio.pavilionbj.models.GetDealsResult
import com.norlelio.pavilionbj.models.Outcome
import com.norlelio.pavilionbj.models.Voucher
import com.norlelio.pavilionbj.tools.getGMTDateTime
import com.norlelio.pavilionbj.tools.logError
import kotlinx.serialization.Serializable
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

object CXMGetDealsAPI {

  val apiName = CXMGetDealsAPI::class.java.simpleName

  @Serializable data class Parameter(val query: String)
  interface Interface { @POST("api/graphql") fun api(@Body payload: Parameter): Call<GetDealsResult> }
  private val manager = CXMManager.retrofit.create(Interface::class.java)

  /**
   * This is built once, when the object is first initialised, so every later request reuses that
   * same validTo cutoff timestamp.
   */
  val params = Parameter(
    query = "{ deal(first: 1000, status: PUBLISHED, validTo_GreaterThanEqual: \"${getGMTDateTime()}\") { contentItemId displayText description dealCode termsAndConditions outlets { contentItems { ... on Outlet { contentItemId displayText level outletContactNumber outletPin dontDisplay } } } tierEligibility { contentItems { displayText } } validFrom validTo mobileImage { urls } } }"
  )

  fun request(outcome: (Outcome) -> Unit) {
    // Name of the calling method, passed on for error reporting
    val functionName = Thread.currentThread().stackTrace[2].methodName
    manager.api(params).enqueue( object : Callback<GetDealsResult> {
      // Reached when no HTTP response arrives; the caller gets a plain Failure without
      // parseCXMError.
      override fun onFailure(call: Call<GetDealsResult>, t: Throwable) {
        logError(t, "onFailure")
        outcome(Outcome.Failure())
      }

      override fun onResponse(call: Call<GetDealsResult>, response: Response<GetDealsResult>) {
        when {
          // A successful status with an empty body falls through to the error branch.
          response.isSuccessful && response.body() != null -> {
            // If data or deal is missing, deals becomes null and replaces any earlier list.
            CXMManager.apiData.deals = response.body()!!.data?.deal?.map { Voucher( it ) }
            // Data is saved before the callback runs, so the caller is told of Success only after
            // the save call.
            CXMManager.saveData()
            outcome(Outcome.Success())
          }
          else -> outcome(CXMManager.parseCXMError(response, apiName, params, functionName))
        }
      }
    } )
  }

}
