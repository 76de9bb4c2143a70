package com.norlelio.pavilionbj.models

import java.io.Serializable
import java.util.Date

/**
 * Each weekday flag stands alone. content is declared outside the constructor, so equals, hashCode
 * and toString ignore it, and copy recomputes it from contentUpload.
 */
data class PopUp(
    val contentItemId: String,
    val displayText: String,
    val popUpDisplayName: String,
    val validFrom: Date?,
    val validTo: Date?,
    val contentUpload: MobileImages?,
    val linkTo: LinkTo?,
    val weight: Double,
    val monday: Boolean,
    val tuesday: Boolean,
    val wednesday: Boolean,
    val thursday: Boolean,
    val friday: Boolean,
    val saturday: Boolean,
    val sunday: Boolean,
    val popUpType: PopUpPopUpType
) : Serializable {
    // Absolute URL of the first uploaded image on the content host, or empty when there is none
    val content: String = contentUpload?.urls?.firstOrNull()?.let { (System.getProperty("pavilion.url.content") ?: "https://content.mall.example") + it } ?: ""
}
