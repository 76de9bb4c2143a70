/*
 * Reward holds a voucher reward read with Moshi, mapping the JSON key displayInRewardCatalogue to
 * displayInCatalogue, and its getters recompute tier names and image URLs on each read.
 */
package com.norlelio.pavilionbj.models

import com.squareup.moshi.Json
import java.util.Date

data class Reward (
    var voucherTypeCode: String,
    var displayText: String?,
    var pageContent: String?,
    var termsAndConditions: String?,
    var tierEligibility: TiersEligibility,
    var outlets: VoucherOutlets,
    var mobileImage: MobileImages?,
    var eventStartDate: Date?,
    var eventEndDate: Date?,
    var displayStartDate: Date?,
    @Json(name = "displayInRewardCatalogue") var displayInCatalogue: Boolean
) {
    val tiers: List<String>
        get() {
            // Items whose displayText is null are skipped, so this list can be shorter than
            // contentItems.
            return tierEligibility.contentItems.mapNotNull { it.displayText }
        }

    val images: List<String>?
        get() {
            // Returns null when mobileImage or its urls is null; otherwise each path is prefixed
            // with the pavilion.url.content system property, or the built-in default when that
            // property is unset.
            return mobileImage?.urls?.map { (System.getProperty("pavilion.url.content") ?: "https://cms.example") + it }
        }
}
