package com.norlelio.pavilionbj

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import localserver.LocalServer
import com.norlelio.pavilionbj.models.Outcome
import com.norlelio.pavilionbj.models.SRMDataCollection
import com.norlelio.pavilionbj.navigation.ModalDialog
import com.norlelio.pavilionbj.services.DataRepository
import com.norlelio.pavilionbj.services.SharedPreferences
import com.norlelio.pavilionbj.services_srm.SRMGetOTPAPI
import com.norlelio.pavilionbj.services_srm.SRMLoginAPI
import com.norlelio.pavilionbj.services_srm.SRMManager
import com.norlelio.pavilionbj.services_srm.SRMRegisterAPI
import com.norlelio.pavilionbj.services_srm.SRMValidateOTPAPI
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/**
 * Joins the tests to the local server. One server serves the whole run, since each manager keeps
 * the base URL that it read first.
 */
object TestSupport {
    val server: LocalServer by lazy {
        // Retrofit delivers callbacks on the main thread only when it sees Android's VM name,
        // which the JVM under Robolectric does not carry.
        val vmName = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        try {
            Class.forName("retrofit2.Platform")
        } finally {
            System.setProperty("java.vm.name", vmName)
        }
        System.setProperty("pavilion.server.quiet", "true")
        LocalServer.start(0).apply { applyToSystemProperties() }
    }

    /**
     * Starts the app from MainActivity as the host does. Kotlin objects outlive a test in
     * Robolectric's sandbox, so the previous test's member and navigation are cleared first; the
     * content, the same on every start, may stay.
     */
    fun launch(intent: Intent? = null): ActivityController<MainActivity> {
        server
        giveDeviceId()
        // The last test's activity would go on observing the shared LiveData.
        last?.let { runCatching { it.pause().stop().destroy() } }
        SRMManager.apiData = SRMDataCollection()
        // The preferences object, opened once, outlives the test's own files.
        SharedPreferences.clear()
        DataRepository.resetUserData()
        DataRepository.resetInternalData()
        DataRepository.isPopUpShown.value = false
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { last = it }
    }

    private var last: ActivityController<MainActivity>? = null

    /** A device always has an ANDROID_ID (the inbox and device-info calls send it); Robolectric's has none. */
    fun giveDeviceId(id: String = "robolectric-device") =
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, id)

    /** The texts of the shown TextViews under [view]. */
    fun shownTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun <T : Fragment> find(activity: MainActivity, type: Class<T>): T? = find(activity.supportFragmentManager, type)

    /** The first fragment of [type] under [fm], depth first, that is not destroyed; unlike [shown], also one not resumed. */
    fun <T : Fragment> find(fm: FragmentManager, type: Class<T>): T? {
        for (f in fm.fragments) {
            if (type.isInstance(f) && f.lifecycle.currentState != Lifecycle.State.DESTROYED) return type.cast(f)
            find(f.childFragmentManager, type)?.let { return it }
        }
        return null
    }

    /** The resumed fragment of [type] anywhere under the activity, the last added first, or null. */
    fun <T : Fragment> shown(activity: MainActivity, type: Class<T>): T? = shown(activity.supportFragmentManager, type)

    private fun <T : Fragment> shown(fm: FragmentManager, type: Class<T>): T? {
        for (f in fm.fragments.reversed()) {
            if (type.isInstance(f) && f.isResumed) return type.cast(f)
            shown(f.childFragmentManager, type)?.let { return it }
        }
        return null
    }

    /** Waits until a fragment of [type] is resumed, with its view, and returns it. */
    fun <T : Fragment> resumed(activity: MainActivity, type: Class<T>): T {
        waitFor { shown(activity, type)?.view != null }
        return shown(activity, type)!!
    }

    /** The open modal screen (login, sign-up, map), unless it is being dismissed. */
    fun modal(activity: MainActivity): ModalDialog? =
        activity.supportFragmentManager.fragments.filterIsInstance<ModalDialog>().firstOrNull { !it.isRemoving }

    private var counter = 0

    /** Registers a member (password Secret123) through the app's own calls: code, check, sign-up. Returns [mobile]. */
    fun registerMember(
        email: String = "member${System.nanoTime()}@example.com",
        tncVersion: String? = null,
        mobile: String = "+6011" + (10_000_000 + (System.nanoTime() / 1000 + counter++) % 89_999_999)
    ): String {
        server // started before any manager reads its address
        giveDeviceId() // the app's start-up sends it with the push token while this waits
        var done: Outcome? = null
        SRMGetOTPAPI.request(mobile) { done = it }
        waitFor { done != null }
        done = null
        SRMValidateOTPAPI.request(mobile, server.lastOtp(mobile)) { done = it }
        waitFor { done != null }
        done = null
        SRMRegisterAPI.request(mobile, "Test", "Member", email, "Secret123", "F", null, null, null, true, tncVersion) { done = it }
        waitFor { done != null }
        check(done is Outcome.Success) { "registration failed: $done" }
        return mobile
    }

    /**
     * Logs the member (the demo member unless given) in through the app's own login call; after a
     * success, waits until the app holds the member and the card.
     */
    fun login(mobile: String = "+60123456789", password: String = "Demo1234"): Outcome {
        var done: Outcome? = null
        SRMLoginAPI.request(mobile, password) { done = it }
        waitFor { done != null }
        if (done is Outcome.Success) waitFor { DataRepository.member.value != null && DataRepository.card.value != null }
        return done!!
    }

    /** Waits for a shown dialog titled [title], returns its message and closes it with its first button. */
    fun waitForAlert(title: String): String {
        waitFor { ShadowDialog.getLatestDialog()?.let { it.isShowing && title in shownTexts(it.window!!.decorView) } == true }
        val dialog = ShadowDialog.getLatestDialog()
        val message = dialog.findViewById<TextView>(android.R.id.message)!!.text.toString()
        dialog.findViewById<View>(android.R.id.button1)!!.performClick()
        waitFor { !dialog.isShowing }
        return message
    }

    /** Runs the main looper until [done] holds, while the server answers on other threads. */
    fun waitFor(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }
}
