/*
 * Holds an outlet record with nullable flags that are read through derived checks.
 */
package com.norlelio.pavilionbj.models

data class Outlet (
    val contentItemId: String,
    var displayText: String?,
    var level: String?,
    var outletContactNumber: String?,
    var outletPin: String?,
    var dontDisplay: Boolean?,
    var publish: Boolean?
) {
    /**
     * A null dontDisplay counts as displayed, while a null publish below counts as unpublished.
     */
    val isDisplayed: Boolean
        get() = dontDisplay == null || !dontDisplay!!
    fun isPublished(): Boolean {
        return publish ?: false
    }
}
