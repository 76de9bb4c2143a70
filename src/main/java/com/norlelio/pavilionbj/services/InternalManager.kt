/*
 * Defines a fixed list of tourist tiles (title, drawable, link) and publishes them into
 * DataRepository.tourist keyed by title.
 */
package com.norlelio.pavilionbj.services

import com.norlelio.pavilionbj.R
import com.norlelio.pavilionbj.models.Tourist

object InternalManager {

    private val FACILITIES = Tourist(
        "Facilities",
        R.drawable.im_tourist_service,
        "https://mall.example/about#facilities"
    )

    private val LOYALTY_PROGRAM = Tourist(
        "Loyalty Program",
        R.drawable.im_loyalty_program,
        "https://mall.example/loyalty-programs"
    )

    var tourists: List<Tourist> = listOf(FACILITIES, LOYALTY_PROGRAM)

    /**
     * Uses setValue, so it must run on the main thread. If two tiles share a title, toMap keeps
     * the later one.
     */
    fun loadData() {
        /* Tourist */
        DataRepository.tourist.value = tourists.map { it.title to it }.toMap()
    }
}
