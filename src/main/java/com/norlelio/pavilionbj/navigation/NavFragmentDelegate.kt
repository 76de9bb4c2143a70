package com.norlelio.pavilionbj.navigation

/**
 * Implemented by a fragment that wants to handle back presses itself.
 */
interface NavFragmentDelegate {
    /**
     * @return true me if press back is handle
     */
    fun shouldBackPress(): Boolean
}
