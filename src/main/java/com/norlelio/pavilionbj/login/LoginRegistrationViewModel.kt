/*
 * Holds registration form fields as LiveData and derives display text for nationality, visit type
 * and gender from their selected codes. The only request made is the account check, which sends
 * updatedNumber, so that field must be assigned before checkAccount is called.
 */
package com.norlelio.pavilionbj.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.norlelio.pavilionbj.models.Outcome
import com.norlelio.pavilionbj.services.DataRepository
import com.norlelio.pavilionbj.services_srm.SRMCheckMobileNumberAPI
import java.util.Date

class LoginRegistrationViewModel : ViewModel() {
    val name = MutableLiveData<String>().apply { value = "" }
    val surname = MutableLiveData<String>().apply { value = "" }
    val email = MutableLiveData<String>().apply { value = "" }
    val phoneNumber = MutableLiveData<String>().apply { value = "" }
    val nationalityCode = MutableLiveData<String>().apply { value = "" }
    // Display values are looked up from the repository's system codes
    val nationality = Transformations.map(nationalityCode) {
        DataRepository.nationalities.value?.get(it)?.value
    }
    val visitTypeCode = MutableLiveData<String>().apply { value = "" }
    val visitType = Transformations.map(visitTypeCode) {
        DataRepository.typesOfVisit.value?.get(it)?.value
    }
    /**
     * Starts as null until a date is chosen, so readers must handle a missing value.
     */
    val dateOfBirth = MutableLiveData<Date>().apply { value = null }
    val genderCode = MutableLiveData<String>().apply { value = "" }
    val gender = Transformations.map(genderCode) {
        DataRepository.genders.value?.get(it)?.value
    }
    val password = MutableLiveData<String>().apply { value = "" }
    val confirmPassword = MutableLiveData<String>().apply { value = "" }

    var updatedNumber: String? = null

    fun checkAccount(callback: (Outcome) -> Unit) {
        SRMCheckMobileNumberAPI.request(updatedNumber!!) { callback(it) }
    }
}
