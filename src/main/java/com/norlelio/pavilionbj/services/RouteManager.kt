/*
 * Finds routes between map nodes across several levels with A* search and turns a route into
 * floor-change and walking-time text. The escalator and lift variants collect the nodes of the
 * transport types to skip and pass them to shortestRoute, which starts with them in its closed set
 * so they are never expanded. The search stores cameFrom and the g, h and f scores on the shared
 * Node objects, so those fields hold whatever the latest search left there. Cost is a 3D
 * straight-line distance in which each level step counts as 5000 units, with a level's position in
 * the sorted levels list as its height.
 */
package com.norlelio.pavilionbj.services

import com.norlelio.pavilionbj.models.Node
import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sqrt

object RouteManager {

    /**
     * Read and sorted once when the object is first used, so DataRepository.levels must be loaded
     * by then or the !! throws.
     */
    private val levels = DataRepository.levels.value!!.values.sorted()

    private val avoidNodes = mutableSetOf<Node>()

    fun shortestRouteWithEscalator(startNode: Node, endNode: Node): List<Node> {
        // Lift and stair nodes are excluded, and nodes with no locationObj stay usable.
        val _avoidNodes = DataRepository.nodes.value!!.values.mapNotNull {
            val l = it.locationObj
            if (l != null && (l.isLift || l.isStair)) it else null
        }
        return shortestRoute(startNode, endNode, _avoidNodes)
    }

    fun shortestRouteWithLift(startNode: Node, endNode: Node): List<Node> {
        val _avoidNodes = DataRepository.nodes.value!!.values.mapNotNull {
            val l = it.locationObj
            if (l != null && (l.isEscalator || l.isStair)) it else null
        }
        return shortestRoute(startNode, endNode, _avoidNodes)
    }

    // A* search over node peers; the given avoidNodes are treated as already visited
    fun shortestRoute(startNode: Node, endNode: Node, avoidNodes: List<Node>): List<Node> {
        // Resetting the start lets path rebuilding stop here and gives the first peers a base
        // gScore of 0.
        startNode.cameFrom = null
        startNode.fScore = 0.0f
        startNode.hScore = 0.0f
        startNode.gScore = 0.0f

        val closedSet = avoidNodes.toMutableSet()
        val openSet = mutableListOf<Node>()

        openSet.add(startNode)

        while (openSet.size > 0) {
            // Sorting on every pass puts the lowest fScore first, which is the node A* expands
            // next.
            openSet.sortWith { node2, node3 -> node2.fScore.compareTo((node3.fScore)) }

            val currentNode = openSet[0]
            if (currentNode === endNode) {
                val shortestPath = mutableListOf<Node>()
                shortestPath.add(endNode)
                var currentEnd = endNode
                // Walks cameFrom links backwards from the end, inserting at the front so the list
                // runs from start to end.
                while (currentEnd !== startNode) {
                    val cameFrom = currentEnd.cameFrom
                    if (cameFrom != null) {
                        shortestPath.add(0, cameFrom)
                        currentEnd = cameFrom
                    }
                }
                return shortestPath
            }
            openSet.remove(currentNode)
            closedSet.add(currentNode)

            for (peerNode in currentNode.peersObj) {
                if (closedSet.contains(peerNode)) continue
                // The step cost is added to gScore and truncated to a whole number before the
                // heuristic is added.
                val new_currentFScore =
                    (currentNode.gScore + actualCostBetweenNode(currentNode, peerNode)).toLong() + heuristicCostBetweenNode(peerNode, endNode)

                if (!openSet.contains(peerNode)) {
                    peerNode.cameFrom = currentNode
                    peerNode.gScore = (currentNode.gScore + actualCostBetweenNode(currentNode, peerNode)).toLong().toFloat()
                    peerNode.hScore = heuristicCostBetweenNode(peerNode, endNode).toFloat()
                    peerNode.fScore = peerNode.gScore + peerNode.hScore
                    openSet.add(peerNode)
                } else if (new_currentFScore < peerNode.fScore) {
                    peerNode.cameFrom = currentNode
                    peerNode.gScore = (currentNode.gScore + actualCostBetweenNode(currentNode, peerNode)).toLong().toFloat()
                    peerNode.hScore = heuristicCostBetweenNode(peerNode, endNode).toFloat()
                    peerNode.fScore = peerNode.gScore + peerNode.hScore
                    openSet.add(peerNode)
                }
            }
        }

        // An empty list means the end could not be reached, for example when every way to it
        // passes through avoided nodes.
        return listOf()
    }

    /**
     * The result is the end level's index minus the start level's index, so start index 3 and end
     * index 1 give -2.
     */
    fun floorDistance(startNode: Node, endNode: Node): Int {
        val levels = DataRepository.levels.value!!.values.sorted()
        return levels.indexOf(endNode.levelObj) - levels.indexOf(startNode.levelObj)
    }

    fun floorTextDistance(startNode: Node, endNode: Node): String {
        val distance = floorDistance(startNode, endNode)
        // For example, -2 gives "↑2 floors" and 1 gives "↓1 floor".
        return if (distance < 0) "↑" + kotlin.math.abs(distance) + (if (kotlin.math.abs(distance) > 1) " floors" else " floor")
        else if (distance > 0) "↓" + kotlin.math.abs(distance) + (if (kotlin.math.abs(distance) > 1) " floors" else " floor")
        else "Same floor"
    }

    /**
     * Each hop adds its flat scaled distance, plus the level gap when the two level codes differ,
     * so every node needs a levelObj. A distance of 2114 with 2 floors gives (100 + 0.3) / 60 ≈
     * 1.67, shown as "2".
     */
    fun timeTextDistance(nodes: List<Node>): String {
        val path = nodes.size
        var distance = 0.0
        var floorDistance = 0.0

        for (i in 1 until path) {
            val startNode = nodes[i - 1]
            val endNode = nodes[i]
            distance += sqrt((endNode.xScaled - startNode.xScaled).toDouble()
                .pow(2.0) + (endNode.yScaled - startNode.yScaled).toDouble().pow(2.0))
            floorDistance += if (endNode.levelObj!!.code != startNode.levelObj!!.code) abs(floorDistance(endNode, startNode)).toDouble() else 0.0
        }

        val walkSpeed = 21.14
        val floorDelay = 0.15

        val time = ((distance / walkSpeed) + (floorDistance * floorDelay)) / 60
        return if (time < 1) "<1" else time.roundToInt().toString()
    }

    /**
     * The step cost equals the heuristic, so for neighbours the straight-line estimate is exact.
     */
    private fun actualCostBetweenNode(node1: Node, node2: Node): Long {
        return heuristicCostBetweenNode(node1, node2)
    }

    private fun heuristicCostBetweenNode(node1: Node, node2: Node): Long {
        val floorHeight = 5000
        val floorDelta = kotlin.math.abs(levels.indexOf(node1.levelObj) - levels.indexOf(node2.levelObj))

        // Offsets are cut to Int before squaring. For example, dx 300 and dy 400 on one level give
        // 500, and one level apart they give sqrt(25,250,000) ≈ 5024.
        val x = (node1.xScaled - node2.xScaled).toInt()
        val y = (node1.yScaled - node2.yScaled).toInt()

        return if (avoidNodes.contains(node1) || avoidNodes.contains(node2)) 500000
        else sqrt((x).toDouble().pow(2.0) + (y).toDouble().pow(2.0) + (((floorDelta * floorHeight).toDouble()).pow(2.0))).toLong()
    }
}
