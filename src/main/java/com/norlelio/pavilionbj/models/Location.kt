package com.norlelio.pavilionbj.models

import com.norlelio.pavilionbj.services.DataRepository

data class Location (
    val id: Int,
    val kind: String?,
    val title: String,
    val label: String,
    val venue: String?,
    val hours: String?,
    val image_link: String?
) : Comparable<Location> {

    /**
     * Declared outside the constructor, so equals, hashCode, toString and copy ignore it.
     */
    var sort = 0
    val isShop get() = kind == "SHOP"
    val isLift get() = kind == "LIFT"
    val isEscalator get() = kind == "ESCALATOR"
    val isStair get() = kind == "STAIR"
    val isParking get() = kind == "PARKING"
    val isArea get() = kind == "AREA"
    val isCollectionHub get() = kind == "HF_HUB"

    /** All floor levels where this location has a node. */
    val levels: List<Int>?
        get() = DataRepository.nodes.value?.values?.filter { it.location == id }?.map { it.level }

    /**
     * Levels missing from DataRepository.levels are dropped silently, and null is returned until
     * nodes load.
     */
    val levelsObj: List<Level>?
        get() = levels?.mapNotNull { DataRepository.levels.value?.get(it) }

    val nodesObj: List<Node>?
        get() = DataRepository.nodes.value?.values?.filter { it.location == id }

    /** The level's title for a single level, otherwise the sorted level labels joined with " / ". */
    fun levelText(): String {
        // With no levels this returns an empty string; several nodes on one level count once.
        val lvls = (levelsObj ?: emptyList()).distinct()
        return if (lvls.size == 1) lvls.first().title
        else lvls.toSet().sorted().joinToString(" / ") { it.label }
    }

    /**
     * Case-insensitive, so titles differing only in case compare as 0 although equals is false.
     */
    override fun compareTo(other: Location): Int =
        title.lowercase().compareTo(other.title.lowercase())
}
