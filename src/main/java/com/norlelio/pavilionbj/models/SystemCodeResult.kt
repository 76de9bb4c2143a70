/*
 * Wraps a nullable string-to-string map with a success flag.
 */
package com.norlelio.pavilionbj.models

data class SystemCodeResult(
	var result: Map<String, String>?,
	var success: Boolean
)
