/*
 * Looks up one inbox message by its blast ID in the repository's message map. On creation, it adds
 * that ID to the stored set of read message IDs.
 */
package com.norlelio.pavilionbj.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

import com.norlelio.pavilionbj.models.Inbox
import com.norlelio.pavilionbj.services.DataRepository
import com.norlelio.pavilionbj.services.SharedPreferences

class InboxDetailViewModel(args: InboxDetailArgs) : ViewModel() {

    private val blastID = args.blastID

    val inboxMessage = DataRepository.inboxMessages.map {
        it?.get(blastID)
    }

    init {
        blastID?.let {
            updateRead(it)
        }
    }

    private fun updateRead(id: String) {
        // When no ID set is stored, list stays null, so null is written back and the ID is not
        // recorded.
        val list = SharedPreferences.messageIds?.toMutableSet()
        list?.add(id)
        SharedPreferences.messageIds = list
    }
}
