/*
 * Navigation arguments that carry an optional category id, either set directly or restored from a
 * Bundle through BaseArgs.fromBundle.
 */
package com.norlelio.pavilionbj.directory

import android.os.Bundle
import com.norlelio.pavilionbj.navigation.BaseArgs

class DirectoryArgs : BaseArgs {

    var categoryId: String? = null

    constructor(categoryId: String) {
        this.categoryId = categoryId
    }

    /**
     * A null bundle leaves categoryId null.
     */
    constructor(bundle: Bundle?) {
        bundle?.let { fromBundle(it) }
    }
}
