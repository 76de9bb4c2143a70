/*
 * Holds a nullable tenant id, serializable with kotlinx.serialization.
 */
package com.norlelio.pavilionbj.models

import kotlinx.serialization.Serializable

@Serializable
data class Tenant(
    val id: String?
)
