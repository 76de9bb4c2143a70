/*
 * Exposes the displayable outlets from the shared repository as LiveData, holds the search
 * keywords the fragment sets, and forwards store requests to the stores API.
 */
package com.norlelio.pavilionbj.account

import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.norlelio.pavilionbj.models.Outcome
import com.norlelio.pavilionbj.services.DataRepository
import com.norlelio.pavilionbj.services_cxm.CXMGetStoresAPI

class StoreListingViewModel: ViewModel() {

    private fun storeSource() = DataRepository.outlets

    /**
     * Hidden outlets are dropped, and a null map yields null.
     */
    val stores = Transformations.map(storeSource()) { it?.values?.filter { outlet -> outlet.isDisplayed } }
    var keywords = emptyList<String>()

    fun getStores(callback: (Outcome)->Unit) {
        CXMGetStoresAPI.request {
            callback(it)
        }
    }


}
