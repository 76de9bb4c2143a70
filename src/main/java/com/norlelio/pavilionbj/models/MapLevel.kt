/*
 * Holds a level's code, size and map layers; levels sort by ordinal alone, so equal ordinals
 * compare equal.
 */
package com.norlelio.pavilionbj.models

data class MapLevel(
    var code: String,
    var width: Float,
    var height: Float,
    var ordinal: Int,
    var layers: List<MapLayer>
) : Comparable<MapLevel> {
    override fun compareTo(other: MapLevel): Int = ordinal.compareTo(other.ordinal)
}
