/*
 * Checks MainActivity's bottom-navigation shell: which root screen each of the five tabs shows,
 * and that reselecting a tab returns it to its root. It also checks that back first pops within a
 * tab, then moves to Home, then finishes the activity. Logged out, the wallet and account tabs
 * must show an empty state whose buttons open the login and sign-up dialogs, until a login swaps
 * in the member's screens. ShellTestBase, which the shell tests extend, keeps the controller of
 * every activity it launches, so closeApp() can tear them all down before the next launch and
 * after each test.
 */
package com.norlelio.pavilionbj.shell

import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.norlelio.pavilionbj.MainActivity
import com.norlelio.pavilionbj.R
import com.norlelio.pavilionbj.TestSupport
import com.norlelio.pavilionbj.TestSupport.resumed
import com.norlelio.pavilionbj.account.AccountFragment
import com.norlelio.pavilionbj.directory.DirectoryFragment
import com.norlelio.pavilionbj.directory.ShopDetailArgs
import com.norlelio.pavilionbj.directory.ShopDetailFragment
import com.norlelio.pavilionbj.general.EmptyStateFragment
import com.norlelio.pavilionbj.home.HomeFragment
import com.norlelio.pavilionbj.login.LoginPhoneFragment
import com.norlelio.pavilionbj.login.LoginRegistrationFragment
import com.norlelio.pavilionbj.models.Outcome
import com.norlelio.pavilionbj.navigation.launchFragment
import com.norlelio.pavilionbj.offer.OfferFragment
import com.norlelio.pavilionbj.wallet.WalletListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.junit.After
import android.content.Intent

@RunWith(RobolectricTestRunner::class)
class ShellTabsTest : ShellTestBase() {

    @Test
    fun fiveTabsShowTheirRootsAndLoggedOutWalletAndAccountShowTheEmptyState() {
        val activity = start().get()
        val tabs = activity.tabs()
        assertEquals(listOf(R.id.m_home, R.id.m_directory, R.id.m_highlight, R.id.m_wallet, R.id.m_account),
            (0 until tabs.menu.size()).map { tabs.menu.getItem(it).itemId })
        resumed(activity, HomeFragment::class.java)
        tabs.selectedItemId = R.id.m_directory
        resumed(activity, DirectoryFragment::class.java)
        tabs.selectedItemId = R.id.m_highlight
        resumed(activity, OfferFragment::class.java)
        tabs.selectedItemId = R.id.m_wallet
        // Logged out, wallet and account both show EmptyStateFragment in place of their own roots.
        resumed(activity, EmptyStateFragment::class.java)
        tabs.selectedItemId = R.id.m_account
        resumed(activity, EmptyStateFragment::class.java)
        tabs.selectedItemId = R.id.m_home
        resumed(activity, HomeFragment::class.java)
    }

    @Test
    fun reselectRestartsATabAndBackPopsThenGoesHomeThenLeaves() {
        val activity = start().get()
        val tabs = activity.tabs()
        tabs.selectedItemId = R.id.m_directory
        resumed(activity, DirectoryFragment::class.java)
        // Opens shop "1" over the directory so the tab has a screen above its root.
        launchFragment(ShopDetailFragment().apply { arguments = ShopDetailArgs("1").toBundle() })
        resumed(activity, ShopDetailFragment::class.java)

        // Reselecting the tab starts it again at its root.
        tabs.selectedItemId = R.id.m_directory
        resumed(activity, DirectoryFragment::class.java)
        // shown gives null: after the reselect the detail is no longer shown anywhere.
        assertEquals(null, TestSupport.shown(activity, ShopDetailFragment::class.java))

        // Back pops within the tab, then goes from the tab's root to Home.
        launchFragment(ShopDetailFragment().apply { arguments = ShopDetailArgs("1").toBundle() })
        resumed(activity, ShopDetailFragment::class.java)
        activity.onBackPressed()
        resumed(activity, DirectoryFragment::class.java)
        // Popping within a tab leaves the selected tab unchanged.
        assertEquals(R.id.m_directory, tabs.selectedItemId)
        activity.onBackPressed()
        resumed(activity, HomeFragment::class.java)
        assertEquals(R.id.m_home, tabs.selectedItemId)
        assertFalse(activity.isFinishing)
        // At Home's root the default back applies.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun emptyStateOpensLoginAndSignUp_andAfterALoginWalletAndAccountShowTheMember() {
        val activity = start().get()
        val tabs = activity.tabs()
        tabs.selectedItemId = R.id.m_wallet
        resumed(activity, EmptyStateFragment::class.java).requireView().findViewById<View>(R.id.btn_login).performClick()
        resumed(activity, LoginPhoneFragment::class.java)
        // The login screen is the shown modal, using FullScreenDialogStyle.
        val login = TestSupport.modal(activity)!!
        assertEquals(R.style.FullScreenDialogStyle, login.theme)
        login.dismiss()
        resumed(activity, EmptyStateFragment::class.java).requireView().findViewById<View>(R.id.ll_sign_up).performClick()
        resumed(activity, LoginRegistrationFragment::class.java)
        TestSupport.modal(activity)!!.dismiss()
        // The sign-up dialog must be gone before logging in, so the next check finds the wallet
        // screen and not the dialog.
        TestSupport.waitFor { TestSupport.modal(activity) == null }

        check(TestSupport.login() is Outcome.Success)
        // The login happens outside the UI; the wallet tab already on screen swaps its empty state
        // for the list by itself.
        resumed(activity, WalletListFragment::class.java)
        tabs.selectedItemId = R.id.m_account
        resumed(activity, AccountFragment::class.java)
        assertEquals(null, TestSupport.shown(activity, EmptyStateFragment::class.java))
    }
}

internal fun MainActivity.tabs(): BottomNavigationView = findViewById(R.id.bnv_tabs)

/**
 * Starts the app logged out and closes it after the test: Kotlin objects (the preferences, the
 * repository's LiveData) outlive a test, so a left-open activity would go on reacting to the next
 * test's changes.
 */
@RunWith(RobolectricTestRunner::class)
abstract class ShellTestBase {
    private val started = mutableListOf<ActivityController<MainActivity>>()

    fun start(intent: Intent? = null): ActivityController<MainActivity> {
        // Closes whatever an earlier start() or restart() left open, so this base keeps one
        // activity running at a time.
        closeApp()
        return TestSupport.launch(intent).also { started += it }
    }

    /** Starts MainActivity again as the system does, keeping the stored member. */
    fun restart(intent: Intent? = null): ActivityController<MainActivity> {
        closeApp()
        // Builds the activity directly rather than through TestSupport.launch, and setup() takes
        // it through create, start and resume.
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { started += it }
    }

    @After
    fun closeApp() {
        // runCatching keeps one controller's failure, such as a step it has already passed, from
        // skipping the rest or failing the test.
        started.forEach { runCatching { it.pause().stop().destroy() } }
        // Cleared so that a later call does not act on destroyed controllers again.
        started.clear()
    }
}
