/*
 * Turns the repository's shop and retailer maps into list LiveData for the map search screen, and
 * derives the title of the shop whose id is args.locationId; each value is recomputed whenever the
 * underlying repository LiveData changes.
 */
package com.norlelio.pavilionbj.map

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

import com.norlelio.pavilionbj.models.Location
import com.norlelio.pavilionbj.models.Retailer
import com.norlelio.pavilionbj.services.DataRepository

class MapSearchViewModel(val args: MapSearchArgs) : ViewModel() {
    val shops: LiveData<List<Location>?> = shopsSource().map { it?.values?.sorted()?.toMutableList() }
    val retailers: LiveData<List<Retailer>?> = retailersSource().map { it?.values?.toMutableList() }
    /**
     * Null when the shops map is null or has no entry for that id.
     */
    val targetShop: LiveData<String?> = shopsSource().map { it?.get(args.locationId)?.title }

    var keywords: List<String> = listOf()

    private fun shopsSource(): MutableLiveData<Map<Int, Location>> = DataRepository.shops
    private fun retailersSource(): MutableLiveData<Map<String, Retailer>> = DataRepository.retailers
}
