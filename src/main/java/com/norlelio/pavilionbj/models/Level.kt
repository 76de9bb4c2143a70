/*
 * Describes a level; sorted() puts higher positions first, e.g. positions 2, 5 become 5, 2.
 */
package com.norlelio.pavilionbj.models

data class Level(val id: Int, val code: String, val title: String, val label: String, val primary: Boolean, val position: Int) : Comparable<Level> {

    // Descending order by position
    override fun compareTo(other: Level): Int {
        return other.position.compareTo(this.position)
    }
}
