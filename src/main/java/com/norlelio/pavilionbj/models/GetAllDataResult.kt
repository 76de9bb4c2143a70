/*
 * Serializable wrapper pairing a mutable, nullable data collection with a nullable error list.
 */
package com.norlelio.pavilionbj.models

import kotlinx.serialization.Serializable

@Serializable
data class GetAllDataResult(
    var data: ProdigiousDataCollection?,
    val errors: List<ProdigiousError>?
)
