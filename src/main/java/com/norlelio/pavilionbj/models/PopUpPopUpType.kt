/*
 * Serializable holder for the content items a pop-up refers to.
 */
package com.norlelio.pavilionbj.models

data class PopUpPopUpType(
    var contentItems: List<ContentItem>
) : java.io.Serializable
