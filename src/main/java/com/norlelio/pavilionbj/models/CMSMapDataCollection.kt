/*
 * Groups map locations, nodes and levels, each list defaulting to null when not given.
 */
package com.norlelio.pavilionbj.models

data class CMSMapDataCollection (
    val locations: List<Location>? = null,
    val nodes: List<Node>? = null,
    val levels: List<Level>? = null
)
