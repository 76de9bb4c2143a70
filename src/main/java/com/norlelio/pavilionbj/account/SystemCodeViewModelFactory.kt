/*
 * Lets a ViewModelProvider construct SystemCodeViewModel with the args this factory holds.
 */
package com.norlelio.pavilionbj.account

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds SystemCodeViewModel from the screen's SystemCodeArgs.
 */
class SystemCodeViewModelFactory(private val args: SystemCodeArgs) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also passes a request for a supertype, such as ViewModel itself; any
        // other class reaches the throw.
        if (modelClass.isAssignableFrom(SystemCodeViewModel::class.java)) {
            return SystemCodeViewModel(args) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}
