/*
 * Carries the terms-and-conditions version string, read-only after construction.
 */
package com.norlelio.pavilionbj.models

data class ContentConfiguration (
    val termsAndConditionVersion: String
)
