package com.norlelio.pavilionbj

import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Before
    fun server() {
        TestSupport.server
    }

    @Test
    fun startsOnHomeWithTheServersEventsAndShops() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val root = activity.window.decorView

        TestSupport.waitFor {
            TestSupport.shownTexts(root).containsAll(listOf("Weekend Buskers", "Urban Threads", "Kopi Corner", "Star Cinema"))
        }
        assertEquals(R.id.m_home, root.findViewById<BottomNavigationView>(R.id.bnv_tabs).selectedItemId)
    }
}
