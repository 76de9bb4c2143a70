/*
 * Wraps a nullable list of Reward under reward, visible only within its module.
 */
package com.norlelio.pavilionbj.models

internal data class GetRewardsInfo (
    var reward: List<Reward>?
)
