/*
 * Holds the target node and an optional source node for the map screen, built from node ids or
 * from a Bundle.
 */
package com.norlelio.pavilionbj.map

import android.os.Bundle
import com.norlelio.pavilionbj.navigation.BaseArgs

class MapArgs : BaseArgs {

    var sourceNode: Int? = null
    var targetNode: Int? = null

    constructor(targetNode: Int) {
        this.targetNode = targetNode
    }

    constructor(targetNode: Int, sourceNode: Int) {
        this.targetNode = targetNode
        this.sourceNode = sourceNode
    }

    constructor(bundle: Bundle?) {
        // A null Bundle leaves both nodes null.
        if (bundle != null) {
            fromBundle(bundle)
        }
    }

}
