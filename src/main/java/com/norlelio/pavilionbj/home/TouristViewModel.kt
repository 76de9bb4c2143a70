/*
 * Exposes the repository's tourist map to the UI as a list of the map's values, in the map's
 * iteration order.
 */
package com.norlelio.pavilionbj.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.norlelio.pavilionbj.models.Tourist
import com.norlelio.pavilionbj.services.DataRepository

class TouristViewModel : ViewModel() {

    private val _tourists: MutableLiveData<Map<String, Tourist>>
        get() = DataRepository.tourist

    val tourists: LiveData<List<Tourist>> = Transformations.map(_tourists) {
        // Building a new list for each emission gives ListAdapter.submitList a fresh instance to
        // diff, and a null map yields a null list.
        it?.values?.toMutableList()
    }
}
