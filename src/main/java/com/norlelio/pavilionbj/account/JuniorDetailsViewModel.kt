/*
 * Backs a screen for adding or editing one junior. The record is looked up in the shared
 * repository by the card number in the arguments, and it seeds the editable fields. Saving sends
 * an add or an update request, then starts a refresh of the junior list.
 */
package com.norlelio.pavilionbj.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.norlelio.pavilionbj.models.Outcome
import com.norlelio.pavilionbj.models.SupplementaryMember
import com.norlelio.pavilionbj.services.DataRepository
import com.norlelio.pavilionbj.services_srm.SRMAddJuniorAPI
import com.norlelio.pavilionbj.services_srm.SRMGetJuniorsAPI
import com.norlelio.pavilionbj.services_srm.SRMUpdateJuniorAPI

import java.util.Date

class JuniorDetailsViewModel(
    val args: JuniorDetailsArgs
) : ViewModel() {
    var isBackEnabled: Boolean = false

    /**
     * This is a getter, so every read looks the record up in the repository again instead of
     * keeping the one found at construction.
     */
    val cub: SupplementaryMember? get() = DataRepository.pavilionJuniors.value?.get(args.cardNo)

    /**
     * The fields are seeded once when the model is built, so later repository changes do not
     * overwrite values the user has edited.
     */
    val name = MutableLiveData(cub?.name ?: "")
    val date = MutableLiveData(cub?.displayDate)
    val genderCode = MutableLiveData(cub?.genderCode ?: "")
    val gender: LiveData<String?> = Transformations.map(genderCode) {
        DataRepository.genders.value?.get(it)?.value
    }

    fun isModified() : Boolean {
        val isNameSame = cub?.name == name.value
        val isDateSame = cub?.displayDate == date.value
        val isGenderSame = cub?.genderCode == genderCode.value
        // With no card number this is always false, so a junior being newly added never counts as
        // modified.
        return args.cardNo != null && !(isNameSame && isDateSame && isGenderSame)
    }

    fun addJunior(callback: (Outcome) -> Unit) {
        // Name, gender code and date must all be set before this call, or the non-null assertions
        // throw.
        val junior = SupplementaryMember(args.cardNo, "", name.value!!, genderCode.value!!,
            date.value!!, null
        )
        SRMAddJuniorAPI.request(junior) {
            // The refresh is not awaited, so the caller's callback can run before the repository
            // list is updated.
            getJuniors {}
            callback(it)
        }
    }

    fun updateJunior(callback: (Outcome) -> Unit) {
        val junior = SupplementaryMember(args.cardNo, "", name.value!!, genderCode.value!!,
            date.value!!, null
        )
        SRMUpdateJuniorAPI.request(junior) {
            getJuniors {}
            callback(it)
        }
    }

    private fun getJuniors(callback: (Outcome) -> Unit) {
        SRMGetJuniorsAPI.request {
            callback(it)
        }
    }

}
