/*
 * Carries the optional starting tab position, built from an argument bundle when one is given, or
 * from a position directly.
 */
package com.norlelio.pavilionbj.offer

import android.os.Bundle
import com.norlelio.pavilionbj.navigation.BaseArgs

class OfferArgs: BaseArgs {
    var position: Int? = null

    constructor(bundle: Bundle?): super() {
        bundle?.let { fromBundle(it) }
    }

    constructor(position: Int): super() {
        this.position = position
    }
}
