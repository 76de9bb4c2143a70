/*
 * Wraps a nullable list of PopUpType under popUpType, visible only within its module.
 */
package com.norlelio.pavilionbj.models

internal data class GetPopUpTypesInfo (
    var popUpType: List<PopUpType>?
)
