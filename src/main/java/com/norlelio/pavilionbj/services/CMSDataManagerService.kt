/*
 * Declares the Retrofit call that CMSDataManager enqueues to download the map data collection.
 */
package com.norlelio.pavilionbj.services

import com.norlelio.pavilionbj.models.CMSMapDataCollection

import retrofit2.Call
import retrofit2.http.GET

/**
 * Service Interface for retrofit methods
 */
interface CMSDataManagerService {

  @GET("datas_v001.json.gz")
  fun fetch(): Call<CMSMapDataCollection>
}
