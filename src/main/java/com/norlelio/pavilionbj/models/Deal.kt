/*
 * Holds a deal's text, eligibility, outlets, image and dates, and works out tier names and full
 * image URLs each time they are read.
 */
package com.norlelio.pavilionbj.models

import java.util.Date

data class Deal(
    var dealCode: String,
    var displayText: String?,
    var description: String?,
    var termsAndConditions: String?,
    var tierEligibility: TiersEligibility,
    var outlets: VoucherOutlets,
    var mobileImage: MobileImages?,
    var validFrom: Date?,
    var validTo: Date?
) {
    val tiers: List<String>
        get() {
            // Tier items without display text are dropped.
            return this.tierEligibility.contentItems.mapNotNull {
                it.displayText
            }
        }
    val images: List<String>?
        get() {
            // Null image data gives null; each relative URL gets the pavilion.url.content
            // property, or a fallback host, prepended.
            return this.mobileImage?.urls?.map {
                (System.getProperty("pavilion.url.content") ?: "https://cms.example") + it
            }
        }
}
