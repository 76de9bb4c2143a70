/*
 * Exposes the home screen's lists as LiveData derived from DataRepository streams, turning each
 * keyed map into a mutable list of its values, or null when the source map is null.
 */
package com.norlelio.pavilionbj.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

import com.norlelio.pavilionbj.models.CMSHomeShop
import com.norlelio.pavilionbj.models.Event
import com.norlelio.pavilionbj.models.Feature
import com.norlelio.pavilionbj.models.Inbox
import com.norlelio.pavilionbj.models.PopUp
import com.norlelio.pavilionbj.models.Tourist
import com.norlelio.pavilionbj.services.DataRepository

class HomeViewModel : ViewModel() {

    val features = DataRepository.features.map {
        it?.values?.toMutableList()
    }

    // only the first 10 events are shown
    val events = DataRepository.events.map {
        it?.values?.take(10)?.toMutableList()
    }

    val shopping = DataRepository.shopping.map {
        it?.values?.toMutableList()
    }

    val dining = DataRepository.dining.map {
        it?.values?.toMutableList()
    }

    val entertainmentLeisure = DataRepository.entertainmentLeisure.map {
        it?.values?.toMutableList()
    }

    val tourists = DataRepository.tourist.map {
        it?.values?.toMutableList()
    }

    val inboxMessages = DataRepository.inboxMessages.map {
        it?.values?.toMutableList()
    }

    val advertisement = DataRepository.advertisement.map {
        // Shuffled again on every emission from the source, so the advertisement order changes
        // each time the data updates.
        it?.values?.shuffled()?.toMutableList()
    }

}
