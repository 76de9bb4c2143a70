package com.norlelio.pavilionbj.services

import com.norlelio.common72.Snapshot
import com.norlelio.pavilionbj.App
import com.norlelio.pavilionbj.models.CMSMapDataCollection
import com.norlelio.pavilionbj.models.Outcome
import com.norlelio.pavilionbj.tools.logError
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kotlin.io.readText
import kotlin.io.writeText

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Keeps the CMS map data collection in memory, on disk and in DataRepository. getData enqueues the
 * Retrofit fetch, and a usable body becomes apiData. saveData writes apiData as JSON to the cache
 * directory, then calls loadData. loadData reads the cached file, or the bundled asset if no file
 * exists, and passes the result to updateRepo. This publishes maps keyed by id. A failed response
 * goes through handleAPIError, which logs it, records it with Snapshot and returns a Failure.
 */
object CMSDataManager {
  private const val MALL_CLEANED_NAME = "datas_v001_cleaned.json"
  private const val MALL_DATA_NAME = "datas_v001.json"
  /**
   * The nullSafe wrapper lets null date fields decode to null instead of failing.
   */
  private val moshi: Moshi =
    Moshi.Builder()
      .add(KotlinJsonAdapterFactory())
      .add(Date::class.java, Rfc3339DateJsonAdapter().nullSafe())
      .build()
  // pavilion.url.cms points the client at another server (local runs and tests).
  private val cmsManager: CMSDataManagerService =
    Retrofit.Builder()
      .baseUrl(System.getProperty("pavilion.url.cms") ?: "https://cms-data.example/")
      .addConverterFactory(MoshiConverterFactory.create(moshi))
      .build()
      .create(CMSDataManagerService::class.java)
  private val jsonAdapter = moshi.adapter(CMSMapDataCollection::class.java)
  /**
   * Shared by getData, saveData and loadData, and holds the most recent collection that was
   * downloaded or parsed.
   */
  internal var apiData = CMSMapDataCollection()

  internal fun saveData() {
    val json = jsonAdapter.toJson(apiData)
    File(App.context.cacheDir, MALL_DATA_NAME).writeText(json)
    // Reloading from the written file makes the repository show exactly what was saved.
    loadData()
  }

  fun loadData() {
    val file = File(App.context.cacheDir, MALL_DATA_NAME)
    // The asset reader is opened even when the cached file is used, so the finally block closes it
    // either way.
    val reader = App.context.assets.open(MALL_CLEANED_NAME).bufferedReader()
    // Prefer the cached download, fall back to the bundled asset
    try {
      apiData = if (file.exists())
        jsonAdapter.fromJson(file.readText())!!
      else {
        jsonAdapter.fromJson(reader.readText())!!
      }
    } catch (t: Throwable) {
    } finally {
      reader.close()
    }
    updateRepo(apiData)
  }


  fun getData(callback: (Outcome) -> Unit) {
    cmsManager.fetch().enqueue(
      object : Callback<CMSMapDataCollection> {
        override fun onFailure(call: Call<CMSMapDataCollection>, t: Throwable) {
          logError(t, "onFailure")
          callback(Outcome.Failure())
        }

        override fun onResponse(
          call: Call<CMSMapDataCollection>,
          response: Response<CMSMapDataCollection>
        ) {
          if (response.isSuccessful && response.body() != null) {
            response.apply {
              // Parses an HTTP date such as the Last-Modified header. If the header is missing or
              // malformed, the result is null and the stored dataDate stays as it was.
              val df = SimpleDateFormat("E, dd MMM yyyy HH:mm:ss zzz", Locale.ENGLISH)
              df.timeZone = TimeZone.getDefault()
              headers()["Last-Modified"]?.let { runCatching { df.parse(it) }.getOrNull() }
                ?.let { SharedPreferences.dataDate = it }
              apiData = body()!!
              saveData()
              callback(Outcome.Success())
            }
          } else {
            // This branch also covers a successful response with an empty body. Its error body is
            // null, so parsing fails and the result is "Unknown API Error" with that code.
            callback(
              handleAPIError(
                response,
                call.request().url.toString(),
                "getData",
                "CMSDataManager"
              )
            )
          }
        }
      }
    )
  }

  private fun updateRepo(data: CMSMapDataCollection) {
    // Null lists give null maps. With duplicate ids, toMap keeps the last entry.
    val locations = data.locations?.map { it.id to it }?.toMap()
    val nodes = data.nodes?.map { it.id to it }?.toMap()
    val levels = data.levels?.map { it.id to it }?.toMap()
    // Shops are the subset of locations whose isShop flag is set, keyed by the same ids.
    val shops = locations?.filterValues { it.isShop }
    DataRepository.levels.value = levels
    DataRepository.locations.value = locations
    DataRepository.nodes.value = nodes
    DataRepository.shops.value = shops
    DataRepository.dataDate.value = SharedPreferences.dataDate
  }

  internal fun <T> handleAPIError(
    response: Response<T>,
    params: Any?,
    funcName: String,
    className: String
  ): Outcome.Failure {
    val errorBody: String? = when {
      // A 401 returns a fixed message without reading the error body.
      response.code() == 401 -> {
        val errorText = "You are not currently logged in. ErrorCode: 401"
        logError(Throwable(errorText), "handleAPIError")
        Snapshot.apiError(response.code(), params, response, errorText, funcName, className)
        return Outcome.Failure("Error", "You are not currently logged in.", 401)
      }
      else -> response.errorBody()?.string()
    }
    Snapshot.apiError(response.code(), params, response, errorBody, funcName, className)
    logError(Throwable("handleAPIError: $errorBody"), "handleAPIError")
    return parseError(errorBody, response.code())
  }

  /**
   * Expects a JSON object with a "detail" string. For example, {"detail":"Not found"} with 404
   * gives Failure("Error", "Not found", 404). Any other body gives "Unknown API Error: 404".
   */
  private fun parseError(json: String?, responseCode: Int): Outcome.Failure {
    return try {
      Outcome.Failure("Error", JSONObject(json).getString("detail"), responseCode)
    } catch (t: Throwable) {
      Outcome.Failure(
        "Error", "Unknown API Error: $responseCode", responseCode
      )
    }
  }
}
