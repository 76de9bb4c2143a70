/*
 * Loads map levels into DataRepository from a cached download or, failing that, from a bundled
 * asset. getData refreshes the cache: it fetches the list through the Retrofit service, writes it
 * back out as JSON and then calls loadData, so both paths end by reading a file through the same
 * Moshi adapter. parseData scales each level, grows the shared map size, builds a Path and two
 * Paints per layer and publishes the levels keyed by code. Failed HTTP responses are logged, sent
 * to Snapshot and turned into an Outcome.Failure with a readable message.
 */
package com.norlelio.pavilionbj.services

import android.graphics.Paint
import android.graphics.Path
import com.norlelio.common72.Snapshot
import com.norlelio.pavilionbj.App
import com.norlelio.pavilionbj.models.MapLevel
import com.norlelio.pavilionbj.models.Outcome
import com.norlelio.pavilionbj.tools.logError
import com.norlelio.pavilionbj.tools.parseColor
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.io.File
import java.util.Date
import kotlin.math.max
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

object MapManager {
    /**
     * The downloaded copy kept in the cache directory, which takes priority over the bundled asset
     * in loadData.
     */
    private const val MAPS_DATA_NAME = "maps_v001.json"
    private const val MAPS_CLEANED_NAME = "maps_v001_cleaned.json"

    /**
     * Shared with the Retrofit converter, so downloaded and cached JSON decode the same way; Date
     * fields are read as RFC 3339 text and may be null.
     */
    private val moshi: Moshi = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .add(Date::class.java, Rfc3339DateJsonAdapter().nullSafe())
        .build()

    private val type = Types.newParameterizedType(
        List::class.java,
        MapLevel::class.java
    )

    /**
     * Decodes the cache and asset files, and re-encodes downloaded lists before they are cached.
     */
    internal val jsonAdapter = moshi.adapter<List<MapLevel>>(type)

    // pavilion.url.map points the client at another server (local runs and tests).
    var mapManager: MapManagerService = Retrofit.Builder()
        .baseUrl(System.getProperty("pavilion.url.map") ?: "https://mapdata.example/")
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build()
        .create(MapManagerService::class.java)

    /**
     * The asset is opened in every case and closed at the end; a cache file that throws while
     * parsing falls back to the asset.
     */
    fun loadData() {
        val internalFile = File(App.context.cacheDir, MAPS_DATA_NAME)
        // reading cleaned up file from assets
        val reader = App.context.assets.open(MAPS_CLEANED_NAME).bufferedReader()
        var data: List<MapLevel>? = null

        if (internalFile.exists()) {
            try {
                data = jsonAdapter.fromJson(internalFile.readText())
            } catch(e: Exception) {
                data = jsonAdapter.fromJson(reader.readText())
            }
        } else {
            // With no cache file, the asset is read only if its reader reports data ready;
            // otherwise nothing is parsed and DataRepository keeps its values.
            if (reader.ready()) {
                data = jsonAdapter.fromJson(reader.readText())
            }
        }
        reader.close()

        data?.let { parseData(it) }
    }

    /**
     * The callback fires once: Success after the body is cached and reloaded, otherwise Failure.
     */
    fun getData(callback: (Outcome) -> Unit) {
        val call = mapManager.fetch()
        call.enqueue(object : Callback<List<MapLevel>> {
            override fun onFailure(call: Call<List<MapLevel>>, t: Throwable) {
                logError(t, ::onFailure.name)
                callback(Outcome.Failure())
            }

            override fun onResponse(
                call: Call<List<MapLevel>>,
                response: Response<List<MapLevel>>
            ) {
                // A successful status with a null body also goes to handleAPIError.
                if (response.isSuccessful && response.body() != null) {
                    val data = jsonAdapter.toJson(response.body())
                    val file = File(App.context.cacheDir, MAPS_DATA_NAME)

                    file.writeText(data)

                    // The file is written first so this reload reads the new response rather than
                    // an older cache or the asset.
                    loadData()

                    callback(Outcome.Success())
                } else {
                    callback(
                        handleAPIError(
                            response,
                            call.request().url.toString(),
                            ::getData.name,
                            MapManager::class.java.simpleName
                        )
                    )
                }

            }
        })
    }

