/*
 * Serializable holder for one error message, which may be null.
 */
package com.norlelio.pavilionbj.models

import kotlinx.serialization.Serializable

@Serializable
data class ProdigiousError(val message: String?)
