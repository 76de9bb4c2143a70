/*
 * Arguments for the directory filter screen: an integer filter code and an optional list of
 * preselected FilterCode items. They are either set directly or restored from a Bundle.
 */
package com.norlelio.pavilionbj.directory

import android.os.Bundle
import com.norlelio.pavilionbj.models.FilterCode
import com.norlelio.pavilionbj.navigation.BaseArgs
import kotlin.properties.Delegates

class DirectoryFilterArgs : BaseArgs {

    /**
     * With the notNull delegate, reading filter before it is assigned throws
     * IllegalStateException. So fromBundle has to set it.
     */
    var filter by Delegates.notNull<Int>()
    var selectedItems: List<FilterCode>? = null

    constructor(filter: Int, selectedItems: List<FilterCode>? = null) {
        this.filter = filter
        this.selectedItems = selectedItems
    }

    constructor(bundle: Bundle) {
        fromBundle(bundle)
    }
}
