/*
 * Bundles mutable lists, each null by default; rewards and deals both hold Voucher entries.
 */
package com.norlelio.pavilionbj.models

data class CXMDataCollection(
    var rewards:List<Voucher>? = null,
    var deals:List<Voucher>? = null,
    var outlets:List<Outlet>? = null,
    var popups:List<PopUp>? = null,
    var popupTypes:List<PopUpType>? = null,
    var contentConfiguration:List<ContentConfiguration>? = null
)
