package com.norlelio.pavilionbj

import androidx.lifecycle.ViewModel
import com.norlelio.pavilionbj.services.DataRepository

class PopUpDialogViewModel : ViewModel() {
    /**
     * This returns the repository's shared LiveData, so a value set or cleared there reaches this
     * dialog too.
     */
    // Typed as the repository's LiveData (LiveData types are invariant and the repository holds a
    // nullable PopUp).
    val popUp
        get() = DataRepository.popUp
}
