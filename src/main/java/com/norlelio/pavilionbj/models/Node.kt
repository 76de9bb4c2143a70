/*
 * Models one point in a map graph. Raw coordinates are multiplied by MAP_SCALE, rotation is
 * converted from radians to degrees, and level, location and peer ids are looked up in
 * DataRepository maps. The score and cameFrom fields are mutable per-node search state declared in
 * the class body, so equality and copy ignore them.
 */
package com.norlelio.pavilionbj.models

import com.norlelio.pavilionbj.services.DataRepository
import com.norlelio.pavilionbj.services.MAP_SCALE

data class Node (
    val id: Int,
    val location: Int?,
    val level: Int,
    val peers: List<Int>,
    val x: Float,
    val y: Float,
    val rotation: Float
) {
    val xScaled: Float
        get() = x * MAP_SCALE
    val yScaled: Float
        get() = y * MAP_SCALE
    val rotationDegrees: Float
        get() = Math.toDegrees(this.rotation.toDouble()).toFloat()
    val levelObj: Level?
        get() = DataRepository.levels.value?.get(this.level)
    val locationObj: Location?
        get() = DataRepository.locations.value?.get(this.location)
    val peersObj: List<Node>
        get() = peers.mapNotNull{ DataRepository.nodes.value?.get(it) }

    var gScore: Float = 0.0f
    var hScore: Float = 0.0f
    var fScore: Float = 0.0f
    var cameFrom: Node? = null
}
