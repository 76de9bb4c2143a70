/*
 * Exposes one private Android preferences file as properties for login state, tokens, membership
 * id, card digits, data timestamp and read message ids. Each getter reads straight from the store
 * with a fallback default, and each setter writes through an editor with apply(), which updates
 * memory at once and writes to disk in the background. The store is opened when the object is
 * first touched, so App.context must be ready by then.
 */
package com.norlelio.pavilionbj.services

import android.content.Context.MODE_PRIVATE
import com.norlelio.pavilionbj.App
import java.util.Date

object SharedPreferences {

    private val PREFS_NAME = "com.norlelio.pavilion"
    private val USER_LOGIN_STATUS = "user.login.status"
    private val CXM_TOKEN = "cxm.token"
    private val USER_TOKEN = "user.token"
    private val USER_MEMBERSHIP = "user.membership"
    private val DATA_DATE = "data.date"
    private val USER_MESSAGES = "user.messages"
    private val CC_FIRST_6_DIGIT = "credit.first.6.digit"
    private val CC_LAST_4_DIGIT = "credit.last.4.digit"

    private val sharedPreferences: android.content.SharedPreferences = App.context.getSharedPreferences(PREFS_NAME, MODE_PRIVATE)

    /**
     * A null value is stored as false.
     */
    var isLoggedIn: Boolean?
        get() = sharedPreferences.getBoolean(USER_LOGIN_STATUS, false)
        set(value) = sharedPreferences.edit()?.let {
            it.putBoolean(USER_LOGIN_STATUS, value ?: false)
            it.apply()
        } ?:Unit

    var token: String?
        get() = sharedPreferences.getString(USER_TOKEN, null)
        set(value) = sharedPreferences.edit()?.let {
            it.putString(USER_TOKEN, value)
            it.apply()
        } ?:Unit

    var CXMToken: String?
        get() = sharedPreferences.getString(CXM_TOKEN, null)
        set(value) = sharedPreferences.edit()?.let {
            it.putString(CXM_TOKEN, value)
            it.apply()
        } ?:Unit

    var memberId: String?
        get() = sharedPreferences.getString(USER_MEMBERSHIP, null)
        set(value) = sharedPreferences.edit()?.let {
            it.putString(USER_MEMBERSHIP, value)
            it.apply()
        } ?:Unit

    /**
     * Unlike the tokens, the card-digit fields default to an empty string rather than null.
     */
    var first6digit: String?
        get() = sharedPreferences.getString(CC_FIRST_6_DIGIT, "")
        set(value) = sharedPreferences.edit()?.let {
            it.putString(CC_FIRST_6_DIGIT, value)
            it.apply()
        } ?:Unit

    var last4digit: String?
        get() = sharedPreferences.getString(CC_LAST_4_DIGIT, "")
        set(value) = sharedPreferences.edit()?.let {
            it.putString(CC_LAST_4_DIGIT, value)
            it.apply()
        } ?:Unit

    /**
     * The date is kept as epoch milliseconds, and 0 counts as never set, so it reads back as null.
     */
    var dataDate: Date?
        get() = if (0L != sharedPreferences.getLong(DATA_DATE, 0)) Date(sharedPreferences.getLong(DATA_DATE, 0)) else null
        set(value) = value?.let { date ->
            sharedPreferences.edit()?.let {
                it.putLong(DATA_DATE, date.time)
                it.apply()
            }
        } ?:Unit

    /**
     * Defaults to an empty set when no ids have been saved.
     */
    var messageIds: MutableSet<String>?
        get() = sharedPreferences.getStringSet(USER_MESSAGES, emptySet())
        set(value) = sharedPreferences.edit()?.let {
            it.putStringSet(USER_MESSAGES, value)
            it.apply()
        } ?:Unit

    /**
     * Clearing removes every key in this file, including login state, tokens and the data date.
     */
    fun clear() {
        sharedPreferences.edit()?.let {
            it.clear()
            it.apply()
        } ?:Unit
    }
}
