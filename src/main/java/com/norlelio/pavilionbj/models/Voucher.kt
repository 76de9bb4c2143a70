/*
 * Gathers catalogue rewards, collected wallet entries and deals into one mutable model, so views
 * read the same fields whatever the source. Each secondary constructor copies the source's text
 * with empty-string fallbacks, drops null outlets and sets the kind. Computed properties give
 * expiry text, validity against the current clock, the first image and outlet, and a retailer
 * looked up in the shared repository.
 */
package com.norlelio.pavilionbj.models

import com.norlelio.pavilionbj.services.DataRepository
import com.norlelio.pavilionbj.tools.getDays
import java.util.Date

data class Voucher(
    var kind: VoucherKind,
    var status: VoucherStatus?,
    var code: String,
    var title: String,
    var textHTML: String,
    var termHTML: String,
    var tiers: List<String>,
    var outlets: List<Outlet>?,
    var imageURLs: List<String>?,
    var startDate: Date?,
    var endDate: Date?,
    var displayInCatalogue: Boolean
) {

    /**
     * A catalogue reward has no status, and its code is the reward's voucher type code.
     */
    constructor(reward: Reward) : this (
        kind = VoucherKind.REWARD,
        status = null,
        code = reward.voucherTypeCode,
        title = reward.displayText ?: "",
        textHTML = reward.pageContent ?: "",
        termHTML = reward.termsAndConditions ?: "",
        tiers = reward.tiers,
        outlets = reward.outlets.contentItems?.filterNotNull(),
        imageURLs = reward.images,
        startDate = reward.eventStartDate,
        endDate = reward.eventEndDate,
        displayInCatalogue = reward.displayInCatalogue
    )

    /**
     * Only ACTIVE gives WALLET; REDEEMED, EXPIRED and VOIDED all give USED. The code is the wallet
     * entry's id rather than the reward's type code.
     */
    constructor(reward: Reward, wallet: CollectedVoucher, status: VoucherStatus) : this (
        kind = if (status == VoucherStatus.ACTIVE) VoucherKind.WALLET else VoucherKind.USED,
        status = status,
        code = wallet.id,
        title = reward.displayText ?: "",
        textHTML = reward.pageContent ?: "",
        termHTML = reward.termsAndConditions ?: "",
        tiers = reward.tiers,
        outlets = reward.outlets.contentItems?.filterNotNull(),
        imageURLs = reward.images,
        startDate = reward.eventStartDate,
        endDate = reward.eventEndDate,
        displayInCatalogue = reward.displayInCatalogue
    )

    /**
     * Deals are always shown in the catalogue, and their dates come from validFrom and validTo.
     */
    constructor(deal: Deal) : this (
        kind = VoucherKind.DEAL,
        status = null,
        code = deal.dealCode,
        title = deal.displayText ?: "",
        textHTML = deal.description ?: "",
        termHTML = deal.termsAndConditions ?: "",
        tiers = deal.tiers,
        outlets = deal.outlets.contentItems?.filterNotNull(),
        imageURLs = deal.images,
        startDate = deal.validFrom,
        endDate = deal.validTo,
        displayInCatalogue = true
    )

    val daysToExpiry: String
        get() {
            // Appends "d" to the getDays result for now and the end date, so 5 gives "5d". It is
            // empty when there is no end date.
            return endDate?.let { "${getDays(Date(), it)}d" } ?: ""
        }

    /**
     * A null status gives the text "null".
     */
    val statusString: String
        get() = status.toString()

    val isValid: Boolean
        get() {
            val today = Date()

            // Local copies of the mutable dates let the null checks smart-cast them.
            val validStart = startDate
            val validEnd = endDate
            if (validStart == null || validEnd == null) return false
            // Valid only while today lies within [startDate, endDate]
            if (validStart > today || validEnd < today) return false

            return true
        }

    val image: String?
        get() {
            return imageURLs?.firstOrNull()
        }

    val outlet: Outlet?
        get() {
            return outlets?.firstOrNull()
        }

    val retailer: Retailer?
        get() {
            // Matches crmID against the first outlet's contentItemId. It is null when retailers
            // aren't loaded or nothing matches.
            return DataRepository.retailers.value?.values?.firstOrNull { it.crmID == outlet?.contentItemId }
        }

    val shopText: String
        get() {
            // Gives one "name, phone" line per outlet, or empty when outlets is null.
            return outlets?.joinToString("\n") { "${it.displayText}, ${it.outletContactNumber}" } ?: ""
        }
}
