/*
 * Holds a mutable, nullable list of content configuration entries; null differs from an empty
 * list.
 */
package com.norlelio.pavilionbj.models

data class GetContentConfigurationInfo(
    var contentConfiguration: List<ContentConfiguration>?
)
