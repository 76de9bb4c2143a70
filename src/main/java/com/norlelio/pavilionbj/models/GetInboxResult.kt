/*
 * Carries a success flag alongside inbox results that may still be null.
 */
package com.norlelio.pavilionbj.models

data class GetInboxResult(
    var result: GetInboxItems?,
    var success: Boolean
)
