package com.norlelio.pavilionbj

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import localserver.LocalServer
import com.norlelio.pavilionbj.models.SRMDataCollection
import com.norlelio.pavilionbj.services.DataRepository
import com.norlelio.pavilionbj.services.SharedPreferences
import com.norlelio.pavilionbj.services_srm.SRMManager
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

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
        // A device always has an ANDROID_ID (the inbox and device-info calls send it); Robolectric's has none.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "robolectric-device")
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

    /** The texts of the shown TextViews under [view]. */
    fun shownTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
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
