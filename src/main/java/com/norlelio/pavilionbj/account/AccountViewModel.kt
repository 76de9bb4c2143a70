/*
 * Turns the member and card held in DataRepository into display strings for the account screen,
 * and passes profile and card fetches on to the SRM request calls. The mapped values follow the
 * repository's LiveData as it changes.
 */
package com.norlelio.pavilionbj.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.norlelio.pavilionbj.models.Card
import com.norlelio.pavilionbj.models.Member
import com.norlelio.pavilionbj.models.Outcome
import com.norlelio.pavilionbj.services.DataRepository
import com.norlelio.pavilionbj.services_srm.SRMGetCardAPI
import com.norlelio.pavilionbj.services_srm.SRMGetProfileAPI
import com.norlelio.pavilionbj.tools.numberFormat

class AccountViewModel : ViewModel() {

    private val memberSource: MutableLiveData<Member> get() = DataRepository.member
    val card: MutableLiveData<Card> get() = DataRepository.card

    /**
     * Gives "name surname" when a surname is set, otherwise the name alone; a null member gives
     * null.
     */
    val name: LiveData<String?> = memberSource.map {
        it?.surname?.let { surname -> "${it.name} $surname"} ?: it?.name
    }
    val total: LiveData<String> = card.map {
        // A missing card or spending figure shows as RM with a formatted zero.
        val point = it?.totalSpending ?: 0f
        "RM ${numberFormat.format(point)}"
    }
    val renew: LiveData<String> = card.map {
        // Tourist cards show zero to renew, whatever amountToRenew holds.
        if (it?.isTourist == true) {
            "RM ${numberFormat.format(0f)}"
        } else {
            val point = it?.amountToRenew ?: 0f
            "RM ${numberFormat.format(point)}"
        }
    }

    /**
     * Read from the card at each use: the view model is built before the card has loaded.
     */
    val isMemberInactive: Boolean? get() = card.value?.isInactive

    /**
     * Each Outcome goes straight to the caller's callback; nothing is stored here.
     */
    fun getProfile(callback: (Outcome) -> Unit) = SRMGetProfileAPI.request { callback(it) }
    fun getCard(callback: (Outcome) -> Unit) = SRMGetCardAPI.request { callback(it) }
}
