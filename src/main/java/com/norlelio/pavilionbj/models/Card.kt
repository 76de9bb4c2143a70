/*
 * Holds one member card's number, tier, points balance, status and tier dates, and derives tier
 * flags and a renewal shortfall from them. Each tier flag lowercases cardTier and compares it with
 * one fixed name. amountToRenew and hasJuniors read shared maps from DataRepository at call time,
 * so their results follow whatever those maps hold then.
 */
package com.norlelio.pavilionbj.models

import com.norlelio.pavilionbj.services.DataRepository
import com.squareup.moshi.Json
import java.util.Date

data class Card(var cardNo:String,
var cardTier: String,
var totalPointsBalance: Float,
var rewardCycleLists: List<RewardCycle>?,
var membershipStatusCode: String?,
@Json(name = "tierAnniversaryStartDate") var tierStartDate: Date?,
@Json(name = "tierAnniversaryEndDate")  var tierEndDate: Date?,
@Json(name = "currentTierNett")  var totalSpending: Float?)// total spending amount
{
    /**
     * Takes the tier's renewal threshold from the map and subtracts spending, floored at zero. For
     * example, a threshold of "500" with spending 320 gives 180, and spending 600 gives 0. A
     * missing map or tier entry leaves the threshold at 0, so the result is 0.
     */
    val amountToRenew: Float
        get() {
            var renewAmount = 0.0f
            val membershipRenewals =
                DataRepository.membershipRenewals.value as Map<String, SystemCode>?
            val renewAmountStr = membershipRenewals?.get(cardTier)?.value
            if (renewAmountStr != null) {
                // toFloat() accepts a value with a decimal part such as "500.5".
                renewAmount = renewAmountStr.toFloat()
            }
            // A null totalSpending counts as zero spending.
            return maxOf(renewAmount - (totalSpending ?: 0.0f), 0.0f)
        }

    val isInactive: Boolean
        get() {
            // Unlike the tier checks, this match is case-sensitive.
            return membershipStatusCode == "INACTIVE"
        }

    val isPreMember: Boolean
        get() {
            // Because cardTier is lowercased first, "PreMember" also matches.
            return (cardTier.lowercase()) == "premember"
        }

    val isJunior: Boolean
        get() {
            return (cardTier.lowercase()) == "junior"
        }

    val isLifeStyle: Boolean
        get() {
           return (cardTier.lowercase()) == "lifestyle"
        }

    val isDiamond: Boolean
        get() {
           return (cardTier.lowercase()) == "diamond"
        }

    val isPriority: Boolean
        get() {
           return (cardTier.lowercase()) == "priority"
        }

    val isLuxe: Boolean
        get() {
           return (cardTier.lowercase()) == "luxe"
        }

    val isTourist: Boolean
        get() {
           return (cardTier.lowercase()) == "tourist"
        }

    val hasJuniors: Boolean
        get() {
            // A null or empty map gives false.
            val juniors = DataRepository.pavilionJuniors.value as Map<String, SupplementaryMember>?
            return !juniors.isNullOrEmpty()
        }
}
