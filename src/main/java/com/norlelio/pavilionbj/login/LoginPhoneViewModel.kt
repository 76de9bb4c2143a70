/*
 * Holds the phone-login form state and forwards login, password-reset and account-check requests
 * to the SRM API objects, handing each Outcome straight back to the caller's callback. Every
 * request sends updatedNumber rather than phoneNumber, so updatedNumber must be assigned before
 * any call or the !! throws.
 */
package com.norlelio.pavilionbj.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.norlelio.pavilionbj.models.Outcome
import com.norlelio.pavilionbj.services_srm.SRMCheckMobileNumberAPI
import com.norlelio.pavilionbj.services_srm.SRMLoginAPI
import com.norlelio.pavilionbj.services_srm.SRMResetPasswordAPI

class LoginPhoneViewModel : ViewModel() {
    val phoneNumber = MutableLiveData<String>().apply { value = "" }
    val password = MutableLiveData<String>().apply { value = "" }

    var updatedNumber: String? = null

    fun login(callback: (Outcome) -> Unit) {
        // password.value is never null here because it starts as an empty string, but
        // updatedNumber has no default and must already be set.
        SRMLoginAPI.request(updatedNumber!!, password.value!!) { callback(it) }
    }

    // Reset type 1 sends the reset by e-mail
    fun sendResetEmail(callback: (Outcome) -> Unit) {
        SRMResetPasswordAPI.request(updatedNumber!!, 1) { callback(it) }
    }

    // Reset type 2 sends the reset by SMS
    fun sendResetSMS(callback: (Outcome) -> Unit) {
        SRMResetPasswordAPI.request(updatedNumber!!, 2) { callback(it) }
    }

    fun checkAccount(callback: (Outcome) -> Unit) {
        SRMCheckMobileNumberAPI.request(updatedNumber!!) { callback(it) }
    }
}
