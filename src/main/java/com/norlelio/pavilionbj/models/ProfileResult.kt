/*
 * Pairs a nullable Member with a mutable success flag.
 */
package com.norlelio.pavilionbj.models

data class ProfileResult(
    var result: Member?, var success: Boolean
)
