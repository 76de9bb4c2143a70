/*
 * Carries a required integer filter and optional selected system codes as navigation arguments,
 * built directly or restored from a Bundle through the base class's fromBundle.
 */
package com.norlelio.pavilionbj.account

import android.os.Bundle
import com.norlelio.pavilionbj.models.SystemCode
import com.norlelio.pavilionbj.navigation.BaseArgs
import kotlin.properties.Delegates

class SystemCodeArgs: BaseArgs {
    /**
     * Reading this before it is assigned throws IllegalStateException.
     */
    var filter: Int by Delegates.notNull()
    var selectedItems: List<SystemCode>? = null

    constructor(filter: Int, selectedItems: List<SystemCode>? = null) {
        this.filter = filter
        this.selectedItems = selectedItems
    }

    constructor(bundle: Bundle) {
        fromBundle(bundle)
    }
}
