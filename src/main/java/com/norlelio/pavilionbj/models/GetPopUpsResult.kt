/*
 * Holds a nullable GetPopUpsInfo under data, so reaching the pop-ups takes two null checks.
 */
package com.norlelio.pavilionbj.models

data class GetPopUpsResult (
    var data: GetPopUpsInfo?
)
