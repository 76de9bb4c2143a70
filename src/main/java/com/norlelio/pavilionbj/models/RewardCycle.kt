package com.norlelio.pavilionbj.models

import java.util.Date

/**
 * points truncates the balance toward zero, so 12.9 becomes 12.
 */
data class RewardCycle(
    var pointsType: String,
    var pointsBALValue: Float,
    var pointsExpiringDate: Date?,
    var cycEndDate: Date?
) {
    // Whole-number balance, fixed at construction time
    val points: Int = pointsBALValue.toInt()
}
