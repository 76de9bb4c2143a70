package com.norlelio.pavilionbj.models

/**
 * One entry of an SRM system code list: key is the code, value its label. Serializable because it
 * travels in Bundles through BaseArgs; Moshi caches it in the SRM data file.
 */
data class SystemCode(
    val key: String,
    val value: String
) : java.io.Serializable
