/*
 * Carries a single id and can be serialized through kotlinx.serialization.
 */
package com.norlelio.pavilionbj.models

import kotlinx.serialization.Serializable

@Serializable
data class Parent(
    val id: String
)
