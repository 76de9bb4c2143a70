/*
 * Starts the app with cleared state and waits until the home tab lists four named events and shops
 * from the local server. It then checks that the home tab is selected and renders the whole window
 * to a PNG under target.
 */
package com.norlelio.pavilionbj

import android.graphics.Bitmap
import android.graphics.Canvas
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    @Test
    fun startsOnHomeWithTheServersEventsAndShops() {
        val activity = TestSupport.launch().get()
        val root = activity.window.decorView

        TestSupport.waitFor {
            TestSupport.shownTexts(root).containsAll(listOf("Weekend Buskers", "Urban Threads", "Kopi Corner", "Star Cinema"))
        }
        assertEquals(R.id.m_home, root.findViewById<BottomNavigationView>(R.id.bnv_tabs).selectedItemId)

        // The first screen, as the README's start command shows it.
        val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(shot))
        // The directory is made first because the output stream cannot create it; PNG is lossless,
        // so the quality of 100 is ignored.
        File("target").mkdirs()
        File("target/start-screen.png").outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
