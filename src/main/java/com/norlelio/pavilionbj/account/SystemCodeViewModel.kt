/*
 * Serves one category of system codes from DataRepository, picked by the integer filter passed in
 * the args, as a LiveData list. It can also request the codes for the same filter from
 * SRMGetSystemCodeAPI. selectedItems starts as the args' selection and can be reassigned.
 */
package com.norlelio.pavilionbj.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.norlelio.pavilionbj.models.Outcome
import com.norlelio.pavilionbj.models.SystemCode
import com.norlelio.pavilionbj.services.DataRepository
import com.norlelio.pavilionbj.services_srm.SRMGetSystemCodeAPI

class SystemCodeViewModel(args: SystemCodeArgs) : ViewModel() {

    val filter = args.filter
    var selectedItems: List<SystemCode>? = args.selectedItems
    // Picks the repository source that matches the filter code
    private fun get_systemCodes(): MutableLiveData<Map<String, SystemCode>> {
        // The lookup runs on every getSystemCodes call. Any filter outside this table, such as 0
        // or 11, throws a Throwable at that point.
        return when(filter) {
            1 -> DataRepository.salutations
            2 -> DataRepository.incomeGroups
            3 -> DataRepository.countries
            4 -> DataRepository.interestGroups
            5 -> DataRepository.maritalStatuses
            6 -> DataRepository.nationalities
            7 -> DataRepository.occupations
            8 -> DataRepository.races
            9 -> DataRepository.genders
            10 -> DataRepository.transactionTypes
            12 -> DataRepository.typesOfVisit
            else -> throw Throwable("Invalid filter code!")
        }
    }
    /**
     * Each call wraps a fresh mapped LiveData. A null map yields a null list, and the list order
     * follows the map's iteration order.
     */
    fun getSystemCodes(): LiveData<List<SystemCode>?> = Transformations.map(get_systemCodes()) { it?.values?.toList() }
    fun getSystemCode(outcome: (Outcome) -> Unit) {
        // The API result is passed straight to the caller's callback without being stored here.
        SRMGetSystemCodeAPI.request(filter) { outcome(it) }
    }
}
