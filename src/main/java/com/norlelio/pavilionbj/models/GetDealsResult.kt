/*
 * Wraps the deals info, so callers must null-check data before reading deal.
 */
package com.norlelio.pavilionbj.models

data class GetDealsResult(
    var data: GetDealsInfo?
)
