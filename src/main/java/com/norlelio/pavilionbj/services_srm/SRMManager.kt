/*
 * Keeps one in-memory SRMDataCollection that is mirrored to a JSON file in the app cache and
 * republished as keyed maps into DataRepository, and it builds the HTTP stack used to fetch that
 * data. Every save writes the file and then reloads it, so the repository always reflects what was
 * just persisted and parsed back. The save, load and cache-reset steps synchronize on this object,
 * so they run one at a time. A 401 from the main client triggers the background logout path, which
 * clears the cached user fields, stored preferences and repository data without showing UI.
 * parseSRMError turns a failed Retrofit response into an Outcome.Failure and reports it.
 */
package com.norlelio.pavilionbj.services_srm

import android.os.Build
import android.widget.Toast
import com.norlelio.common72.Snapshot
import com.norlelio.pavilionbj.App
import com.norlelio.pavilionbj.models.Outcome
import com.norlelio.pavilionbj.models.SRMDataCollection
import com.norlelio.pavilionbj.services.DataRepository
import com.norlelio.pavilionbj.services.SharedPreferences
import com.norlelio.pavilionbj.tools.logError
import com.norlelio.pavilionbj.tools.recordNonFatalException
import com.norlelio.pavilionbj.tools.refreshFirebaseToken
import com.norlelio.pavilionbj.tools.showSimpleToast
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.io.File
import java.util.Date
import okhttp3.OkHttpClient
import org.json.JSONObject
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

object SRMManager {

    /**
     * The interceptor reads SharedPreferences.token on every request, so a new token applies
     * without rebuilding the client; header() replaces any value already set under that name.
     */
    val httpClient = OkHttpClient.Builder()
        .addInterceptor { chain ->
            val request = chain.request()
                .newBuilder()
                .apply {
                    header(
                        "Authorization",
                        "Bearer ${SharedPreferences.token}"
                    )
                    header("Asc.AppName", "ShopApp")
                    header(
                        "User-Agent",
                        "ShopApp/1.3.3 (com.example.shopapp; build:77; Android ${Build.VERSION.SDK_INT}) okhttp/5.0.0-alpha.2"
                    )
                }
                .build()

            val response = chain.proceed(request)
            // Interceptors run on OkHttp's worker thread, which is why the background logout
            // variant is used here; the 401 response is still returned to the caller afterwards.
            if (response.code == 401) logoutBackground()
            response
        }
        .build()

    private val vendorHttpClient = OkHttpClient.Builder()
        .addInterceptor(AuthInterceptor())
        .build()

    /**
     * Dates are read and written as RFC 3339 text, and nullSafe lets a JSON null become a null
     * Date instead of failing.
     */
    val moshi: Moshi = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .add(Date::class.java, Rfc3339DateJsonAdapter().nullSafe())
        .build()

    // pavilion.url.srm points both clients at another server (local runs and tests).
    val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(System.getProperty("pavilion.url.srm") ?: "https://api.example/gateway/")
        .client(httpClient)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build()

    /**
     * Shares the base URL and Moshi setup with retrofit and differs only in its HTTP client.
     */
    val vendorRetrofit: Retrofit = Retrofit.Builder()
        .baseUrl(System.getProperty("pavilion.url.srm") ?: "https://api.example/gateway/")
        .client(vendorHttpClient)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build()

    private const val CACHE_DATA_NAME = "SRM_V001.json"
    private val jsonAdapter: JsonAdapter<SRMDataCollection> =
        moshi.adapter(SRMDataCollection::class.java)

    var apiData = SRMDataCollection()

    var vendorToken_: String = ""
    val memberId_ get() = SharedPreferences.memberId.toString()

    /**
     * Holds the fully qualified class name, passed to recordNonFatalException in parseSRMError.
     */
    private val packageName: String = javaClass.name

    @Synchronized
    fun saveData(isBackgroundThread: Boolean = false) {
        File(App.context.cacheDir, CACHE_DATA_NAME).apply {
            val databaseJsonData = jsonAdapter.toJson(apiData)

            writeText(databaseJsonData)
            loadData(isBackgroundThread)
        }
    }

    @Synchronized
    fun loadData(isBackgroundThread: Boolean = false) {
        // A missing file or a failed parse leaves apiData as it was, and that value is still
        // published below.
        var hasError = false

        File(App.context.cacheDir, CACHE_DATA_NAME).apply {
            if (exists()) {
                try {
                    // A null result from fromJson throws at !!, is caught, and is treated like any
                    // other parse error.
                    apiData = jsonAdapter.fromJson(readText())!!
                } catch (t: Throwable) {
                    hasError = true
                }
            }
        }

        // The toast is skipped on background threads because it needs the UI thread.
        if (hasError && !isBackgroundThread)
            showSimpleToast("Cache parsing failed, please try again.", Toast.LENGTH_LONG)

        updateRepo(apiData, isBackgroundThread)
    }

    /**
     * Copies the persisted login fields into the repository; it does not touch apiData or the
     * cache file.
     */
    fun loadLoginData() {
        DataRepository.token.value = SharedPreferences.token
        DataRepository.memberId.value = SharedPreferences.memberId
        DataRepository.isLoggedIn.value = SharedPreferences.isLoggedIn
    }

    /**
     * Runs on the calling thread and uses direct value assignment in the repository;
     * logoutBackground is the same sequence for worker threads.
     */
    fun logout() {
        Snapshot.logout()
        resetUserCache()
        SharedPreferences.clear()
        DataRepository.resetUserData()
        refreshFirebaseToken()
    }

    private fun logoutBackground() {
        Snapshot.logout()
        resetUserCache(true)
        SharedPreferences.clear()
        DataRepository.resetUserData(true)
        refreshFirebaseToken()
    }

