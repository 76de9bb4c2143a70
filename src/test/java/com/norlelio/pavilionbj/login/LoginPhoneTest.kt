/*
 * Robolectric tests that drive the phone-number login screen from start to finish. Each test
 * starts MainActivity and reaches LoginPhoneFragment through openLogin, either from the account
 * tab's empty state or from a deep link. It then types into the fragment's bindings and uses
 * TestSupport.waitFor to wait for results that arrive later. A good login is checked through
 * SharedPreferences, SRMManager.apiData and DataRepository, and a failure through the latest toast
 * or the alert that waitForAlert finds by title. The reset tests create their own members with
 * registerMember, whose numbers come from uniqueMobile.
 */
package com.norlelio.pavilionbj.login

import android.content.Intent
import android.net.Uri
import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.norlelio.pavilionbj.MainActivity
import com.norlelio.pavilionbj.R
import com.norlelio.pavilionbj.TestSupport
import com.norlelio.pavilionbj.TestSupport.find
import com.norlelio.pavilionbj.TestSupport.waitForAlert
import com.norlelio.pavilionbj.account.AccountFragment
import com.norlelio.pavilionbj.general.EmptyStateFragment
import com.norlelio.pavilionbj.services.DataRepository
import com.norlelio.pavilionbj.services.SharedPreferences
import com.norlelio.pavilionbj.services_srm.SRMManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginPhoneTest {
    /**
     * Clears stored login state, so a token saved by one test's login cannot make the next test
     * start logged in.
     */
    @After fun tearDown() = SharedPreferences.clear()

    @Test
    fun demoMemberLogsInFromTheAccountTab() {
        val (activity, login) = openLogin()
        login.binding.etPhoneNumber.setText("012-345 6789")
        login.binding.etPassword.setText("Demo1234")
        // A valid number and an eight-character password are enough to enable Verify before any
        // click.
        assertTrue(login.binding.btnVerify.isEnabled)

        // LoadingButton passes clicks to its inner button, so clicking the wrapper itself would
        // not reach the handler.
        login.binding.btnVerify.performClickInner()
        // First waits for the login dialog to close, then for the card, the member and the push
        // token to load, because the assertions below need all three.
        TestSupport.waitFor { TestSupport.modal(activity) == null }
        TestSupport.waitFor {
            SRMManager.apiData.card != null && SRMManager.apiData.member != null && DataRepository.pushToken.value != null
        }
        assertNotNull(SharedPreferences.token)
        // The stored number is the typed one turned into international digits: "012-345 6789"
        // loses its separators and leading 0, and gains 60.
        assertEquals("60123456789", SRMManager.apiData.member?.mobileNo)
        assertNotNull(SharedPreferences.memberId)
        // The account tab, shown when the dialog closes, now holds the member's screen.
        TestSupport.waitFor { find(activity.supportFragmentManager, AccountFragment::class.java)?.isResumed == true }
    }

    @Test
    fun verifyNeedsAValidNumberAndEightCharacters_andAWrongPasswordShowsTheServersMessage() {
        // A logged-out profile link opens the same login over the account tab.
        val (activity, login) = openLogin("pavilionbj://profile-edit")
        // No tab was tapped on this path, so the deep link alone selected the account tab.
        assertEquals(R.id.m_account, activity.findViewById<BottomNavigationView>(R.id.bnv_tabs)!!.selectedItemId)
        val b = login.binding
        b.etPhoneNumber.setText("0123")
        b.etPassword.setText("Demo1234")
        // "0123" is too short, so Verify stays disabled even with a valid password.
        assertFalse(b.btnVerify.isEnabled)
        b.etPhoneNumber.setText("0123456789")
        // The field is rewritten to the RFC 3966 form as the member types.
        assertEquals("+60-12-345-6789", b.etPhoneNumber.text.toString())
        b.etPassword.setText("Demo123")
        // Seven characters is one below the minimum, so the now valid number does not enable
        // Verify.
        assertFalse(b.btnVerify.isEnabled)

        b.etPassword.setText("Wrong1234")
        b.btnVerify.performClickInner()
        TestSupport.waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Invalid user name or password", ShadowToast.getTextOfLatestToast())
        // After the refusal, Verify is enabled again for another try, the dialog stays open and no
        // token is saved.
        assertTrue(b.btnVerify.isEnabled)
        assertTrue(TestSupport.modal(activity)!!.isResumed)
        assertEquals(null, SharedPreferences.token)
    }

    @Test
    fun resetPasswordByEmail() {
        val (_, login) = openLogin()
        val mobile = registerMember(email = "reset.${System.nanoTime()}@example.com")
        login.binding.etPhoneNumber.setText(mobile)
        login.binding.tvForgetPassword.performClick()
        // The loading indicator shows as soon as the tap happens, before the alert; the link is
        // visible again once the alert has appeared.
        assertEquals(View.VISIBLE, login.binding.pbLoading.visibility)
        assertEquals(
            login.getString(R.string.reset_password_message_email),
            waitForAlert(login.getString(R.string.reset_password))
        )
        assertEquals(View.VISIBLE, login.binding.tvForgetPassword.visibility)
    }

    @Test
    fun resetMessagesForAnInvalidAnUnregisteredAndAnEmaillessNumber() {
        val (_, login) = openLogin()
        val emailless = registerMember(email = "")
        val b = login.binding

        b.etPhoneNumber.setText("0123")
        b.tvForgetPassword.performClick()
        // A number this short is refused with the invalid-number alert.
        assertEquals(login.getString(R.string.invalid_number_message), waitForAlert(login.getString(R.string.invalid_number)))

        // A new number that no member holds.
        b.etPhoneNumber.setText(uniqueMobile())
        b.tvForgetPassword.performClick()
        assertEquals(
            login.getString(R.string.mobile_number_not_registered),
            waitForAlert(login.getString(R.string.reset_password))
        )

        // No e-mail address: the e-mail reset fails with code 0, and the reset goes by SMS.
        b.etPhoneNumber.setText(emailless)
        b.tvForgetPassword.performClick()
        assertEquals(
            login.getString(R.string.reset_password_message_phone),
            waitForAlert(login.getString(R.string.reset_password))
        )
    }

    companion object {
        /**
         * Added to the time on each call, so two calls in the same microsecond still give
         * different numbers. uniqueMobile always yields seven digits after "011-2", from 1_000_000
         * to 9_999_998. For example, 12_345_678_901 µs with counter 0 gives 6_680_272 + 1_000_000,
         * so "011-27680272". registerMember sends this to the server as "+601127680272".
         */
        private var counter = 0

        /** A Malaysian mobile number no other test uses, in the national form a member types. */
        fun uniqueMobile(): String = "011-2" + (1_000_000 + (System.nanoTime() / 1000 + counter++) % 8_999_999)

        /** Starts the app, opens the account tab and taps Login on its empty state. */
        fun openLogin(deepLink: String? = null): Pair<MainActivity, LoginPhoneFragment> {
            // An ACTION_VIEW intent is built only when a deep link is given; get() returns the
            // created activity.
            val activity = TestSupport.launch(deepLink?.let { Intent(Intent.ACTION_VIEW, Uri.parse(it)) }).get()
            // With a deep link, the app is left to open login by itself, so the tab and the Login
            // button are not tapped.
            if (deepLink == null) {
                activity.findViewById<BottomNavigationView>(R.id.bnv_tabs)!!.selectedItemId = R.id.m_account
                // The tab change commits its fragments later, so the button can only be found once
                // the empty state has resumed.
                TestSupport.waitFor { find(activity.supportFragmentManager, EmptyStateFragment::class.java)?.isResumed == true }
                find(activity.supportFragmentManager, EmptyStateFragment::class.java)!!
                    .requireView().findViewById<View>(R.id.btn_login)!!.performClick()
            }
            TestSupport.waitFor { find(activity.supportFragmentManager, LoginPhoneFragment::class.java)?.isResumed == true }
            return activity to find(activity.supportFragmentManager, LoginPhoneFragment::class.java)!!
        }

        /** Registers a member through the app's own calls; returns the number as a member types it. */
        fun registerMember(email: String): String =
            uniqueMobile().also { TestSupport.registerMember(email, mobile = "+60" + it.filter(Char::isDigit).drop(1)) }
    }
}

/** LoadingButton hands clicks to its inner button. */
internal fun com.norlelio.pavilionbj.tools.LoadingButton.performClickInner() {
    // The inner view with id btn is the one that carries the click handler.
    findViewById<View>(R.id.btn)!!.performClick()
}
