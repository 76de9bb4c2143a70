/*
 * Turns the repository's feature map into a list for the home screens, re-mapping on each change
 * and emitting the map's values in their iteration order.
 */
package com.norlelio.pavilionbj.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.norlelio.pavilionbj.models.Feature
import com.norlelio.pavilionbj.services.DataRepository

class UrbanLeisureViewModel : ViewModel() {
    private val urbanLeisureSource: MutableLiveData<Map<String, Feature>> get() = DataRepository.features
    /**
     * The getter runs once here, so the map follows whichever LiveData DataRepository.features
     * held at construction.
     */
    val urbanLeisures: LiveData<List<Feature>> = Transformations.map(urbanLeisureSource) { data ->
        data.values.toMutableList()
    }
}
