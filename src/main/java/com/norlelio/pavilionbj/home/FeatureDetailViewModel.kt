/*
 * Derives a single feature and its accordion items from the repository's shared features LiveData,
 * looking each up by the id in the arguments; both become null when the map or id is absent.
 */
package com.norlelio.pavilionbj.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.norlelio.pavilionbj.models.Feature
import com.norlelio.pavilionbj.models.FeatureItem
import com.norlelio.pavilionbj.services.DataRepository

class FeatureDetailViewModel(args: FeatureDetailArgs) : ViewModel() {
    val id: String
    val feature: LiveData<Feature?>
    val accordion: LiveData<MutableList<FeatureItem>?>

    init {
        id = args.featureId
        feature = get_features().map {
            it?.get(id)
        }
        accordion = get_features().map {
            // Each emission builds a new mutable copy of the accordion list.
            it?.get(id)?.accordion?.toMutableList()
        }
    }
    private fun get_features() = DataRepository.features
}
