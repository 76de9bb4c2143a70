/*
 * Holds the three password values as LiveData, starting as empty strings, and sends the current
 * and new values to SRMUpdatePasswordAPI.
 */
package com.norlelio.pavilionbj.account

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.norlelio.pavilionbj.models.Outcome
import com.norlelio.pavilionbj.services_srm.SRMUpdatePasswordAPI

class ChangePasswordViewModel : ViewModel() {
    val password = MutableLiveData<String>().apply { value = "" }
    val newPassword = MutableLiveData<String>().apply { value = "" }
    val confirmPassword = MutableLiveData<String>().apply { value = "" }

    fun changePassword(callback: (Outcome) -> Unit){
        // The values start non-null, so the !! holds. confirmPassword is not sent, and the Outcome
        // goes straight to the callback.
        SRMUpdatePasswordAPI.request(password.value!!, newPassword.value!!) { o: Outcome ->
            callback(o)
        }
    }
}
