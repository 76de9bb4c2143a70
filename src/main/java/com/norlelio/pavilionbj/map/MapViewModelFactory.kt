package com.norlelio.pavilionbj.map

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds MapViewModel from its MapArgs.
 */
class MapViewModelFactory(private val args: MapArgs) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = MapViewModel(args) as T
}
