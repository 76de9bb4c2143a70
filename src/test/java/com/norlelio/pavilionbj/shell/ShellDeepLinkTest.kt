/*
 * Checks how MainActivity handles view links: app-scheme links, QR shop links, map links,
 * member-only links, and a web link it passes on. Each test either starts the app through
 * ShellTestBase.start with the link as the launch intent, or hands the link to the running
 * activity with newIntent. It then waits with resumed for the fragment that should appear. Screens
 * are recognised by fragment class and, where given, by a text they show; arguments are read back
 * through MapArgs and VoucherDetailArgs. Member links are tried while logged out, where a login
 * screen is expected as a modal, and again after TestSupport.login.
 */
package com.norlelio.pavilionbj.shell

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import com.norlelio.pavilionbj.MainActivity
import com.norlelio.pavilionbj.R
import com.norlelio.pavilionbj.TestSupport
import com.norlelio.pavilionbj.TestSupport.resumed
import com.norlelio.pavilionbj.account.JuniorFragment
import com.norlelio.pavilionbj.account.ProfileEditFragment
import com.norlelio.pavilionbj.account.ScanReceiptFragment
import com.norlelio.pavilionbj.directory.ShopDetailFragment
import com.norlelio.pavilionbj.home.EventDetailFragment
import com.norlelio.pavilionbj.home.PromotionDetailFragment
import com.norlelio.pavilionbj.login.LoginPhoneFragment
import com.norlelio.pavilionbj.map.MapArgs
import com.norlelio.pavilionbj.models.Outcome
import com.norlelio.pavilionbj.map.MapFragment
import com.norlelio.pavilionbj.models.VoucherKind
import com.norlelio.pavilionbj.offer.OfferFragment
import com.norlelio.pavilionbj.offer.VoucherDetailArgs
import com.norlelio.pavilionbj.offer.VoucherDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class ShellDeepLinkTest : ShellTestBase() {

    /**
     * Every link is an ACTION_VIEW intent whose data is the parsed URI.
     */
    private fun link(uri: String) = Intent(Intent.ACTION_VIEW, Uri.parse(uri))

    /** Starts the app with [uri] and waits for [screen], showing [text] when given. */
    private fun <T : Fragment> open(uri: String, screen: Class<T>, text: String? = null): Pair<MainActivity, T> {
        // Launches with the link as the start intent; the optional text wait covers screens that
        // fill in only after their data loads.
        val activity = start(link(uri)).get()
        val shown = resumed(activity, screen)
        if (text != null) TestSupport.waitFor { text in TestSupport.shownTexts(shown.requireView()) }
        return activity to shown
    }

    @Test
    fun publicLinksOpenTheirScreens() {
        open("pavilionbj://promotion/501", PromotionDetailFragment::class.java, "Coffee Mornings")
        open("pavilionbj://event/601", EventDetailFragment::class.java, "Weekend Buskers")
        open("pavilionbj://shop/22", ShopDetailFragment::class.java, "Gadget Hub")
        // A QR web link with a shop query opens the same shop page as the app scheme does; shop 11
        // is Kopi Corner.
        open("https://qr.scanto.app/?shop=11", ShopDetailFragment::class.java, "Kopi Corner")

        val map = open("pavilionbj://map?tnode=22&snode=11", MapFragment::class.java).second
        // The map link's tnode becomes the target and its snode the source in the map's arguments.
        assertEquals(listOf(22, 11), MapArgs(map.requireArguments()).let { listOf(it.targetNode, it.sourceNode) })

        // Both offer links land on OfferFragment with the highlight tab selected in the bottom
        // bar.
        for (uri in listOf("pavilionbj://mall-offers", "pavilionbj://reward-catalogue")) {
            val activity = open(uri, OfferFragment::class.java).first
            assertEquals(R.id.m_highlight, activity.tabs().selectedItemId)
        }

        val voucher = open("pavilionbj://members-exclusive/DEAL-GADGET10", VoucherDetailFragment::class.java).second
        // The members-exclusive path gives a DEAL voucher, while the reward-wallet link further
        // down gives a WALLET one.
        assertEquals(VoucherKind.DEAL, VoucherDetailArgs(voucher.requireArguments()).kind)
    }

    @Test
    fun anotherWebLinkOpensOutsideTheApp() {
        val activity = start(link("https://mall.example/whats-on")).get()
        // A web link the app does not claim is passed on as a new ACTION_VIEW with the same URI,
        // and no in-app detail screen opens.
        TestSupport.waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://mall.example/whats-on", started.dataString)
        assertNull(TestSupport.shown(activity, PromotionDetailFragment::class.java))
    }

    @Test
    fun memberLinksAskForALoginWhenLoggedOut() {
        for ((uri, tab) in listOf(
            "pavilionbj://profile-edit" to R.id.m_account,
            "pavilionbj://pavilion-junior" to R.id.m_account,
            "pavilionbj://submit-spend" to R.id.m_account,
            "pavilionbj://reward-wallet/RV-1" to R.id.m_wallet
        )) {
            // While logged out, each member link shows the phone login as a modal and still moves
            // the bottom bar to the link's tab.
            val activity = open(uri, LoginPhoneFragment::class.java).first
            assertTrue(uri, TestSupport.modal(activity) != null)
            assertEquals(uri, tab, activity.tabs().selectedItemId)
        }
    }

    @Test
    fun memberLinksOpenTheirScreensForAMember() {
        val app = start()
        val activity = app.get()
        // check throws if the login did not succeed, so the rest of the test only runs for a
        // member.
        check(TestSupport.login() is Outcome.Success)
        fun follow(uri: String, screen: Class<out Fragment>): Fragment {
            // Here every link goes to the already running activity, one after another, through
            // newIntent.
            app.newIntent(link(uri))
            return resumed(activity, screen)
        }
        follow("pavilionbj://profile-edit", ProfileEditFragment::class.java)
        assertEquals(R.id.m_account, activity.tabs().selectedItemId)
        follow("pavilionbj://pavilion-junior", JuniorFragment::class.java)
        follow("pavilionbj://submit-spend", ScanReceiptFragment::class.java)
        val voucher = follow("pavilionbj://reward-wallet/RV-1", VoucherDetailFragment::class.java)
        assertEquals(VoucherKind.WALLET, VoucherDetailArgs(voucher.requireArguments()).kind)
        // A member gets no login modal.
        assertNull(TestSupport.modal(activity))
    }
}
