/*
 * Sends a member's profile to the SRM UpdateProfile endpoint as an asynchronous Retrofit PUT and
 * reports the result through a callback. Each call copies the member's fields into one shared
 * request body and then enqueues it. On a successful reply, the returned member replaces the one
 * stored in SRMManager.apiData and is saved before the callback runs. Any other reply is turned
 * into an Outcome by SRMManager.parseSRMError.
 */
package com.norlelio.pavilionbj.services_srm

import com.norlelio.pavilionbj.models.DynamicValue
import com.norlelio.pavilionbj.models.InterestGroup
import com.norlelio.pavilionbj.models.Member
import com.norlelio.pavilionbj.models.Outcome
import com.norlelio.pavilionbj.models.ProfileResult
import com.norlelio.pavilionbj.tools.DateSerializer
import com.norlelio.pavilionbj.tools.logError
import com.squareup.moshi.Json
import kotlinx.serialization.Serializable
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PUT
import java.util.Date

object SRMUpdateProfileAPI {

    /**
     * Passed to the error parser as this API's label.
     */
    private val apiName: String = this::class.java.simpleName
    /**
     * Built once, when the object is first used, from SRMManager's Retrofit instance.
     */
    private val manager = SRMManager.retrofit.create(Interface::class.java)

    interface Interface {
        @PUT("api/services/app/Membership/UpdateProfile")
        fun api(@Body parameters: Parameter): Call<ProfileResult>
    }

    @Serializable
    data class Parameter(
        @Json(name = "mobileNo") var mobileNo: String?,
        @Json(name = "name") var name: String?,
        @Json(name = "surname") var surname: String?,
        @Json(name = "email") var email: String?,
        @Json(name = "dob") @Serializable(with = DateSerializer::class) var dob: Date?,
        @Json(name = "gender") var genderCode: String?,
        @Json(name = "nationality") var nationalityCode: String?,
        @Json(name = "interestGroupLists") var interestGroupList: List<InterestGroup>?,
        @Json(name = "dynamicFieldLists") var dynamicFieldList: List<DynamicValue>?
    )

    // Shared request body, refilled on every request
    val params = Parameter(null, null, null, null, null, null, null, null, null)

    // =================================================================================
    // request API
    // =================================================================================

    fun request(member: Member, outcome: (Outcome) -> Unit) {

        /**
         * Takes the method name at frame index 2 of the current stack, which is handed to the
         * error parser.
         */
        val methodName: String = Thread.currentThread().stackTrace[2].methodName

        // Parameter
        params.mobileNo = member.mobileNo
        /**
         * Every field is overwritten, nulls included, so no value from an earlier request is
         * carried over.
         */
        params.name = member.name
        params.surname = member.surname
        params.email = member.email
        params.dob = member.dobDate
        params.genderCode = member.genderCode
        params.nationalityCode = member.nationalityCode
        params.interestGroupList = member.interestGroupList
        params.dynamicFieldList = member.dynamicFieldList

        // Request
        manager.api(params).enqueue(object : Callback<ProfileResult>{
            // Called for network or conversion errors; the error is logged and a plain Failure is
            // reported.
            override fun onFailure(call: Call<ProfileResult>, t: Throwable) {
                logError(t, "onFailure")
                outcome(Outcome.Failure())
            }
            override fun onResponse(call: Call<ProfileResult>, response: Response<ProfileResult>) {
                // Both checks must pass: an HTTP 200 whose body has success false goes to the
                // error branch.
                if(response.isSuccessful && response.body()?.success == true) {
                    // The member is stored and saved before success is reported.
                    SRMManager.apiData.member = response.body()?.result
                    SRMManager.saveData()
                    outcome(Outcome.Success())
                }
                else {
                    // The error parser receives the response together with the API label, request
                    // body and method name.
                    outcome(SRMManager.parseSRMError(response, apiName, params, methodName))
                }
            }
        })
    }

}
