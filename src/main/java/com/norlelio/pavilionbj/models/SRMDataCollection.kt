/*
 * Holds one member's loyalty data in a single object: their member and card records, wallet and
 * used vouchers, receipts, transactions, supplementary juniors and inbox messages. It also carries
 * SystemCode lookup lists such as salutations, countries and genders.
 */
package com.norlelio.pavilionbj.models

/**
 * Every property is a nullable var defaulting to null, so an empty instance can be filled in piece
 * by piece, and readers must handle any list that is still null.
 */
data class SRMDataCollection(
            var member: Member? = null,
            var card: Card? = null,
            var walletVouchers: List<Voucher>? = null,
            var usedVouchers: List<Voucher>? = null,
            var receipts: List<Receipt>? = null,
            var transactions: List<Transaction>? = null,
            var salutations: List<SystemCode>? = null,
            var incomeGroups: List<SystemCode>? = null,
            var countries: List<SystemCode>? = null,
            var interestGroups: List<SystemCode>? = null,
            var maritalStatuses: List<SystemCode>? = null,
            var nationalities: List<SystemCode>? = null,
            var occupations: List<SystemCode>? = null,
            var races: List<SystemCode>? = null,
            var genders: List<SystemCode>? = null,
            var transactionTypes: List<SystemCode>? = null,
            var membershipRenewal: List<SystemCode>? = null,
            var typeOfVisit: List<SystemCode>? = null,
            var juniors: List<SupplementaryMember>? = null,
            var inboxMessages: List<Inbox>? = null
)
