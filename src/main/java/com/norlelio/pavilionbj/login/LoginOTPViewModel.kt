/*
 * Backs the OTP step: it asks for a code for the phone number, validates the entered code, then
 * registers or logs in with the details in LoginOTPArgs. Each method forwards the API's Outcome
 * unchanged to the caller's callback. otp1 to otp6 and otp all start as empty strings, and
 * validateOTP sends only otp.
 */
package com.norlelio.pavilionbj.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.norlelio.pavilionbj.models.Outcome
import com.norlelio.pavilionbj.services.DataRepository
import com.norlelio.pavilionbj.services_srm.SRMGetOTPAPI
import com.norlelio.pavilionbj.services_srm.SRMLoginAPI
import com.norlelio.pavilionbj.services_srm.SRMRegisterAPI
import com.norlelio.pavilionbj.services_srm.SRMValidateOTPAPI
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class LoginOTPViewModel(private val args: LoginOTPArgs) : ViewModel() {
    val phoneNumber = args.phoneNumber
    val otp1 = MutableLiveData<String>().apply { value = "" }
    val otp2 = MutableLiveData<String>().apply { value = "" }
    val otp3 = MutableLiveData<String>().apply { value = "" }
    val otp4 = MutableLiveData<String>().apply { value = "" }
    val otp5 = MutableLiveData<String>().apply { value = "" }
    val otp6 = MutableLiveData<String>().apply { value = "" }
    val otp = MutableLiveData<String>().apply { value = "" }

    private val termsAndConditionVersion: MutableLiveData<String> get() = DataRepository.termsAndConditionVersion

    fun getOTP(callback: (Outcome) -> Unit) {
        SRMGetOTPAPI.request(phoneNumber) { outcome ->
            callback(outcome)
        }
    }

    fun validateOTP(callback: (Outcome) -> Unit) {
        // otp starts as an empty string, so the !! throws only if something later sets it to null.
        SRMValidateOTPAPI.request(phoneNumber, otp.value!!) { outcome ->
            callback(outcome)
        }
    }

    fun registerUser(callback: (Outcome) -> Unit) {
        // Locale.ENGLISH keeps the digits ASCII whatever the device locale.
        val simpleDateFormat = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH)
        val today = simpleDateFormat.format(Date())
        // Builds version|date, e.g. version 3 gives "3|" followed by today's yyyyMMdd date; if no
        // version is loaded, null is sent.
        val agreementVN = termsAndConditionVersion.value?.let { "$it|$today" }
        SRMRegisterAPI.request(args.phoneNumber, args.name, args.surname, args.email, args.password, args.genderCode, args.nationalityCode, args.visitTypeCode, args.dob, args.isLocal, agreementVN) { outcome ->
            callback(outcome)
        }
    }

    fun loginUser(callback: (Outcome) -> Unit) {
        // Logs in with the password entered during sign-up.
        SRMLoginAPI.request(args.phoneNumber, args.password) { outcome ->
            callback(outcome)
        }
    }
}
