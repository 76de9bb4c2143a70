/*
 * Pairs optional display text with a content id and implements Serializable for Java
 * serialization.
 */
package com.norlelio.pavilionbj.models

data class ContentItem(
    var displayText: String?,
    var contentItemId: String?
) : java.io.Serializable
