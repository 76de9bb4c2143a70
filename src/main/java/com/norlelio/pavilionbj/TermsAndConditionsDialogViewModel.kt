/*
 * Builds and sends the profile update that records acceptance of the terms.
 * acceptTermsAndCondition stamps the repository's current terms version with today's date.
 * updateProfile then copies the current member into a fresh Member, replaces null text fields with
 * empty strings, attaches that stamp and sends it through SRMUpdateProfileAPI, passing the outcome
 * to the dialog's callback. Both properties read straight through to DataRepository, so the view
 * model keeps no state of its own.
 */
package com.norlelio.pavilionbj

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.norlelio.pavilionbj.models.Member
import com.norlelio.pavilionbj.models.Outcome
import com.norlelio.pavilionbj.services.DataRepository
import com.norlelio.pavilionbj.services_srm.SRMManager
import com.norlelio.pavilionbj.services_srm.SRMUpdateProfileAPI
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TermsAndConditionsDialogViewModel : ViewModel() {
    val member: MutableLiveData<Member>
        get() = DataRepository.member
    private val termsAndConditionVersion: MutableLiveData<String>
        get() = DataRepository.termsAndConditionVersion

    fun logout() {
        SRMManager.logout()
    }

    fun acceptTermsAndCondition(callback: (Outcome) -> Unit) {
        // For version "2", the result is "2|" followed by today's date as eight digits, year then
        // month then day. Locale.ENGLISH keeps those digits the same on any device locale. If no
        // version is loaded, an empty string is sent.
        val tncVersion: String = termsAndConditionVersion.value?.let {
            "$it|${SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(Date())}"
        } ?: run {
            ""
        }

        updateProfile(tncVersion, callback)
    }

    private fun updateProfile(tncVersion: String, callback: (Outcome) -> Unit) {
        // If no member is loaded, a Member with all fields empty or null is sent instead.
        val memberUpdate = member.value?.let {
            Member(
                mobileNo = it.mobileNo ?: "",
                name = it.name ?: "",
                surname = it.surname ?: "",
                email = it.email ?: "",
                dob = it.dobDate,
                genderCode = it.genderCode ?: "",
                nationalityCode = it.nationalityCode ?: "",
                interestGroupList = it.interestGroupList
            )
        } ?: run {
            Member(
                mobileNo = "",
                name = "",
                surname = "",
                email = "",
                dob = null,
                genderCode = "",
                nationalityCode = "",
                interestGroupList = null
            )
        }
        // Set after construction and copied as is, so it may be null.
        memberUpdate.visitTypeCode = member.value?.visitTypeCode
        memberUpdate.tncVersion = tncVersion

        SRMUpdateProfileAPI.request(memberUpdate) { outcome ->
            callback(outcome)
        }
    }
}
