/*
 * Exercises push handling end to end: receive() hands a RemoteMessage to a new FirebaseMessaging
 * service and reads back its one notification through the NotificationManager shadow. The tests
 * then replay the Intent inside the tap's PendingIntent into a running or freshly started
 * MainActivity and check that the inbox opens at that message. The token test calls onNewToken and
 * reads the device record in TestSupport.server by reflection. It expects no member id while
 * logged out, SharedPreferences.memberId after a login, and no member id again after
 * SRMManager.logout.
 */
package com.norlelio.pavilionbj.shell

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import androidx.core.os.bundleOf
import com.google.firebase.messaging.RemoteMessage
import com.norlelio.pavilionbj.FirebaseMessaging
import com.norlelio.pavilionbj.MainActivity
import com.norlelio.pavilionbj.TestSupport
import com.norlelio.pavilionbj.TestSupport.resumed
import com.norlelio.pavilionbj.home.InboxDetailArgs
import com.norlelio.pavilionbj.home.InboxDetailFragment
import com.norlelio.pavilionbj.home.InboxListFragment
import com.norlelio.pavilionbj.models.Outcome
import com.norlelio.pavilionbj.services.DataRepository
import com.norlelio.pavilionbj.services.SharedPreferences
import com.norlelio.pavilionbj.services_srm.SRMManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class ShellPushTest : ShellTestBase() {

    private val context: Context get() = RuntimeEnvironment.getApplication()

    private fun receive(vararg data: Pair<String, String>): Notification {
        // The fixed title and body follow the caller's pairs in bundleOf, so they override those
        // keys if a caller passes them, and every notification is titled Gadget Week.
        Robolectric.buildService(FirebaseMessaging::class.java).create().get()
            .onMessageReceived(RemoteMessage(bundleOf(*data, "gcm.n.title" to "Gadget Week", "gcm.n.body" to "Up to 20% off")))
        val manager = context.getSystemService(NotificationManager::class.java)
        // single() throws unless exactly one notification has been posted, so each test can call
        // receive() only once.
        return shadowOf(manager).allNotifications.single()
    }

    /** Waits until the inbox list and, above it, the message [blastID] are shown; back returns to the list. */
    private fun assertInboxOpensAt(activity: MainActivity, blastID: String) {
        val detail = resumed(activity, InboxDetailFragment::class.java)
        assertEquals(blastID, InboxDetailArgs(detail.requireArguments()).blastID)
        activity.onBackPressed()
        resumed(activity, InboxListFragment::class.java)
    }

    @Test
    fun aPushMessageNotifiesAndItsTapOpensTheInboxAtThatMessage() {
        val app = start()
        check(TestSupport.login() is Outcome.Success)
        val notification = receive("blastID" to "B-NEWS-2")
        assertEquals("Gadget Week", notification.extras.getString(Notification.EXTRA_TITLE))
        // savedIntent is the Intent wrapped in the notification's PendingIntent, read without
        // sending it.
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component?.className)
        assertEquals("B-NEWS-2", tap.getStringExtra("blastID"))

        // The app is open: the tap reaches it as a new intent.
        app.newIntent(tap)
        assertInboxOpensAt(app.get(), "B-NEWS-2")
    }

    @Test
    fun aTapOnAMessageWithAHeaderIdStartsTheAppAtThatMessage() {
        start()
        check(TestSupport.login() is Outcome.Success)
        // Here the id travels under blastHeaderID, yet assertInboxOpensAt still finds it as
        // blastID in the detail's args.
        val tap = shadowOf(receive("blastHeaderID" to "B-NEWS-2").contentIntent).savedIntent
        assertEquals("B-NEWS-2", tap.getStringExtra("blastHeaderID"))
        // The app was closed: the tap starts it, with the member still logged in.
        assertInboxOpensAt(restart(tap).get(), "B-NEWS-2")
    }

    @Test
    fun aNewTokenIsSentToTheServerInTheVendorFormLoggedOutAndTheMemberFormLoggedIn() {
        start()
        // The nanoTime suffix keeps the id unique, so a record that another test or run left on
        // the shared server cannot satisfy the waits.
        val device = "shell-token-" + System.nanoTime()
        TestSupport.giveDeviceId(device)
        fun serverDevice() = serverDevice(device)
        Robolectric.buildService(FirebaseMessaging::class.java).create().get().onNewToken("new")
        TestSupport.waitFor { DataRepository.pushToken.value != null && serverDevice() != null }
        // Expects whatever token the repository holds, not the raw "new", and no member id while
        // logged out.
        assertEquals(DataRepository.pushToken.value to null, serverDevice())

        check(TestSupport.login() is Outcome.Success)
        TestSupport.waitFor { serverDevice()?.second != null }
        assertEquals(DataRepository.pushToken.value to SharedPreferences.memberId, serverDevice())

        SRMManager.logout()
        // No assertion follows: the wait itself is the check that logout clears the member id.
        TestSupport.waitFor { serverDevice()?.second == null }
    }

    /** The local server's record of this device: (token, member id). */
    private fun serverDevice(id: String): Pair<String?, String?>? {
        // Reads a private field by name; getDeclaredField sees only fields declared on the
        // object's own class and throws NoSuchFieldException for a missing name.
        fun Any.field(name: String): Any? = javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)
        val devices = TestSupport.server.field("srm")!!.field("devices") as Map<*, *>
        // Reads under the map's own monitor; an unknown id gives null.
        val device = synchronized(devices) { devices[id] } ?: return null
        return device.field("token") as String? to device.field("memberId") as String?
    }
}