    /**
     * Only user-specific fields are cleared; lookup lists such as countries and genders stay in
     * the cache.
     */
    @Synchronized
    private fun resetUserCache(isBackgroundThread: Boolean = false) {
        apiData.card = null
        apiData.member = null
        apiData.walletVouchers = null
        apiData.usedVouchers = null
        apiData.receipts = null
        apiData.transactions = null
        apiData.juniors = null
        apiData.inboxMessages = null

        saveData(isBackgroundThread)
    }

    /**
     * Use .associateBy to create a dictionary with specified keys
     */
    private fun updateRepo(apiData: SRMDataCollection, isBackgroundThread: Boolean = false) {
        val walletVouchers = apiData.walletVouchers?.associateBy { it.code }
        val usedVouchers = apiData.usedVouchers?.associateBy { it.code }
        val receipts = apiData.receipts?.associateBy { it.id }
        val salutations = apiData.salutations?.associateBy { it.key }
        val incomeGroups = apiData.incomeGroups?.associateBy { it.key }
        val countries = apiData.countries?.associateBy { it.key }
        val interestGroups = apiData.interestGroups?.associateBy { it.key }
        val maritalStatuses = apiData.maritalStatuses?.associateBy { it.key }
        val nationalities = apiData.nationalities?.associateBy { it.key }
        val occupations = apiData.occupations?.associateBy { it.key }
        val races = apiData.races?.associateBy { it.key }
        val genders = apiData.genders?.associateBy { it.key }
        val transactionTypes = apiData.transactionTypes?.associateBy { it.key }
        val transactions = apiData.transactions?.associateBy { it.id }
        val membershipRenewals = apiData.membershipRenewal?.associateBy { it.key }
        val typesOfVisit = apiData.typeOfVisit?.associateBy { it.key }
        // A junior with a null cardNo throws here and stops the whole publish.
        val juniors = apiData.juniors?.associateBy { it.cardNo!! }
        // Only inbox messages sent after a fixed cutoff date are kept
        val inboxMessages = apiData.inboxMessages
            ?.filter { it.sentOn.after(Date(1652112000000)) }
            ?.associateBy { it.blastID }

        // postValue queues each update for the main thread, while assigning value directly needs
        // the caller to be on it already.
        if (isBackgroundThread) {
            DataRepository.apply {
                member.postValue(apiData.member)
                card.postValue(apiData.card)

                // These are optional fields, assign null if unavailable
                this.walletVouchers.postValue(walletVouchers)
                this.usedVouchers.postValue(usedVouchers)
                this.receipts.postValue(receipts)
                this.salutations.postValue(salutations)
                this.incomeGroups.postValue(incomeGroups)
                this.countries.postValue(countries)
                this.interestGroups.postValue(interestGroups)
                this.maritalStatuses.postValue(maritalStatuses)
                this.nationalities.postValue(nationalities)
                this.occupations.postValue(occupations)
                this.races.postValue(races)
                this.genders.postValue(genders)
                this.transactionTypes.postValue(transactionTypes)
                this.transactions.postValue(transactions)
                this.membershipRenewals.postValue(membershipRenewals)
                this.typesOfVisit.postValue(typesOfVisit)
                this.pavilionJuniors.postValue(juniors)
                this.inboxMessages.postValue(inboxMessages)
            }
        } else {
            DataRepository.apply {
                member.value = apiData.member
                card.value = apiData.card

                // These are optional fields, assign null if unavailable
                this.walletVouchers.value = walletVouchers
                this.usedVouchers.value = usedVouchers
                this.receipts.value = receipts
                this.salutations.value = salutations
                this.incomeGroups.value = incomeGroups
                this.countries.value = countries
                this.interestGroups.value = interestGroups
                this.maritalStatuses.value = maritalStatuses
                this.nationalities.value = nationalities
                this.occupations.value = occupations
                this.races.value = races
                this.genders.value = genders
                this.transactionTypes.value = transactionTypes
                this.transactions.value = transactions
                this.membershipRenewals.value = membershipRenewals
                this.typesOfVisit.value = typesOfVisit
                this.pavilionJuniors.value = juniors
                this.inboxMessages.value = inboxMessages
            }
        }
    }

    /**
     * Expects the error body to hold an "error" field whose string value is itself JSON with
     * "message" and "code". For example, {"error":"{\"message\":\"Bad\",\"code\":12}"} with status
     * 400 gives Failure("Error", "Bad", 400, 12).
     */
    fun <T> parseSRMError(
        response: Response<T>,
        apiName: String,
        params: Any? = null,
        methodName: String = ""
    ): Outcome.Failure {

        val statusCode = response.code()
        // string() consumes the error body stream, so it is read once here and reused below.
        val errorBody = response.errorBody()?.string()
        val body = response.body().toString()

        return try {
            val errLvl1 = JSONObject(errorBody).getString("error")
            // The inner JSON is parsed twice, once for the message and once for the code.
            val errLvl2 = JSONObject(errLvl1).getString("message")
            val errorCode = JSONObject(errLvl1).getInt("code")

            recordNonFatalException(statusCode, params, body, errorBody, errLvl2, packageName, apiName)
            Snapshot.apiError(statusCode, params, errorBody, errLvl2, methodName, apiName)
            logError(Throwable(errLvl1), "parseSRMError")

            Outcome.Failure("Error", errLvl2, statusCode, errorCode)

        } catch (t: Throwable) {
            logError(t, "parseSRMError")
            Snapshot.apiError(statusCode, params, errorBody, "Unknown Error", methodName, apiName)
            Outcome.Failure("Unknown Error", errorBody, statusCode)
        }
    }

}
