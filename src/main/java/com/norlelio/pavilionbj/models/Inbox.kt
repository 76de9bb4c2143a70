/*
 * Holds one in-app message; the read state and plain-text body are recomputed on every access.
 */
package com.norlelio.pavilionbj.models

import android.text.Html
import com.norlelio.pavilionbj.services.SharedPreferences
import java.util.Date

data class Inbox(
    val blastID: String,
    val inAppSubject: String,
    val inAppMessage: String,
    val inAppImageLink: String,
    val inAppDescription: String?,
    val readStatus: Boolean,
    val sentOn: Date,
    val viewedOn: Date,
) {
    /**
     * True only if the stored message IDs contain blastID; a null ID set counts as unread, and
     * readStatus is ignored.
     */
    val isRead: Boolean
        get() = SharedPreferences.messageIds?.contains(blastID) == true

    val inAppMessageString: String
        get() = Html.fromHtml(inAppMessage, Html.FROM_HTML_MODE_LEGACY).toString()

}
