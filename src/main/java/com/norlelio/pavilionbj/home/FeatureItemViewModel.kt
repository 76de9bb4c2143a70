/*
 * Exposes one feature and one of its accordion items from the repository's shared features data,
 * recomputed whenever that data changes.
 */
package com.norlelio.pavilionbj.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.norlelio.pavilionbj.models.Feature
import com.norlelio.pavilionbj.models.FeatureItem
import com.norlelio.pavilionbj.services.DataRepository

class FeatureItemViewModel(args: FeatureItemArgs) : ViewModel() {

    //data
    private val features get() = DataRepository.features

    //viewModel
    val id = args.featureId

    val feature: LiveData<Feature?> = Transformations.map(features) {
        it?.get(id)
    }

    /**
     * Null if the data, the feature or its accordion is missing or no title matches; otherwise the
     * first match.
     */
    val featureItem: LiveData<FeatureItem?> = Transformations.map(features) { it ->
        it?.get(id)?.accordion?.find { it.featureItemTitle == args.featureItemTitle }
    }
}
