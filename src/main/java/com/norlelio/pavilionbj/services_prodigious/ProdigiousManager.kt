package com.norlelio.pavilionbj.services_prodigious

import com.norlelio.pavilionbj.App
import com.norlelio.pavilionbj.models.ProdigiousDataCollection
import com.norlelio.pavilionbj.services.DataRepository
import com.norlelio.pavilionbj.tools.showSimpleToast
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.io.File
import java.util.Date

/**
 * Holds the mall content (categories, retailers, offers, events, features and the home lists)
 * fetched by ProdigiousGetDataAPI, caches it in a file and publishes it to DataRepository.
 * Moshi is the converter, as the @Json key renames in the content models (tennatID,
 * announcementMobile) show; dates are RFC 3339.
 */
object ProdigiousManager {

    private const val CACHE_DATA_NAME = "PRODIGIOUS_V001.json"

    val moshi: Moshi = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .add(Date::class.java, Rfc3339DateJsonAdapter().nullSafe())
        .build()

    private val jsonAdapter: JsonAdapter<ProdigiousDataCollection> =
        moshi.adapter(ProdigiousDataCollection::class.java)

    // Main Data Collection; callers replace it through setApiData
    private var apiData = ProdigiousDataCollection()

    // Class name reported as the source of API errors
    val packageName: String = this.javaClass.name

    // pavilion.url.prodigious points the client at another server (local runs and tests).
    val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(System.getProperty("pavilion.url.prodigious") ?: "https://shop.example/")
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build()

    fun setApiData(data: ProdigiousDataCollection) {
        apiData = data
    }

    fun saveData() {
        val json = jsonAdapter.toJson(apiData)
        val file = File(App.context.cacheDir, CACHE_DATA_NAME)
        file.writeText(json)
        // Reading back what was just written is what pushes the saved data into DataRepository.
        loadData()
    }

    /**
     * A missing file keeps the current apiData. A parse failure also keeps it and shows a toast.
     * In both cases the repository is still refreshed.
     */
    fun loadData() {
        val file = File(App.context.cacheDir, CACHE_DATA_NAME)
        try {
            if (file.exists()) {
                apiData = jsonAdapter.fromJson(file.readText())!!
            }
        } catch (error: Throwable) {
            showSimpleToast("Cache parsing failed, please try again.", 1)
        }
        updateRepo(apiData)
    }

    private fun updateRepo(apiData: ProdigiousDataCollection) {
        // associateBy keeps the last item when ids repeat; a missing list leaves a null map.
        DataRepository.categories.value = apiData.categories?.associateBy { it.id }
        DataRepository.retailers.value = apiData.retailers?.associateBy { it.id }
        DataRepository.promotions.value = apiData.offers?.associateBy { it.id }
        DataRepository.events.value = apiData.events?.associateBy { it.id }
        DataRepository.features.value = apiData.features?.associateBy { it.id }

        // The home lists come from the first home entry and are keyed by tenant id.
        val home = apiData.home?.firstOrNull()
        DataRepository.shopping.value = home?.shopping?.associateBy { it.tenantId }
        DataRepository.dining.value = home?.dining?.associateBy { it.tenantId }
        DataRepository.entertainmentLeisure.value = home?.entertainmentLeisure?.associateBy { it.tenantId }
    }
}
