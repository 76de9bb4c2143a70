/*
 * Groups six optional lists for kotlinx.serialization; each defaults to null, so a key missing
 * from the input decodes as null instead of failing.
 */
package com.norlelio.pavilionbj.models

import kotlinx.serialization.Serializable

@Serializable
data class ProdigiousDataCollection(
    var categories: List<Category>? = null,
    var retailers: List<Retailer>? = null,
    var offers: List<Promotion>? = null,
    var events: List<Event>? = null,
    var features: List<Feature>? = null,
    var home: List<Home>? = null
)
