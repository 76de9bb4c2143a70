/*
 * Nests a nullable GetPopUpTypesInfo under data, one level above the PopUpType list.
 */
package com.norlelio.pavilionbj.models

internal data class GetPopUpTypesResult (
    var data: GetPopUpTypesInfo?
)
