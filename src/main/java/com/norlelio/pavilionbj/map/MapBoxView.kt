/*
 * Zoomable map container: setting scale applies it to both axes, and children are not clipped, so
 * scaled content can draw beyond its bounds.
 */
package com.norlelio.pavilionbj.map

import android.content.Context
import android.view.ViewGroup

/**
 * The container view for map.
 */
class MapBoxView(context: Context) : ViewGroup(context) {

    var scale = 1.0f
        set(value) {
            // Infinite values are ignored and the previous scale is kept.
            if (value.isInfinite()) {
                return
            }
            scaleX = value
            scaleY = value
            field = value
        }

    init {
        clipChildren = false
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {}

}
