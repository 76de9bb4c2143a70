/*
 * Exposes the shared login, tab, pop-up, terms-version and member state from DataRepository to the
 * UI, and starts API requests only while the stored login flag is true. When that flag is false or
 * null, no request is made and the callback is never invoked.
 */
package com.norlelio.pavilionbj

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.norlelio.pavilionbj.models.Inbox
import com.norlelio.pavilionbj.models.Outcome
import com.norlelio.pavilionbj.services.DataRepository
import com.norlelio.pavilionbj.services.SharedPreferences
import com.norlelio.pavilionbj.services_cxm.CXMGetContentConfigurationsAPI
import com.norlelio.pavilionbj.services_srm.SRMGetCardAPI
import com.norlelio.pavilionbj.services_srm.SRMGetInboxMessageAPI
import com.norlelio.pavilionbj.services_srm.SRMGetInboxMessagesAPI
import com.norlelio.pavilionbj.services_srm.SRMGetProfileAPI

class MainViewModel : ViewModel() {

    fun isLoggedIn(): MutableLiveData<Boolean> = DataRepository.isLoggedIn
    val tabSwitch get() = DataRepository.tabSwitch
    val popUp get() = DataRepository.popUp
    val termsAndConditionVersion get() = DataRepository.termsAndConditionVersion
    val member get() = DataRepository.member

    fun callAPI(callback: (Outcome) -> Unit) {
        if (SharedPreferences.isLoggedIn == true) {
            // The card request's outcome is discarded; only the profile chain reports back.
            SRMGetCardAPI.request { _ -> }
            // Content configurations are requested only after the profile request completes, and
            // the caller receives that second outcome whatever the profile outcome was.
            SRMGetProfileAPI.request { _ -> CXMGetContentConfigurationsAPI.request { outcome -> callback(outcome) } }
        }
    }

    fun getInboxMessages(callback: (Outcome) -> Unit) {
        if (SharedPreferences.isLoggedIn == true) {
            SRMGetInboxMessagesAPI.request { outcome -> callback(outcome) }
        }
    }

    fun getInboxMessage(blastHeaderId: String, callback: (Outcome, Inbox?) -> Unit) {
        if (SharedPreferences.isLoggedIn == true) {
            SRMGetInboxMessageAPI.request(blastHeaderId) { outcomeInboxMessage, inbox ->
                callback(outcomeInboxMessage, inbox)
            }
        }
    }
}
