/*
 * Holds nullable home content lists; under Moshi, popUp is read from the JSON key
 * announcementMobile.
 */
package com.norlelio.pavilionbj.models

import com.squareup.moshi.Json
import kotlinx.serialization.Serializable

@Serializable
data class Home(
  val shopping: List<CMSHomeShop>?,
  val dining: List<CMSHomeShop>?,
  val entertainmentLeisure: List<CMSHomeShop>?,
  @Json(name = "announcementMobile") val popUp: List<Image>?,
)
