/*
 * Registers a new member with the SRM service by filling one shared request object and posting it
 * asynchronously through Retrofit. The request method overwrites the caller-supplied fields of
 * params and adds the visit type and terms version as dynamic fields. It then enqueues the POST.
 * On success the returned member is stored in SRMManager and saved. On failure the outcome
 * callback receives a Failure or the error that SRMManager parses from the response.
 */
package com.norlelio.pavilionbj.services_srm

import com.norlelio.common72.maskAll
import com.norlelio.pavilionbj.models.DynamicValue
import com.norlelio.pavilionbj.models.Outcome
import com.norlelio.pavilionbj.models.RegisterResult
import com.norlelio.pavilionbj.tools.DateSerializer
import com.norlelio.pavilionbj.tools.logError
import com.squareup.moshi.Json
import kotlinx.serialization.Serializable
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import java.util.Date

object SRMRegisterAPI {

    private val apiName = SRMRegisterAPI::class.java.simpleName
    /**
     * Retrofit builds the Interface implementation from SRMManager's shared client.
     */
    private val manager = SRMManager.retrofit.create(Interface::class.java)
    private val mailingList = listOf(
        MailingList("Pavilion Bukit Jalil"),
        MailingList("Pavilion BJ Postmaster"),
        MailingList("Pavilion BJ Reservation"),
        MailingList("Pavilion BJ Membership")
    )
    /**
     * One request body is reused by every call. The campaign type, signup location and mailing
     * list keep the values set here, while request replaces the other fields before each send.
     */
    val params = Parameter(
        phone = null,
        name = null,
        surname = null,
        email = null,
        password = null,
        genderCode = null,
        nationalityCode = null,
        dob = null,
        campaignCode = "Tourist - PBJ",
        signupLocationCode = "PavilionBJ-App",
        campaignType = "Registration Campaign",
        mailingList = mailingList,
        dynamicFieldLists = null
    )

    fun request(
        mobileNo: String,
        name: String,
        surname: String,
        email: String,
        password: String,
        genderCode: String?,
        nationalityCode: String?,
        typeOfVisit: String?,
        dob: Date?,
        isLocal: Boolean,
        tnCVersion: String?,
        outcome: (Outcome) -> Unit
    ) {
        // name of the calling method, reported with SRM errors
        val methodString = Thread.currentThread().stackTrace[2].methodName

        params.phone = mobileNo
        params.name = name
        params.surname = surname
        params.email = email
        params.password = password
        params.genderCode = genderCode
        params.nationalityCode = nationalityCode
        params.dob = dob
        // Local members send an empty campaign code, and all others send the tourist code.
        params.campaignCode = if(isLocal) "" else "Tourist - PBJ"
        // Null inputs become empty strings, so both dynamic fields are always present in the body.
        params.dynamicFieldLists = listOf(
            DynamicValue(name = "TypeOfVisit", value = typeOfVisit ?: ""),
            DynamicValue(name = "TnCVersion", value = tnCVersion ?: "")
        )

        manager.api(params = params).enqueue(object : Callback<RegisterResult> {

            override fun onFailure(call: Call<RegisterResult>, t: Throwable) {
                t.logError("onFailure")
                outcome(Outcome.Failure())
            }

            override fun onResponse(call: Call<RegisterResult>, response: Response<RegisterResult>) {
                // An HTTP success whose body is missing, or whose success flag is not true, is
                // handled the same way as an HTTP error.
                if(!response.isSuccessful || response.body()?.success != true) {
                    // The password is masked before params is handed to error parsing. This
                    // changes the shared object, but the next request assigns the password again.
                    // The non-null assertion holds because request always sets a non-null
                    // password.
                    params.password = params.password!!.maskAll()
                    outcome(
                        SRMManager.parseSRMError(response, apiName, params, methodString)
                    )
                    return
                }
                // The member may be null if the body carries no result, and it is stored and saved
                // as is.
                SRMManager.apiData.member = response.body()?.result?.member
                SRMManager.saveData()
                outcome(Outcome.Success())
            }
        })
    }

    /**
     * The call posts a Parameter as the JSON body to the registration endpoint and decodes a
     * RegisterResult.
     */
    interface Interface {
        @POST("api/services/app/MemberAccount/Register")
        fun api(@Body params: Parameter): Call<RegisterResult>
    }

    @Serializable data class Parameter (
        @Json(name = "userName") var phone: String?,
        @Json(name = "name") var name: String?,
        @Json(name = "surname") var surname: String?,
        @Json(name = "email") var email: String?,
        @Json(name = "password") var password: String?,
        @Json(name = "gender") var genderCode: String?,
        @Json(name = "nationality") var nationalityCode: String?,
        @Serializable(with = DateSerializer::class) @Json(name = "dob") var dob: Date?,
        @Json(name = "campaignCode") var campaignCode: String?,
        @Json(name = "campaignType") val campaignType: String,
        @Json(name = "signupLocationCode") val signupLocationCode: String,
        @Json(name = "mailingSubscriptions") val mailingList: List<MailingList>,
        @Json(name = "dynamicFieldLists") var dynamicFieldLists: List<DynamicValue>?
    )

    @Serializable data class MailingList ( val name: String )
}
