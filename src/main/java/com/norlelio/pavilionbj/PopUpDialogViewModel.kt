/*
 * Passes the repository's shared pop-up value through to the dialog unchanged.
 */
package com.norlelio.pavilionbj

import androidx.lifecycle.ViewModel
import com.norlelio.pavilionbj.services.DataRepository

class PopUpDialogViewModel : ViewModel() {
    val popUp
        get() = DataRepository.popUp
}
