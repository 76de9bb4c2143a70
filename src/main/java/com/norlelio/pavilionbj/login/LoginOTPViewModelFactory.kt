package com.norlelio.pavilionbj.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds LoginOTPViewModel from its LoginOTPArgs.
 */
class LoginOTPViewModelFactory(private val args: LoginOTPArgs) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = LoginOTPViewModel(args) as T
}
