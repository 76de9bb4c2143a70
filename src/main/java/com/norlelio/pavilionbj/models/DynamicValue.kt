/*
 * Name/value pair, where Moshi maps the JSON key colValue to value.
 */
package com.norlelio.pavilionbj.models

import com.squareup.moshi.Json
import kotlinx.serialization.Serializable

@Serializable
data class DynamicValue(
    @Json(name="name")
    var name: String,
    @Json(name="colValue")
    var value: String
) { }