    /**
     * Mutates the levels in place, which is why loadData hands it freshly decoded objects each
     * time.
     */
    private fun parseData(data: List<MapLevel>) {
        for (level in data) {
            level.width *= MAP_SCALE
            level.height *= MAP_SCALE

            // The shared size only grows and changes only if it already holds a value: starting
            // from 0, levels 3072 and 6144 wide leave it at 6144.
            DataRepository.mapWidth.value?.let { mapWidth -> DataRepository.mapWidth.value = max(mapWidth, level.width) }
            DataRepository.mapHeight.value?.let { mapHeight -> DataRepository.mapHeight.value = max(mapHeight, level.height) }

            for (layer in level.layers) {
                // Each point's first and last values become x and y; the first point starts the
                // path and the rest draw straight lines, so points [0,0] and [1,0] give moveTo(0,
                // 0) then lineTo(3072, 0).
                val paths = layer.shapes.map { shapes ->
                    Path().apply {
                        for (index in shapes.indices) {
                            val toX = shapes[index].first() * MAP_SCALE
                            val toY = shapes[index].last() * MAP_SCALE
                            if (index == 0) {
                                moveTo(toX, toY)
                            } else {
                                lineTo(toX, toY)
                            }
                        }
                    }
                }
                layer.paths = paths

                layer.fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                    this.style = Paint.Style.FILL
                    this.color = parseColor(layer.fillColor)
                    this.strokeWidth = 0f
                }

                layer.strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                    this.style = Paint.Style.STROKE
                    this.color = parseColor(layer.strokeColor)
                    this.strokeWidth = layer.strokeWidth
                }
            }
        }

        // If two levels share a code, the later one wins.
        val mapLevels = data.associateBy { mapLevel -> mapLevel.code }
        DataRepository.mapLevels.value = mapLevels
    }

    /**
     * Handles the error returned by the API.
     * @param response The response object from the retrofit Call
     * @param params The parameter sent with the API call
     * @param funcName The name of the calling function
     * @param className The name of the calling class
     *
     * @return The failed outcome with the error message
     */
    private fun <T> handleAPIError(
        response: Response<T>,
        params: Any?,
        funcName: String,
        className: String
    ): Outcome.Failure {
        // A 401 gets a fixed message and leaves the body unread; any other status is described
        // from the error body.
        return when {
            response.code() == 401 -> {
                // A reference to a generic function cannot infer T, so the name is written out.
                logError(
                    Throwable("You are not currently logged in. ErrorCode: 401"),
                    "handleAPIError"
                )
                Snapshot.apiError(
                    response.code(),
                    params,
                    response,
                    "You are not currently logged in. ErrorCode: 401",
                    funcName,
                    className
                )

                Outcome.Failure(
                    "Error",
                    "You are not currently logged in.",
                    response.code()
                )
            }
            else -> {
                // The body can be read only once, so this string is reused for Snapshot, the log
                // and parseError.
                val errorStr = response.errorBody()?.string()
                Snapshot.apiError(response.code(), params, response, errorStr, funcName, className)
                logError(Throwable("handleAPIError: $errorStr"), "handleAPIError")
                parseError(errorStr, response.code())
            }
        }
    }

    /**
     * Expects a JSON object with a string detail field; any throw, as on a null or malformed body,
     * gives a generic message, so status 500 yields "Unknown API Error: 500".
     */
    private fun parseError(json: String?, responseCode: Int): Outcome.Failure {
        return try {
            val detail = JSONObject(json).getString("detail")

            Outcome.Failure("Error", detail, responseCode)
        } catch (t: Throwable) {
            Outcome.Failure(
                "Error",
                "Unknown API Error: $responseCode",
                responseCode
            )
        }
    }
}
