/*
 * Carries the ID of the inbox message to open, and can be rebuilt from a navigation Bundle through
 * BaseArgs.fromBundle.
 */
package com.norlelio.pavilionbj.home

import android.os.Bundle

import com.norlelio.pavilionbj.navigation.BaseArgs

class InboxDetailArgs(
    var blastID: String? = null
) : BaseArgs() {

    constructor(bundle: Bundle) : this() {
        fromBundle(bundle)
    }
}
