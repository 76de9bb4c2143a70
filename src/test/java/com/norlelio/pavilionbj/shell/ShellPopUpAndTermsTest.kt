/*
 * Covers the start-up pop-up and the terms dialog shown after login. The pop-up tests start
 * MainActivity, wait for the PopUpDialog it shows, and check whether the image view or the video
 * player is visible for the served content. One test swaps DataRepository.popUp for a copy holding
 * a video and launches the dialog again from MainFragment. The terms tests register and log in
 * members whose stored terms value has the form version, pipe, date. They check that an older or
 * missing version brings up TermsAndConditionsDialog, that accepting stores the new version with
 * today's date, and that closing it logs the member out after a confirmation.
 */
package com.norlelio.pavilionbj.shell

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.exoplayer2.ui.PlayerView
import com.norlelio.pavilionbj.PopUpDialog
import com.norlelio.pavilionbj.R
import com.norlelio.pavilionbj.TermsAndConditionsDialog
import com.norlelio.pavilionbj.TestSupport
import com.norlelio.pavilionbj.TestSupport.resumed
import com.norlelio.pavilionbj.MainFragment
import com.norlelio.pavilionbj.models.MobileImages
import com.norlelio.pavilionbj.models.Outcome
import com.norlelio.pavilionbj.navigation.launchDialog
import com.norlelio.pavilionbj.offer.OfferFragment
import com.norlelio.pavilionbj.services.DataRepository
import com.norlelio.pavilionbj.services.SharedPreferences
import com.norlelio.pavilionbj.services_cxm.CXMManager
import com.norlelio.pavilionbj.services_srm.SRMManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ShellPopUpAndTermsTest : ShellTestBase() {

    @Test
    fun startPopUpShowsTheServersImageAndExploreOpensItsLink() {
        val activity = start().get()
        val popUp = resumed(activity, PopUpDialog::class.java).requireView()
        assertEquals(View.VISIBLE, popUp.findViewById<View>(R.id.iv_image).visibility)
        // The image view is visible before its bitmap loads, so the wait lasts until a
        // BitmapDrawable is set.
        TestSupport.waitFor { popUp.findViewById<ImageView>(R.id.iv_image).drawable is BitmapDrawable }
        assertEquals(View.GONE, popUp.findViewById<View>(R.id.pv_video).visibility)
        // An image needs no player.
        assertNull(popUp.findViewById<PlayerView>(R.id.pv_video).player)

        // The server's "Find Out More" pop-up links to pavilionbj://mall-offers: the Offers tab.
        popUp.findViewById<View>(R.id.btn_explore_now).performClick()
        // The explore button follows the pop-up's link, which selects the highlight tab and closes
        // the pop-up.
        resumed(activity, OfferFragment::class.java)
        assertEquals(R.id.m_highlight, activity.tabs().selectedItemId)
        TestSupport.waitFor { TestSupport.shown(activity, PopUpDialog::class.java) == null }
    }

    @Test
    fun aVideoPopUpPlaysTheVideoAndCloseDismissesIt() {
        val activity = start().get()
        val first = resumed(activity, PopUpDialog::class.java)
        // The start pop-up is closed first, so the dialog launched below is the only one shown.
        first.requireView().findViewById<View>(R.id.btn_close).performClick()
        TestSupport.waitFor { TestSupport.shown(activity, PopUpDialog::class.java) == null }

        val served = servedPopUp()
        // Only contentUpload changes: a single video path replaces the served image, and the rest
        // of the served pop-up is kept.
        DataRepository.popUp.value = served.copy(contentUpload = MobileImages(listOf("/media/popups/sale.mp4")))
        launchDialog(resumed(activity, MainFragment::class.java), PopUpDialog())
        val popUp = resumed(activity, PopUpDialog::class.java).requireView()
        val video = popUp.findViewById<PlayerView>(R.id.pv_video)
        assertEquals(View.VISIBLE, video.visibility)
        assertEquals(View.GONE, popUp.findViewById<View>(R.id.iv_image).visibility)
        // The path's leading slash is dropped when it is joined to the server's base URL, so
        // /media/popups/sale.mp4 becomes the base URL followed by media/popups/sale.mp4.
        assertEquals(
            TestSupport.server.baseUrl() + "media/popups/sale.mp4",
            video.player!!.currentMediaItem!!.localConfiguration!!.uri.toString()
        )
        popUp.findViewById<View>(R.id.btn_close).performClick()
        TestSupport.waitFor { TestSupport.shown(activity, PopUpDialog::class.java) == null }
    }

    @Test
    fun aMemberWithAnOlderTermsVersionAcceptsTheNewOne() {
        val activity = start().get()
        // An empty email and the stored terms value 2|20250101 give a member on an older version,
        // so the terms dialog opens after login.
        check(TestSupport.login(TestSupport.registerMember(email = "", tncVersion = "2|20250101"), PASSWORD) is Outcome.Success)
        val terms = resumed(activity, TermsAndConditionsDialog::class.java)
        // Accept stays disabled until the switch is checked.
        assertFalse(terms.binding.btnAccept.isEnabled)
        terms.binding.switchTerms.isChecked = true
        assertTrue(terms.binding.btnAccept.isEnabled)

        // The click goes to the view with id btn inside the accept control.
        terms.binding.btnAccept.findViewById<View>(R.id.btn).performClick()
        TestSupport.waitFor { TestSupport.shown(activity, TermsAndConditionsDialog::class.java) == null }
        // The server's copy of the profile now carries the new version with today's date.
        val today = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(Date())
        // The expected value is version 3, a pipe, and the current date formatted as yyyyMMdd in
        // the default time zone.
        TestSupport.waitFor { SRMManager.apiData.member?.tncVersion == "3|$today" }
        assertTrue(SharedPreferences.isLoggedIn == true)
    }

    @Test
    fun closingTheTermsAsksToConfirmAndLogsTheMemberOut_whileAMemberOnTheCurrentVersionSeesNoTerms() {
        val activity = start().get()
        // A member already on version 3 sees no terms once the repository reports version 3 as
        // current.
        check(TestSupport.login(TestSupport.registerMember(email = "", tncVersion = "3|20250101"), PASSWORD) is Outcome.Success)
        TestSupport.waitFor { DataRepository.member.value != null && DataRepository.termsAndConditionVersion.value == "3" }
        assertNull(TestSupport.shown(activity, TermsAndConditionsDialog::class.java))
        // Logging this member out comes before a second member with no stored version logs in.
        SRMManager.logout()

        check(TestSupport.login(TestSupport.registerMember(email = "", tncVersion = null), PASSWORD) is Outcome.Success)
        val terms = resumed(activity, TermsAndConditionsDialog::class.java)
        terms.binding.btnClose.performClick()
        // Closing the terms first asks for confirmation; the alert's message is compared with the
        // app's dismiss description string.
        TestSupport.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val alert = ShadowDialog.getLatestDialog()
        assertEquals(
            activity.getString(R.string.terms_and_conditions_dismiss_description),
            alert.findViewById<TextView>(android.R.id.message).text.toString()
        )
        // button1 is the dialog's positive button. Confirming closes the terms, logs the member
        // out and clears the stored token.
        alert.findViewById<View>(android.R.id.button1).performClick()
        TestSupport.waitFor { TestSupport.shown(activity, TermsAndConditionsDialog::class.java) == null }
        assertEquals(false, DataRepository.isLoggedIn.value)
        assertNull(SharedPreferences.token)
        activity.tabs().selectedItemId = R.id.m_account
        // The account tab then shows its empty state, as it does for a logged-out user.
        resumed(activity, com.norlelio.pavilionbj.general.EmptyStateFragment::class.java)
    }

    /** The "Find Out More" pop-up the content server served. */
    private fun servedPopUp() = run {
        // Waits for the content server's pop-ups, then picks popup-1; first throws if no item with
        // that id was served.
        TestSupport.waitFor { CXMManager.apiData.popups != null }
        CXMManager.apiData.popups!!.first { it.contentItemId == "popup-1" }
    }

    companion object {
        /**
         * The password for every member these tests register and log in.
         */
        const val PASSWORD = "Secret123"
    }
}
