package com.norlelio.pavilionbj.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.norlelio.pavilionbj.models.Outcome
import com.norlelio.pavilionbj.models.SupplementaryMember
import com.norlelio.pavilionbj.services.DataRepository
import com.norlelio.pavilionbj.services_srm.SRMGetJuniorsAPI

/**
 * Simple view model to fetch Pavilion juniors and expose LiveData to the UI.
 */
class JuniorViewModel : ViewModel() {

    private val _juniors = DataRepository.pavilionJuniors

    /**
     * A null map becomes an empty list; keys are dropped and order follows the map's iteration
     * order.
     */
    val juniors: LiveData<List<SupplementaryMember>> = _juniors.map {
        it?.values?.toMutableList() ?: mutableListOf()
    }

    /**
     * Read from the card at each use, so a card loaded after construction counts.
     */
    val isMemberInactive get() = DataRepository.card.value?.isInactive

    fun getJuniors(callback: (outcome: Outcome) -> Unit) {
        SRMGetJuniorsAPI.request { callback.invoke(it) }
    }

}
