/*
 * Exposes one event as LiveData by looking up its id in the repository's shared event map, and
 * updates whenever that map changes.
 */
package com.norlelio.pavilionbj.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.norlelio.pavilionbj.models.Event
import com.norlelio.pavilionbj.services.DataRepository

class EventDetailViewModel(args: EventDetailArgs) : ViewModel() {

    val id: String = args.eventId
    private val events: MutableLiveData<Map<String, Event>>
        get() = DataRepository.events

    val event: LiveData<Event?> = events.map {
        // Yields null when the map has no value yet or has no entry for the id.
        it?.get(id)
    }
}
