/*
 * Drives the directory tab end to end under Robolectric through a launched MainActivity, using the
 * shared Jobs helpers and TestSupport. Each test waits for the repository's shops and categories
 * before it opens the tab. It then reads the shop list straight from the adapter and judges each
 * step by which fragment is resumed. The first test filters by keyword and category and opens a
 * shop and the map. The second covers a shop's detail: its dial, website, share and similar-shop
 * links and its map target.
 */
package com.norlelio.pavilionbj.home

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.norlelio.pavilionbj.MainActivity
import com.norlelio.pavilionbj.R
import com.norlelio.pavilionbj.TestSupport
import com.norlelio.pavilionbj.TestSupport.resumed
import androidx.recyclerview.widget.RecyclerView
import com.norlelio.pavilionbj.directory.DirectoryFilterFragment
import com.norlelio.pavilionbj.directory.DirectoryFilterRecyclerAdapter
import com.norlelio.pavilionbj.directory.DirectoryFragment
import com.norlelio.pavilionbj.directory.ShopDetailFragment
import com.norlelio.pavilionbj.map.MapArgs
import com.norlelio.pavilionbj.map.MapFragment
import com.norlelio.pavilionbj.navigation.ModalDialog
import com.norlelio.pavilionbj.services.DataRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DirectoryJobsTest {
    @After
    fun finish() = Jobs.finish()

    private fun openDirectory(activity: MainActivity): DirectoryFragment {
        // The tab is opened only once both shop and category lists have loaded, so the list and
        // the category filter start complete.
        TestSupport.waitFor { DataRepository.retailers.value?.isNotEmpty() == true && DataRepository.categories.value?.isNotEmpty() == true }
        activity.findViewById<BottomNavigationView>(R.id.bnv_tabs).selectedItemId = R.id.m_directory
        return resumed(activity, DirectoryFragment::class.java)
    }

    @Test
    fun directoryListsShopsByName_filtersByKeywordAndCategory_andOpensMapAndShop() {
        val activity = Jobs.launch()
        var directory = openDirectory(activity)
        val all = listOf(
            "Bounce Arena", "Fresh Mart", "Gadget Hub", "Glow Spa", "Kopi Corner",
            "Noodle House", "Page & Quill", "Star Cinema", "Urban Threads"
        )
        // The full list comes back sorted by name; shopNames reads the adapter's list, not the
        // drawn rows, so shops scrolled out of view still count.
        TestSupport.waitFor { Jobs.shopNames(directory) == all }

        val keyword = directory.requireView().findViewById<EditText>(R.id.et_keyword)
        keyword.setText("B")
        // Matching looks beyond the name: with "B", Kopi Corner and Page & Quill stay in although
        // their names hold no B, while Glow Spa drops out.
        TestSupport.waitFor { Jobs.shopNames(directory) == listOf("Bounce Arena", "Kopi Corner", "Page & Quill") }
        // Case, the doubled space and the trailing space are all expected to be ignored.
        keyword.setText("glow  spa ")
        TestSupport.waitFor { Jobs.shopNames(directory) == listOf("Glow Spa") }
        // The keyword is cleared before a category is picked, so only the category narrows the
        // next list.
        keyword.setText("")

        directory.requireView().findViewById<View>(R.id.et_category).performClick()
        val filter = resumed(activity, DirectoryFilterFragment::class.java).requireView()
        val codes = filter.findViewById<RecyclerView>(R.id.rv_system_codes)
        TestSupport.waitFor { (codes.adapter?.itemCount ?: 0) > 0 }
        // Jobs.tap finds only shown text views, so the category's row is scrolled into place
        // before it is tapped.
        codes.scrollToPosition((codes.adapter as DirectoryFilterRecyclerAdapter).currentList.indexOfFirst { it.name == "Entertainment & Leisure" })
        Jobs.tap(filter, "Entertainment & Leisure")
        // Picking a category returns to the directory, which is looked up again as the resumed
        // fragment.
        directory = resumed(activity, DirectoryFragment::class.java)
        TestSupport.waitFor { Jobs.shopNames(directory) == listOf("Bounce Arena", "Glow Spa", "Star Cinema") }
        assertEquals("Entertainment & Leisure", directory.requireView().findViewById<TextView>(R.id.et_category).text.toString())
        // Clearing the category brings back all nine shops.
        directory.requireView().findViewById<View>(R.id.btn_category_clear).performClick()
        TestSupport.waitFor { Jobs.shopNames(directory) == all }

        Jobs.tap(directory.requireView(), "Bounce Arena")
        assertTrue("L1-02" in TestSupport.shownTexts(resumed(activity, ShopDetailFragment::class.java).requireView()))
        Jobs.back(activity)

        val wayfinding = resumed(activity, DirectoryFragment::class.java).requireView().findViewById<View>(R.id.btn_store_wayfinding)
        wayfinding.performClick()
        resumed(activity, MapFragment::class.java)
        // Wayfinding opens the map with a modal dialog laid over it.
        assertTrue(activity.supportFragmentManager.fragments.any { it is ModalDialog })
    }

    @Test
    fun shopDetailShowsTheShop_dialsOpensItsSiteAndSimilarShops_findsItOnTheMap_andShares() {
        val activity = Jobs.launch()
        TestSupport.waitFor { DataRepository.locations.value?.isNotEmpty() == true }
        val directory = openDirectory(activity)
        Jobs.tap(directory.requireView(), "Kopi Corner")
        val shop = resumed(activity, ShopDetailFragment::class.java)
        val view = shop.requireView()
        TestSupport.waitFor {
            // Similar shops appear on the same screen: Noodle House is listed under Kopi Corner.
            TestSupport.shownTexts(view).containsAll(listOf("Kopi Corner", "LG-01", "10:00 AM - 10:00 PM", "+60 3-0000 1111", "Noodle House"))
        }
        // The description sits in a web view, so its text is read from the last data the view
        // loaded.
        assertTrue("kaya toast" in Jobs.webText(view.findViewById(R.id.wv_text)))

        view.findViewById<View>(R.id.tv_phone).performClick()
        // nextStartedActivity takes the intent the phone tap started; the number goes into the
        // tel: URI as shown, spaces included.
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+60 3-0000 1111", dial.data.toString())
        Jobs.share(activity, view, "Kopi Corner", "shop=11")

        view.findViewById<View>(R.id.btn_store_wayfinding).performClick()
        val map = resumed(activity, MapFragment::class.java)
        // The map targets the first node whose location is 11, the same id that Kopi Corner's
        // share link carries as shop=11.
        assertEquals(DataRepository.nodes.value!!.values.first { it.location == 11 }.id, MapArgs(map.requireArguments()).targetNode)
        (activity.supportFragmentManager.fragments.first { it is ModalDialog } as ModalDialog).dismiss()
        // The dialog is dismissed and waited out before the similar-shop tap on the detail screen
        // beneath.
        TestSupport.waitFor { activity.supportFragmentManager.fragments.none { it is ModalDialog } }

        Jobs.tap(view.findViewById(R.id.i_similar_shops), "Noodle House")
        // A new ShopDetailFragment replaces the one held in shop, told apart by identity.
        TestSupport.waitFor { TestSupport.shown(activity, ShopDetailFragment::class.java) !== shop }
        val similar = resumed(activity, ShopDetailFragment::class.java).requireView()
        TestSupport.waitFor { "LG-02" in TestSupport.shownTexts(similar) }

        Jobs.back(activity)
        // Two backs leave Noodle House's and then Kopi Corner's details, returning to the
        // directory.
        Jobs.back(activity)
        Jobs.tap(resumed(activity, DirectoryFragment::class.java).requireView(), "Gadget Hub")
        val gadget = resumed(activity, ShopDetailFragment::class.java).requireView()
        TestSupport.waitFor { "https://gadgethub.example" in TestSupport.shownTexts(gadget) }
        gadget.findViewById<View>(R.id.tv_website).performClick()
        // The website tap starts an activity whose data is the site's URL unchanged.
        assertEquals("https://gadgethub.example", shadowOf(activity).nextStartedActivity.data.toString())
    }
}
