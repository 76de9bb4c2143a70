/*
 * Lets a ViewModelProvider construct JuniorDetailsViewModel with the args this factory was built
 * with.
 */
package com.norlelio.pavilionbj.account

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds JuniorDetailsViewModel from the screen's JuniorDetailsArgs.
 */
class JuniorDetailsViewModelFactory(private val args: JuniorDetailsArgs) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also passes a request for a supertype, such as ViewModel itself; any
        // other class reaches the throw.
        if (modelClass.isAssignableFrom(JuniorDetailsViewModel::class.java)) {
            return JuniorDetailsViewModel(args) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}
