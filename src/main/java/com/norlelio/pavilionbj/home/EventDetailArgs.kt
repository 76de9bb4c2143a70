/*
 * Carries an event id, either passed in directly or restored from a Bundle through
 * BaseArgs.fromBundle. Reading eventId before it has been assigned throws.
 */
package com.norlelio.pavilionbj.home

import android.os.Bundle
import com.norlelio.pavilionbj.navigation.BaseArgs

class EventDetailArgs : BaseArgs {
    lateinit var eventId: String

    constructor(eventId: String) {
        this.eventId = eventId
    }

    constructor(bundle: Bundle) {
        fromBundle(bundle)
    }
}
