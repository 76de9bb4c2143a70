/*
 * Holds one nullable supplementary member record, replaceable after construction.
 */
package com.norlelio.pavilionbj.models

data class GetJuniorDetailInfo(
    var supplementaryMember: SupplementaryMember?
)
