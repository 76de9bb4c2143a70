/*
 * Declares the Retrofit GET that MapManager uses to download map levels.
 */
package com.norlelio.pavilionbj.services

import com.norlelio.pavilionbj.models.MapLevel
import retrofit2.Call
import retrofit2.http.GET

interface MapManagerService {
    @GET("maps_v001.json.gz")
    fun fetch(): Call<List<MapLevel>>
}
