package com.norlelio.pavilionbj.map

import android.content.Context
import android.view.ViewGroup
import com.norlelio.pavilionbj.models.Level
import com.norlelio.pavilionbj.models.Node
import com.norlelio.pavilionbj.services.DataRepository
import com.norlelio.pavilionbj.services.RouteManager

class MapContainerView(
    context: Context,
    var level: Level,
    mapBoxView: ViewGroup,
    mapScrollView: ViewGroup,
    parent: ViewGroup
) : ViewGroup(context) {

    private val mapContentView = MapContentView(context, level)
    private val mapRouteView = MapRouteView(context, parent)
    private val mapShopView: MapShopView
    private val mapUserView: MapUserView

    var mapPins = mutableListOf<MapPinView.MapPin>()
    var markerPins = mutableListOf<MapPinView.MapPin>()

    init {
        mapShopView = MapShopView(context, mapBoxView, mapScrollView, level)
        mapUserView = MapUserView(context, mapBoxView, parent)

        clipChildren = false
        val allNodes = DataRepository.nodes.value?.values
        this.level.let { currentLevel ->
            val filteredNodes = allNodes?.filter { it.levelObj == currentLevel }
        }

        addView(mapContentView)
        addView(mapRouteView)
        addView(mapShopView)
        addView(mapUserView)

        // mapUserView follows mapBoxView's bounds on every layout change of that view, which is
        // why onLayout below does not place it.
        mapBoxView.addOnLayoutChangeListener { _, left, top, right, bottom, _, _, _, _ ->
            mapUserView.layout(left, top, right, bottom)
        }
    }

    fun showNodeOnMap(node: Node) {
        mapPins.clear()
        mapRouteView.clear()
        // Old pins and route are cleared even when the node is on another level and no pin is
        // added.
        if (node.levelObj?.code == level.code) {
            mapPins.add(MapPinView.MapEndPin(context, node))
        }
    }

    /**
     * Each run of consecutive nodes on this level becomes its own path segment. A run that begins
     * mid-route gets a connect pin at its first node, linked back to the off-level node before it.
     * Leaving the level puts a connect pin on the last on-level node, linked to the next node.
     * E.g. route A1, B1, C2, D1 on level 1 gives a start pin at A1, a line A1 to B1, a connect pin
     * at B1 toward C2, then a new segment at D1 with a connect pin back to C2.
     */
    fun showRouteOnMap(routes: List<Node>) {
        mapPins.clear()
        mapRouteView.clear()
        val path = mapRouteView.path
        var isFirstNode = true
        for (i in routes.indices) {
            val node = routes[i]
            var previousNode: Node?

            if (node.levelObj?.code == level.code) {
                if (isFirstNode) {
                    // Move the path to the first node's scaled coordinates
                    path.moveTo(node.xScaled, node.yScaled)

                    // Identity check: only the object at index 0 counts as the route start.
                    if (node === routes[0]) {
                        // Add start pin if it's the first node in the overall route
                        mapPins.add(MapPinView.MapStartPin(context, node))
                    } else {
                        // Set the previous node
                        previousNode = routes[i - 1]

                        val distance = RouteManager.floorTextDistance(previousNode!!, node)
                        val connectionLabel = "${previousNode.levelObj?.label} to ${node.levelObj?.label}"
                        val connectPin = MapPinView.MapConnectPin(context, node, connectionLabel)
                        connectPin.adjacentNode = previousNode
                        mapPins.add(connectPin)
                    }
                    isFirstNode = false
                }
                else {
                    // Draw a line to this node's scaled coordinates
                    path.lineTo(node.xScaled, node.yScaled)
                }
                // The end pin is added whether the last node starts a segment or extends one.
                if (node === routes[routes.size - 1]) {
                    // Add end pin if it's the last node in the overall route
                    mapPins.add(MapPinView.MapEndPin(context, node))
                }
            }
            else {
                if (!isFirstNode) {
                    // Set the previous node
                    previousNode = routes[i - 1]

                    val distance = RouteManager.floorTextDistance(previousNode, node)

                    // Add a MapConnectPin to indicate a connection to another floor
                    val connectionLabel = "${previousNode.levelObj?.label} to ${node.levelObj?.label}"
                    val connectPin = MapPinView.MapConnectPin(context, previousNode, connectionLabel)
                    connectPin.adjacentNode = node
                    mapPins.add(connectPin)
                }
                // The next node back on this level starts a new path segment
                isFirstNode = true
            }
        }
        mapRouteView.start()
    }

    /**
     * mapUserView is not placed here; the mapBoxView layout listener sizes it.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        mapContentView.layout(l, t, r, b)
        mapRouteView.layout(l, t, r, b)
        mapShopView.layout(l, t, r, b)
    }

    /**
     * Shop and user overlays are redrawn whenever the container scale changes.
     */
    override fun setScaleX(scaleX: Float) {
        super.setScaleX(scaleX)
        mapShopView.invalidate()
        mapUserView.invalidate()
    }

    override fun setScaleY(scaleY: Float) {
        super.setScaleY(scaleY)
        mapShopView.invalidate()
        mapUserView.invalidate()
    }

    /**
     * The minimum size comes from the level's map dimensions. Public (the inherited override is
     * protected), because MapControllerView reads it.
     */
    public override fun getSuggestedMinimumWidth(): Int {
        return mapContentView.suggestedMinimumWidth
    }

    public override fun getSuggestedMinimumHeight(): Int {
        return mapContentView.suggestedMinimumHeight
    }
}
