/*
 * Wraps an optional URL so it can be passed wherever java.io.Serializable is required.
 */
package com.norlelio.pavilionbj.models

data class LinkTo(val url: String?) : java.io.Serializable
