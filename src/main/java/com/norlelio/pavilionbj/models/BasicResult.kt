/*
 * Carries a single mutable success flag as a data class result.
 */
package com.norlelio.pavilionbj.models

data class BasicResult(var success:Boolean)
