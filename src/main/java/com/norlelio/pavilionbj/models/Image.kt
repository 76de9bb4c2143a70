/*
 * Wraps one nullable image URL, serializable by kotlinx and by java.io serialization.
 */
package com.norlelio.pavilionbj.models

import kotlinx.serialization.Serializable

@Serializable
data class Image(val url: String?) : java.io.Serializable
