/*
 * Holds a title, an Int image value and a URL string.
 */
package com.norlelio.pavilionbj.models

data class Tourist(
	val title: String,
	val image: Int,
	val url: String
)
