package com.norlelio.pavilionbj.shell

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.norlelio.pavilionbj.MainActivity
import com.norlelio.pavilionbj.R
import com.norlelio.pavilionbj.TestSupport
import com.norlelio.pavilionbj.account.AccountFragment
import com.norlelio.pavilionbj.directory.DirectoryFragment
import com.norlelio.pavilionbj.directory.ShopDetailArgs
import com.norlelio.pavilionbj.directory.ShopDetailFragment
import com.norlelio.pavilionbj.general.EmptyStateFragment
import com.norlelio.pavilionbj.home.HomeFragment
import com.norlelio.pavilionbj.login.LoginPhoneFragment
import com.norlelio.pavilionbj.login.LoginRegistrationFragment
import com.norlelio.pavilionbj.models.Outcome
import com.norlelio.pavilionbj.navigation.ModalDialog
import com.norlelio.pavilionbj.navigation.launchFragment
import com.norlelio.pavilionbj.offer.OfferFragment
import com.norlelio.pavilionbj.services.DataRepository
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
        activity.waitShown(HomeFragment::class.java)
        tabs.selectedItemId = R.id.m_directory
        activity.waitShown(DirectoryFragment::class.java)
        tabs.selectedItemId = R.id.m_highlight
        activity.waitShown(OfferFragment::class.java)
        tabs.selectedItemId = R.id.m_wallet
        activity.waitShown(EmptyStateFragment::class.java)
        tabs.selectedItemId = R.id.m_account
        activity.waitShown(EmptyStateFragment::class.java)
        tabs.selectedItemId = R.id.m_home
        activity.waitShown(HomeFragment::class.java)
    }

    @Test
    fun reselectRestartsATabAndBackPopsThenGoesHomeThenLeaves() {
        val activity = start().get()
        val tabs = activity.tabs()
        tabs.selectedItemId = R.id.m_directory
        activity.waitShown(DirectoryFragment::class.java)
        launchFragment(ShopDetailFragment().apply { arguments = ShopDetailArgs("1").toBundle() })
        activity.waitShown(ShopDetailFragment::class.java)

        // Reselecting the tab starts it again at its root.
        tabs.selectedItemId = R.id.m_directory
        activity.waitShown(DirectoryFragment::class.java)
        assertEquals(null, activity.shown(ShopDetailFragment::class.java))

        // Back pops within the tab, then goes from the tab's root to Home.
        launchFragment(ShopDetailFragment().apply { arguments = ShopDetailArgs("1").toBundle() })
        activity.waitShown(ShopDetailFragment::class.java)
        activity.onBackPressed()
        activity.waitShown(DirectoryFragment::class.java)
        assertEquals(R.id.m_directory, tabs.selectedItemId)
        activity.onBackPressed()
        activity.waitShown(HomeFragment::class.java)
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
        activity.waitShown(EmptyStateFragment::class.java).requireView().findViewById<View>(R.id.btn_login).performClick()
        activity.waitShown(LoginPhoneFragment::class.java)
        val login = activity.modal()!!
        assertEquals(R.style.FullScreenDialogStyle, login.theme)
        login.dismiss()
        activity.waitShown(EmptyStateFragment::class.java).requireView().findViewById<View>(R.id.ll_sign_up).performClick()
        activity.waitShown(LoginRegistrationFragment::class.java)
        activity.modal()!!.dismiss()
        TestSupport.waitFor { activity.modal() == null }

        logInDemoMember()
        activity.waitShown(WalletListFragment::class.java)
        tabs.selectedItemId = R.id.m_account
        activity.waitShown(AccountFragment::class.java)
        assertEquals(null, activity.shown(EmptyStateFragment::class.java))
    }
}

internal fun MainActivity.tabs(): BottomNavigationView = findViewById(R.id.bnv_tabs)

internal fun MainActivity.modal(): ModalDialog? =
    supportFragmentManager.fragments.filterIsInstance<ModalDialog>().firstOrNull { !it.isRemoving }

/** The resumed fragment of [type] anywhere under the activity, or null. */
internal fun <T : Fragment> MainActivity.shown(type: Class<T>): T? = findIn(supportFragmentManager, type)

private fun <T : Fragment> findIn(fm: FragmentManager, type: Class<T>): T? {
    for (f in fm.fragments) {
        if (type.isInstance(f) && f.lifecycle.currentState == Lifecycle.State.RESUMED) return type.cast(f)
        findIn(f.childFragmentManager, type)?.let { return it }
    }
    return null
}

internal fun <T : Fragment> MainActivity.waitShown(type: Class<T>): T {
    TestSupport.waitFor { shown(type) != null }
    return shown(type)!!
}

/** Logs the demo member in through the app's own login call and waits until the app counts it logged in. */
internal fun logInDemoMember() = logIn("+60123456789", "Demo1234")

internal fun logIn(mobile: String, password: String) {
    val outcome = TestSupport.login(mobile, password)
    assertTrue("login failed: $outcome", outcome is Outcome.Success)
    TestSupport.waitFor { DataRepository.isLoggedIn.value == true }
}

/** A device has an Android id; Robolectric's settings start without one. */
internal fun setDeviceId(id: String) {
    android.provider.Settings.Secure.putString(
        org.robolectric.RuntimeEnvironment.getApplication().contentResolver, android.provider.Settings.Secure.ANDROID_ID, id
    )
}

/**
 * Starts the app logged out and closes it after the test: Kotlin objects (the preferences, the
 * repository's LiveData) outlive a test, so a left-open activity would go on reacting to the next
 * test's changes.
 */
@RunWith(RobolectricTestRunner::class)
abstract class ShellTestBase {
    private val started = mutableListOf<ActivityController<MainActivity>>()

    fun start(intent: Intent? = null): ActivityController<MainActivity> {
        closeApp()
        return TestSupport.launch(intent).also { started += it }
    }

    /** Starts MainActivity again as the system does, keeping the stored member. */
    fun restart(intent: Intent? = null): ActivityController<MainActivity> {
        closeApp()
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { started += it }
    }

    @After
    fun closeApp() {
        started.forEach { runCatching { it.pause().stop().destroy() } }
        started.clear()
    }
}
