/*
 * Nests a nullable GetRewardsInfo under data, with the same shape as the pop-up result wrappers.
 */
package com.norlelio.pavilionbj.models

internal data class GetRewardsResult (
    var data: GetRewardsInfo?
)
