/*
 * Serializable pair of an id and a name, both non-null and mutable.
 */
package com.norlelio.pavilionbj.models

import kotlinx.serialization.Serializable

@Serializable
data class GeneralData(var id: String, var name: String)
