/*
 * Turns the repository's shared inbox map into a list for the UI, starts the remote fetch, and
 * stores read message ids in preferences.
 */
package com.norlelio.pavilionbj.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.norlelio.pavilionbj.models.Inbox
import com.norlelio.pavilionbj.models.Outcome
import com.norlelio.pavilionbj.services.DataRepository
import com.norlelio.pavilionbj.services.SharedPreferences
import com.norlelio.pavilionbj.services_srm.SRMGetInboxMessagesAPI
import com.norlelio.pavilionbj.tools.isLoggedIn

class InboxListViewModel: ViewModel() {
    private val _inboxMessages: MutableLiveData<Map<String, Inbox>>
        get() = DataRepository.inboxMessages

    /**
     * The map's values become a list in iteration order; a null map yields a null list.
     */
    val inboxMessages: LiveData<List<Inbox>?> = _inboxMessages.map { it?.values?.toMutableList() }

    fun getInboxMessages(callback: (Outcome) -> Unit) {
        // When not logged in, this returns without a request and never calls callback.
        if (!isLoggedIn()) return
        SRMGetInboxMessagesAPI.request { callback(it) }
    }

    fun updateRead(id: String) {
        // Copies the stored set, adds id and writes it back; a duplicate leaves the set as it was,
        // and a null stored set stays null.
        SharedPreferences.messageIds =
            SharedPreferences.messageIds?.toMutableSet().also {
                it?.add(id)
            }
    }
}
