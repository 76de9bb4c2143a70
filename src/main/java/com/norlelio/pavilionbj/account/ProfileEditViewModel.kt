/*
 * Holds editable copies of the stored member's profile fields, each in its own MutableLiveData.
 * They are filled once when the view model is constructed, so a member loaded later does not
 * populate them. Code fields are turned into display labels through DataRepository lookup tables.
 * isModified compares the edits against the current stored member, and updateProfile builds a new
 * Member from them and sends it through SRMUpdateProfileAPI.
 */
package com.norlelio.pavilionbj.account

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.norlelio.pavilionbj.models.InterestGroup
import com.norlelio.pavilionbj.models.Member
import com.norlelio.pavilionbj.models.Outcome
import com.norlelio.pavilionbj.services.DataRepository
import com.norlelio.pavilionbj.services_srm.SRMUpdateProfileAPI
import java.util.Date

/**
 * Handle changing the profile details.
 */
class ProfileEditViewModel: ViewModel() {

    /**
     * Re-reads DataRepository.member on every access, so isModified and updateProfile compare
     * against whatever member is stored at that moment.
     */
    val member: MutableLiveData<Member>
        get() = DataRepository.member

    /**
     * A snapshot taken at construction; it is null if no member is loaded yet.
     */
    val name = MutableLiveData<String>().apply { value = member.value?.name }
    val surname = MutableLiveData<String>().apply { value = member.value?.surname }

    val email = MutableLiveData<String>().apply { value = member.value?.email }

    val date = MutableLiveData<Date>().apply { value = member.value?.dobDate }

    val genderCode = MutableLiveData<String>().apply { value = member.value?.genderCode }
    /**
     * The lookup table is read only when genderCode changes, so a table that loads later leaves
     * the label null until the code is set again.
     */
    val gender = genderCode.map { DataRepository.genders.value?.get(it)?.value }

    val nationalityCode = MutableLiveData<String>().apply { value = member.value?.nationalityCode }
    val nationality = nationalityCode.map { DataRepository.nationalities.value?.get(it)?.value }

    val visitTypeCode = MutableLiveData<String>().apply { value = member.value?.visitTypeCode }
    val visitType = visitTypeCode.map { DataRepository.typesOfVisit.value?.get(it)?.value }

    val phoneNumber = MutableLiveData<String>().apply { value = member.value?.mobileNo }

    val interestList = MutableLiveData<List<InterestGroup>>().apply { value = member.value?.interestGroupList }
    val interests =
        interestList.map { list ->
            list?.let {
                // Each group is looked up by name and unknown names are dropped. For example,
                // three groups with one unknown give two labels joined by ", ", and a null list
                // gives null.
                it.mapNotNull { DataRepository.interestGroups.value?.get(it.name) }.joinToString(", ") { it.value }
            }
        }

    /**
     * The back button is disabled by default.
     */
    var isBackEnabled = false

    /**
     * Returns true if profile details have been changed/updated.
     */
    fun isModified(): Boolean {
        // Phone number is not compared, so editing only that reports no modification.
        return !(
                member.value?.name == name.value &&
                        member.value?.surname == surname.value &&
                        member.value?.email == email.value &&
                        member.value?.dobDate == date.value &&
                        member.value?.genderCode == genderCode.value &&
                        member.value?.nationalityCode == nationalityCode.value &&
                        member.value?.visitTypeCode == visitTypeCode.value &&
                        member.value?.interestGroupList == interestList.value
                )
    }

    /**
     * Call the API to update profile details.
     */
    public fun updateProfile(callback: (outcome: Outcome) -> Unit) {
        // The phone number comes from the stored member, not from phoneNumber, and null text
        // fields are sent as empty strings. visitTypeCode is set after construction with a
        // qualified this, because inside apply the bare name would refer to the Member's own
        // property.
        val updatedMember = Member(member.value?.mobileNo ?: "",
            name = name.value ?: "",
            surname = surname.value ?: "",
            email = email.value ?: "",
            dob = date.value,
            genderCode = genderCode.value ?: "",
            nationalityCode = nationalityCode.value ?: "",
            interestGroupList = interestList.value
            ).apply { visitTypeCode = this@ProfileEditViewModel.visitTypeCode.value }
        // The API outcome is passed to the caller unchanged.
        SRMUpdateProfileAPI.request(updatedMember) { callback.invoke(it) }
    }

}
