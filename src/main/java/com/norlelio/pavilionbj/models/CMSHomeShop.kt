/*
 * Shop entry read from the JSON keys tennatID and tennatImages, resolving its retailer from the
 * DataRepository's shared retailers map.
 */
package com.norlelio.pavilionbj.models

import com.norlelio.pavilionbj.services.DataRepository
import com.squareup.moshi.Json
import kotlinx.serialization.Serializable

@Serializable
data class CMSHomeShop(

    @Json(name = "tennatID")
    val tenantId: String,
    @Json(name = "tennatImages")
    val tenantImages:List<Image>?,
    val timing:List<String>?
) {
    /**
     * Returns the first image's url, or null when the image list is null or empty.
     */
    fun getFeaturedImage():String? {
        return tenantImages?.firstOrNull()?.url
    }
    fun getTenant():Retailer? {
        // Returns null until the retailers map holds a value, or when no retailer is keyed by
        // tenantId.
        val data = DataRepository.retailers.value ?: return null
        return data[tenantId] ?: return null
    }
}
