package com.norlelio.pavilionbj.general

import android.os.Bundle
import com.norlelio.pavilionbj.navigation.BaseArgs

/**
 * data is a URL when isUrl is true, otherwise HTML; title shows in the toolbar.
 */
class WebViewArgs : BaseArgs {
    var data: String? = null
    var isUrl: Boolean? = null
    var title: String? = null

    constructor(data: String, isUrl: Boolean) {
        this.data = data
        this.isUrl = isUrl
    }

    constructor(data: String, isUrl: Boolean, title: String) {
        this.data = data
        this.isUrl = isUrl
        this.title = title
    }

    constructor(bundle: Bundle) {
        fromBundle(bundle)
    }
}
