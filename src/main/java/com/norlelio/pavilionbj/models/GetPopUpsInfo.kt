/*
 * Wraps a nullable list of PopUp; unlike the pop-up types wrapper, it is public.
 */
package com.norlelio.pavilionbj.models

data class GetPopUpsInfo (
    var popUp: List<PopUp>?
)
