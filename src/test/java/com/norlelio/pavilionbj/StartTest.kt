package com.norlelio.pavilionbj

import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun startsOnHomeWithTheServersEventsAndShops() {
        val activity = TestSupport.launch().get()
        val root = activity.window.decorView

        TestSupport.waitFor {
            TestSupport.shownTexts(root).containsAll(listOf("Weekend Buskers", "Urban Threads", "Kopi Corner", "Star Cinema"))
        }
        assertEquals(R.id.m_home, root.findViewById<BottomNavigationView>(R.id.bnv_tabs).selectedItemId)
    }
}
