/*
 * Keeps the CXM content collection in memory, stores it as JSON in the app cache directory, and
 * publishes lookup maps built from it to DataRepository. saveData writes apiData and then calls
 * loadData, which reads the file back and passes the result to updateRepo, so every save
 * republishes from disk. updateRepo keys rewards, deals, outlets and popup types, and picks popups
 * by validity window and type. parseCXMError turns a failed Retrofit response into Outcome.Failure
 * after logging and reporting it.
 */
package com.norlelio.pavilionbj.services_cxm

import com.norlelio.common72.Snapshot
import com.norlelio.pavilionbj.App
import com.norlelio.pavilionbj.models.CXMDataCollection
import com.norlelio.pavilionbj.models.Outcome
import com.norlelio.pavilionbj.services.DataRepository
import com.norlelio.pavilionbj.services.SharedPreferences
import com.norlelio.pavilionbj.tools.logError
import com.norlelio.pavilionbj.tools.randomNumber
import com.norlelio.pavilionbj.tools.recordNonFatalException
import com.norlelio.pavilionbj.tools.showSimpleToast
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.OkHttpClient
import org.json.JSONObject
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.io.File
import java.util.Date

object CXMManager {

    private const val CACHE_DATA_NAME = "CXM_V001.json"

    var token_: String? = null

    val moshi: Moshi = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .add(Date::class.java, Rfc3339DateJsonAdapter().nullSafe())
        .build()

    /**
     * Uses the shared moshi, so Date fields are read and written as RFC 3339 strings and may be
     * null.
     */
    private val jsonAdapter: JsonAdapter<CXMDataCollection> = moshi.adapter(CXMDataCollection::class.java)

    // Main Data Collection
    var apiData = CXMDataCollection()

    // Class name reported as the source of API errors
    private val packageName: String = this.javaClass.name

    private fun getHttpClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .addInterceptor(AuthInterceptor())
            .build()
    }

    /**
     * Each read builds a new Retrofit and a new OkHttpClient with AuthInterceptor. pavilion.url.cxm
     * points it at another server (local runs and tests).
     */
    val retrofit: Retrofit
        get() = Retrofit.Builder()
            .baseUrl(System.getProperty("pavilion.url.cxm") ?: "https://cms-api.example/mobile/")
            .client(getHttpClient())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()

    fun loadCXMToken() {
        DataRepository.CXMToken.postValue(SharedPreferences.CXMToken)
    }

    /**
     * writeText replaces the whole file, and an IO failure is not caught here, so it propagates to
     * the caller.
     */
    fun saveData() {
        val json = jsonAdapter.toJson(apiData)
        val file = File(App.context.cacheDir, CACHE_DATA_NAME)
        file.writeText(json)
        loadData()
    }

    fun loadData() {
        val file = File(App.context.cacheDir, CACHE_DATA_NAME)
        try {
            if (file.exists()) {
                // A file holding only JSON null makes fromJson return null, and the !! throws; the
                // catch below then keeps the previous apiData.
                apiData = jsonAdapter.fromJson(file.readText())!!
            }
        } catch (error: Throwable) {
            showSimpleToast("Cache parsing failed, please try again.", 1)
        }
        // Runs even when the file is missing or parsing failed, so the repository is refilled from
        // the current in-memory apiData.
        updateRepo(apiData)
    }

    private fun updateRepo(apiData: CXMDataCollection) {
        // associateBy keeps the last item for a duplicate key, and a null list publishes a null
        // map.
        val rewards = apiData.rewards?.associateBy { it.code }
        val deals = apiData.deals?.associateBy { it.code }
        val outlets = apiData.outlets?.filter { it.isDisplayed }?.associateBy { it.contentItemId }
        // A popup is kept only while the current time is strictly after validFrom and strictly
        // before validTo.
        val popups = apiData.popups?.filter { Date() > it.validFrom && Date() < it.validTo }
        val popupTypes = apiData.popupTypes?.associateBy { it.contentItemId }

        DataRepository.rewards.value = rewards
        DataRepository.deals.value = deals
        DataRepository.outlets.value = outlets
        DataRepository.popUpTypes.value = popupTypes
        DataRepository.termsAndConditionVersion.value = apiData.contentConfiguration?.firstOrNull()?.termsAndConditionVersion

        // popUp and advertisement are set only when at least one valid popup exists; otherwise
        // they keep their earlier values.
        if (popups?.isNotEmpty() == true) {
            // Popups (Find Out More)
            val popupTypeFindOutMoreId = popupTypes?.values?.firstOrNull{ it.isFindOutMore }?.contentItemId
            val filteredPopups = popups.filter { popUp ->
                popUp.popUpType.contentItems.any { it.contentItemId == popupTypeFindOutMoreId }
            }
            if (filteredPopups.isNotEmpty()) {
                val weights = filteredPopups.map { it.weight }
                // The returned index is applied directly to filteredPopups, so it must fall
                // between 0 and size minus one.
                val randomIndex = randomNumber(weights)
                DataRepository.popUp.value = filteredPopups[randomIndex] // Set a single weighted-random PopUp
            }
            // Advertisement
            val popupTypeAdvertisementId = popupTypes?.values?.firstOrNull{ it.isAdvertisement }?.contentItemId
            val advertisements = popups.filter { popUp ->
                popUp.popUpType.contentItems.any { it.contentItemId == popupTypeAdvertisementId }
            }.associateBy { it.contentItemId }
            DataRepository.advertisement.value = advertisements
        }
    }

    fun <T> parseCXMError(response: Response<T>, apiName: String, params: Any?, funcName: String = ""): Outcome.Failure {
       val code = response.code()
       // string() consumes the error body, so it can be read only once.
       val errorJson = response.errorBody()?.string()
       // On an error response Retrofit's body() is null, so this is usually the text "null".
       val successJson = response.body().toString()

        return try {
           // The "errors" value is read as text and parsed again, so a body like
           // {"errors":{"message":"Expired","code":12}} gives message "Expired" and errorCode 12.
           val errors = JSONObject(errorJson).getString("errors")
           val message = JSONObject(errors).getString("message")
           val errorCode = JSONObject(errors).getInt("code")
           recordNonFatalException(code, params, successJson, errorJson.toString(), errors, packageName, apiName)
           Snapshot.apiError(code, params, errorJson, message, funcName, apiName)
           Throwable(errors).logError("parseCXMError")
           Outcome.Failure("Error", message, code, errorCode)
       } catch (error: Throwable) {
           error.logError("parseCXMError")
           Snapshot.apiError(code, params, errorJson, "Unknown Error", funcName, apiName)
           // The raw error text becomes the message, and no app error code is passed.
           Outcome.Failure("Unknown Error", errorJson, code) }
   }
}
