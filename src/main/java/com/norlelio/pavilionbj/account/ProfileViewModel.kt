/*
 * Maps the member LiveData from DataRepository into display strings for the profile screen and
 * passes logout on to SRMManager.
 */
package com.norlelio.pavilionbj.account

import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.norlelio.pavilionbj.services.DataRepository
import com.norlelio.pavilionbj.services_srm.SRMManager
import com.norlelio.pavilionbj.tools.formatNumberRFC3966
import com.norlelio.pavilionbj.tools.phoneNumber
import com.norlelio.pavilionbj.tools.toString

class ProfileViewModel : ViewModel() {
    private fun memberLive() = DataRepository.member

    /**
     * The same mapping as the QR screen's name, including the trailing space after the surname.
     */
    val name = Transformations.map(memberLive()) { it?.surname?.let { surname -> it.name + " " + surname + " " } ?: it?.name }
    val email = Transformations.map(memberLive()) { it?.email }
    /**
     * Formats the birth date as day, month and year separated by spaced slashes.
     */
    val date = Transformations.map(memberLive()) { it?.dobDate?.toString("dd / MM / yyyy") }
    /**
     * The mobile number is parsed with region "MY" and formatted as RFC 3966. A null at any step
     * gives null.
     */
    val number = Transformations.map(memberLive()) { it?.mobileNo?.phoneNumber("MY")?.formatNumberRFC3966() }


    fun logout() = SRMManager.logout()
}
