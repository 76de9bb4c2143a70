/*
 * Navigation arguments carrying an optional location id, restorable from a nullable Bundle.
 */
package com.norlelio.pavilionbj.map

import android.os.Bundle

import com.norlelio.pavilionbj.navigation.BaseArgs

class MapSearchArgs(
    var locationId: Int? = null
) : BaseArgs() {

    constructor(bundle: Bundle?) : this() {
        bundle?.also { fromBundle(bundle) }
    }
}
