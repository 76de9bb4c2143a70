/*
 * Holds map screen state: the sorted levels and lookup maps read from DataRepository once at
 * construction, the chosen source and target nodes, and the computed route. Callers set sourceNode
 * and targetNode, then call setRouteForEscalator or setRouteForLift; each replaces the route only
 * when both ends are set and then refreshes the text fields from whatever route is current.
 */
package com.norlelio.pavilionbj.map

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.norlelio.pavilionbj.models.Level
import com.norlelio.pavilionbj.models.Location
import com.norlelio.pavilionbj.models.Node
import com.norlelio.pavilionbj.services.DataRepository
import com.norlelio.pavilionbj.services.RouteManager

class MapViewModel(val args: MapArgs) : ViewModel() {
    val levels = (DataRepository.levels.value as Map<Int, Level>?)?.values?.toMutableList()?.sorted()
    val locations = DataRepository.locations.value as Map<Int, Location>?
    val nodes = DataRepository.nodes.value as Map<Int, Node>?

    private var _routes = listOf<Node>()
    val routes: List<Node> get() = _routes
    var sourceNode: MutableLiveData<Node> = MutableLiveData()
    var targetNode: MutableLiveData<Node> = MutableLiveData()
    /**
     * Follows targetNode, emitting the location of the current target node.
     */
    val targetShop: LiveData<Location?> = Transformations.map(targetNode) { it?.locationObj }

    val navigationText: MutableLiveData<String> = MutableLiveData()
    val sourceShopText: MutableLiveData<String> = MutableLiveData()


    fun setRouteForEscalator() {
        if (sourceNode.value != null && targetNode.value != null)
            _routes = RouteManager.shortestRouteWithEscalator(sourceNode.value!!, targetNode.value!!)
        // Runs even when an end is missing, so the texts then describe the previous route.
        getTime()
    }

    fun setRouteForLift() {
        if (sourceNode.value != null && targetNode.value != null)
            _routes = RouteManager.shortestRouteWithLift(sourceNode.value!!, targetNode.value!!)
        getTime()
    }

    private fun getTime() {
        val text = RouteManager.timeTextDistance(routes)
        sourceShopText.value = "From " + sourceNode.value?.locationObj?.title
        navigationText.value = text
    }

}
