/*
 * Wraps a non-null list of content items.
 */
package com.norlelio.pavilionbj.models

data class TiersEligibility(
	var contentItems: List<ContentItem>
)
