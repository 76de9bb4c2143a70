/*
 * Serializable holder for an interest group name, which stays mutable after construction.
 */
package com.norlelio.pavilionbj.models

import kotlinx.serialization.Serializable

@Serializable
data class InterestGroup(var name: String)
