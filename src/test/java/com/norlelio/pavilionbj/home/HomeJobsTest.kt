/*
 * Runs the home tab's jobs end to end: the feed's sections and the screens each one opens, the
 * advert pager, see-more into the directory, the inbox and its unread dot, and the event, feature
 * and promotion details. The file also holds Jobs, the helpers that the home, offer and directory
 * tests share. Jobs keeps one ActivityController between launch and finish, so the @After hook can
 * tear the activity down. Views are found by their shown text, and taps go to the nearest ancestor
 * that has a click listener. Started intents are read back from the activity's shadow.
 */
package com.norlelio.pavilionbj.home

import android.content.Intent
import android.os.Looper
import android.util.Base64
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.norlelio.pavilionbj.MainActivity
import com.norlelio.pavilionbj.R
import com.norlelio.pavilionbj.TestSupport
import com.norlelio.pavilionbj.TestSupport.resumed
import com.norlelio.pavilionbj.directory.DirectoryFragment
import com.norlelio.pavilionbj.directory.ShopDetailFragment
import com.norlelio.pavilionbj.models.Outcome
import com.norlelio.pavilionbj.offer.OfferFragment
import com.norlelio.pavilionbj.services.DataRepository
import com.norlelio.pavilionbj.services.SharedPreferences
import com.norlelio.pavilionbj.services_srm.SRMManager
import com.norlelio.pavilionbj.tools.getColor
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.junit.After
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    @After
    fun finish() = Jobs.finish()

    @Test
    fun homeFeedShowsTheServersSectionsAndEachTapOpensItsScreen() {
        val activity = Jobs.launch()
        val home = resumed(activity, HomeFragment::class.java).requireView()
        // The feed and the adverts load separately, so both are waited for before the advert block
        // is checked.
        TestSupport.waitFor {
            TestSupport.shownTexts(home).containsAll(
                listOf("Family Lounge", "Weekend Buskers", "Urban Threads", "Kopi Corner", "Star Cinema", "Facilities")
            ) && DataRepository.advertisement.value?.isNotEmpty() == true
        }
        assertTrue(home.findViewById<View>(R.id.cl_advertisement).isShown)

        // Each tap opens a screen and back returns home; the home view is looked up again after
        // each back.
        Jobs.tap(home, "Family Lounge")
        resumed(activity, FeatureDetailFragment::class.java)
        Jobs.back(activity)
        Jobs.tap(resumed(activity, HomeFragment::class.java).requireView(), "Weekend Buskers")
        resumed(activity, EventDetailFragment::class.java)
        Jobs.back(activity)
        Jobs.tap(resumed(activity, HomeFragment::class.java).requireView(), "Gadget Hub")
        assertTrue("Gadget Hub" in TestSupport.shownTexts(resumed(activity, ShopDetailFragment::class.java).requireView()))
        Jobs.back(activity)
        Jobs.tap(resumed(activity, HomeFragment::class.java).requireView(), "Facilities")
        // Facilities opens no in-app screen: it starts an activity for the page's URL, read back
        // from the shadow.
        assertEquals("https://mall.example/about#facilities", shadowOf(activity).nextStartedActivity.data.toString())
        resumed(activity, HomeFragment::class.java).requireView().findViewById<View>(R.id.ib_inbox).performClick()
        resumed(activity, InboxListFragment::class.java)
        Jobs.back(activity)

        // An advert's in-app link: "pavilionbj://mall-offers" or "pavilionbj://reward-catalogue" both open the offers tab.
        val pager = resumed(activity, HomeFragment::class.java).requireView()
            .findViewById<ViewPager2>(R.id.vp_advertisement)
        // The pager turns to the next advert on its own.
        var turns = 0
        // Counting page selections shows whether the pager turned while the looper's clock was
        // advanced.
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) { turns++ }
        })
        // Advancing the main looper's clock by 3.5 s runs the pager's delayed turn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500))
        assertTrue(turns > 0)
        // ViewPager2 holds its pages in a RecyclerView, its first child; the current page's holder
        // must be bound before its card is clicked.
        val rv = pager.getChildAt(0) as androidx.recyclerview.widget.RecyclerView
        TestSupport.waitFor { rv.findViewHolderForAdapterPosition(pager.currentItem) != null }
        // The card may not carry the listener itself, so clickable climbs to the first ancestor
        // that does.
        Jobs.clickable(rv.findViewHolderForAdapterPosition(pager.currentItem)!!.itemView.findViewById(R.id.cv_parent)).performClick()
        resumed(activity, OfferFragment::class.java)
        // The offers screen belongs to the highlight tab, so the bottom bar switches to it.
        assertEquals(R.id.m_highlight, activity.findViewById<BottomNavigationView>(R.id.bnv_tabs).selectedItemId)

        // Left behind with the home tab's view, it turns no further.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500))
        // The count is reset after a first 3.5 s, so a turn already due when the tab changed is
        // not counted; the next 10 s must bring none.
        turns = 0
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertEquals(0, turns)
    }

    @Test
    fun seeMoreOpensTheDirectoryFilteredToThatCategory() {
        val activity = Jobs.launch()
        val home = resumed(activity, HomeFragment::class.java).requireView()
        TestSupport.waitFor { "Kopi Corner" in TestSupport.shownTexts(home) && DataRepository.categories.value?.isNotEmpty() == true }
        // Each section includes its own see-more button, so it is looked up inside the dining
        // block.
        home.findViewById<View>(R.id.i_dining).findViewById<View>(R.id.btn_see_more).performClick()
        val directory = resumed(activity, DirectoryFragment::class.java)
        assertEquals(R.id.m_directory, activity.findViewById<BottomNavigationView>(R.id.bnv_tabs).selectedItemId)
        // Dining holds exactly these two shops, in name order.
        TestSupport.waitFor { Jobs.shopNames(directory) == listOf("Kopi Corner", "Noodle House") }
        assertEquals("Dining", directory.requireView().findViewById<TextView>(R.id.et_category).text.toString())
    }

    @Test
    fun inboxListsTheMessagesAndATapMarksOneReadAndOpensIt_andTheDotShowsUnread() {
        val activity = Jobs.launch(loggedIn = true)
        resumed(activity, HomeFragment::class.java).requireView().findViewById<View>(R.id.ib_inbox).performClick()
        val list = resumed(activity, InboxListFragment::class.java).requireView()
        TestSupport.waitFor { TestSupport.shownTexts(list).containsAll(listOf("Weekend Buskers", "Gadget Week")) }
        // Unread cards are tinted colorSecondaryLight; a read one turns transparent.
        val unread = getColor(R.color.colorSecondaryLight)
        assertEquals(unread, Jobs.card(list, "Weekend Buskers").cardBackgroundColor.defaultColor)

        // Pull to refresh asks the server again.
        val before = DataRepository.inboxMessages.value
        val sr = list.findViewById<SwipeRefreshLayout>(R.id.sr_layout)
        Jobs.pull(sr)
        // The refresh counts as done once the spinner stops and the repository holds a new list
        // object, checked by identity.
        TestSupport.waitFor { !sr.isRefreshing && DataRepository.inboxMessages.value !== before }

        // Back on Home the dot tells of unread messages.
        Jobs.back(activity)
        val home = resumed(activity, HomeFragment::class.java).requireView()
        // Both messages are still unread here, so the dot shows.
        assertTrue(home.findViewById<View>(R.id.ib_inbox_dot).isShown)
        // The dot opens the inbox just as the inbox button does.
        home.findViewById<View>(R.id.ib_inbox_dot).performClick()

        Jobs.tap(resumed(activity, InboxListFragment::class.java).requireView(), "Weekend Buskers")
        val detail = resumed(activity, InboxDetailFragment::class.java).requireView()
        assertTrue("Weekend Buskers" in TestSupport.shownTexts(detail))
        // The button is an included layout; the click goes to its inner btn view.
        detail.findViewById<View>(R.id.btn_find_out_more).findViewById<View>(R.id.btn).performClick()
        resumed(activity, EventDetailFragment::class.java)
        Jobs.back(activity)
        // The first back leaves the event for the message; the second leaves the message for the
        // list.
        Jobs.back(activity)
        val again = resumed(activity, InboxListFragment::class.java).requireView()
        TestSupport.waitFor { "Weekend Buskers" in TestSupport.shownTexts(again) }
        // Only the opened message turns read; Gadget Week keeps its unread tint.
        assertEquals(getColor(R.color.transparent), Jobs.card(again, "Weekend Buskers").cardBackgroundColor.defaultColor)
        assertEquals(unread, Jobs.card(again, "Gadget Week").cardBackgroundColor.defaultColor)
    }

    @Test
    fun inboxOfAMemberLoggedOutShowsTheEmptySlate_andHomeNoDot() {
        val activity = Jobs.launch()
        val home = resumed(activity, HomeFragment::class.java).requireView()
        // Logged out, the dot stays hidden.
        assertTrue(!home.findViewById<View>(R.id.ib_inbox_dot).isShown)
        home.findViewById<View>(R.id.ib_inbox).performClick()
        val list = resumed(activity, InboxListFragment::class.java).requireView()
        assertTrue(list.findViewById<View>(R.id.ll_empty_slate).isShown)
    }

    @Test
    fun eventDetailShowsTheEventAndSharesItsTextAndLink() {
        val activity = Jobs.launch()
        Jobs.tap(resumed(activity, HomeFragment::class.java).requireView(), "Weekend Buskers")
        val event = resumed(activity, EventDetailFragment::class.java).requireView()
        TestSupport.waitFor { "Ground Floor concourse" in TestSupport.shownTexts(event) }
        // The dates show as a range, with a two-digit day, a three-letter month and a four-digit
        // year on each side.
        assertTrue(TestSupport.shownTexts(event).any { Regex("\\d\\d \\w{3} \\d{4} - \\d\\d \\w{3} \\d{4}").matches(it) })
        assertTrue("Live acoustic music" in Jobs.webText(event.findViewById(R.id.wv_text)))
        Jobs.share(activity, event, "Weekend Buskers", "event=601")
    }

    @Test
    fun featureDetailShowsTheAccordionAndAnItemOpensItsPage() {
        val activity = Jobs.launch()
        Jobs.tap(resumed(activity, HomeFragment::class.java).requireView(), "Family Lounge")
        val feature = resumed(activity, FeatureDetailFragment::class.java).requireView()
        TestSupport.waitFor { TestSupport.shownTexts(feature).containsAll(listOf("Family Lounge", "Facilities", "Location")) }
        // The footnote's text lives in a web view and is read from the data it last loaded.
        assertTrue("Open daily" in Jobs.webText(feature.findViewById(R.id.wv_footnote)))
        // An accordion item opens its own page, whose body is also a web view.
        Jobs.tap(feature, "Location")
        val item = resumed(activity, FeatureItemFragment::class.java).requireView()
        TestSupport.waitFor { "next to the lift" in Jobs.webText(item.findViewById(R.id.wv_feature_item)) }
    }

    @Test
    fun promotionDetailShowsSimilarOnesThatOpenTheirOwnDetail_andShares() {
        val activity = Jobs.launch()
        activity.findViewById<BottomNavigationView>(R.id.bnv_tabs).selectedItemId = R.id.m_highlight
        resumed(activity, OfferFragment::class.java)
        val offers = resumed(activity, OfferFragment::class.java).requireView()
        Jobs.tap(offers, "Coffee Mornings")
        val promotion = resumed(activity, PromotionDetailFragment::class.java)
        TestSupport.waitFor { "LG-01 Kopi Corner" in TestSupport.shownTexts(promotion.requireView()) }
        // The ib_share button is hidden, yet sharing still works through the toolbar's menu item.
        assertFalse(promotion.requireView().findViewById<View>(R.id.ib_share).isShown)
        Jobs.share(activity, promotion.requireView(), "Coffee Mornings", "promotion=501")
        Jobs.tap(promotion.requireView().findViewById(R.id.i_similar_promotions), "Gadget Week")
        // Tapping a similar promotion opens a new PromotionDetailFragment, told apart from the
        // first by identity.
        TestSupport.waitFor { TestSupport.shown(activity, PromotionDetailFragment::class.java) !== promotion }
        TestSupport.waitFor {
            "G-02 Gadget Hub" in TestSupport.shownTexts(resumed(activity, PromotionDetailFragment::class.java).requireView())
        }
    }
}

/** Steps the job tests of home, offers and directory share. */
internal object Jobs {
    /** Starts the app, logged out unless [loggedIn]; the demo member logs in through the app's own login. */
    fun launch(loggedIn: Boolean = false): MainActivity {
        // Preferences outlive a test in Robolectric's sandbox; a member left logged in is logged out as the app does.
        if (SharedPreferences.isLoggedIn == true) SRMManager.logout()
        // The controller is kept so finish can take the activity through pause, stop and destroy.
        controller = TestSupport.launch()
        // check throws unless the login outcome is Success, failing the test at launch.
        if (loggedIn) check(TestSupport.login() is Outcome.Success)
        return controller!!.get()
    }

    /**
     * Set by launch and cleared by finish; null while no test activity is live.
     */
    private var controller: ActivityController<MainActivity>? = null

    /**
     * Ends the test's activity, so that its screens stop observing the shared repository: a link
     * opened in the next test would otherwise be pushed onto this activity's tabs as well.
     */
    fun finish() {
        // The ?. calls make finish do nothing when no activity was launched; the steps run in the
        // order Android runs them.
        controller?.pause()?.stop()?.destroy()
        // Cleared so that a second finish does not touch the destroyed activity.
        controller = null
    }

    /** Presses the back arrow of the screen's toolbar. */
    fun up(screen: View) {
        // The up arrow is the toolbar's first ImageButton child; first throws when the toolbar
        // shows none.
        val toolbar = screen.findViewById<Toolbar>(R.id.i_toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is android.widget.ImageButton }.performClick()
        // The condition is already true, so the call serves only for the pass waitFor makes before
        // it returns, letting the navigation the click started finish.
        TestSupport.waitFor { true }
    }

    fun back(activity: MainActivity) {
        // onBackPressed is deprecated, hence the suppression; it still runs the activity's back
        // handling.
        @Suppress("DEPRECATION") activity.onBackPressed()
        TestSupport.waitFor { true }
    }

    /**
     * Searches depth first and returns the first shown TextView whose whole text equals text. A
     * view that is not shown hides its whole subtree, and partial matches do not count.
     */
    fun textView(root: View, text: String): TextView? = when {
        !root.isShown -> null
        root is TextView && root.text.toString() == text -> root
        root is android.view.ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { textView(root.getChildAt(it), text) }
        else -> null
    }

    /**
     * Starts at the view itself and climbs parents until one has a click listener; if none does,
     * the cast fails at the root's parent, which is not a View.
     */
    fun clickable(view: View): View {
        var v = view
        while (!v.hasOnClickListeners()) v = v.parent as View
        return v
    }

    /** Waits for a shown text under [root] and clicks the nearest view around it that takes clicks. */
    fun tap(root: View, text: String) {
        // The view is found once inside the wait and again for the click, since waitFor only takes
        // a condition.
        TestSupport.waitFor { textView(root, text) != null }
        clickable(textView(root, text)!!).performClick()
        TestSupport.waitFor { true }
    }

    /**
     * Climbs from the text's view to its nearest CardView, the view itself included; if the text
     * is not shown, !! throws.
     */
    fun card(root: View, text: String): CardView {
        var v: View = textView(root, text)!!
        while (v !is CardView) v = v.parent as View
        return v
    }

    fun webText(webView: WebView): String {
        // Before any loadData call this gives an empty string, so a contains check fails until the
        // page loads.
        val data = shadowOf(webView).lastLoadData ?: return ""
        // The recorded data is decoded from Base64, the form in which these screens are expected
        // to load their HTML.
        return String(Base64.decode(data.data, Base64.DEFAULT))
    }

    /** Starts the pull-to-refresh as a swipe does. */
    fun pull(sr: SwipeRefreshLayout) {
        // Set first, as a swipe would, so a test can wait for the screen to clear it when its
        // refresh ends.
        sr.isRefreshing = true
        // The screen's listener sits in a private field with no getter, so it is read by
        // reflection and called directly.
        val f = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (f.get(sr) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    /** Taps Share in the screen's toolbar and checks the text sent names [name] and links to [link]. */
    fun share(activity: MainActivity, screen: View, name: String, link: String) {
        val toolbar = screen.findViewById<Toolbar>(R.id.i_toolbar)
        // performIdentifierAction returns false when the menu has no m_share item or nothing
        // handles it.
        assertTrue("no Share in the menu", toolbar.menu.performIdentifierAction(R.id.m_share, 0))
        // Share goes out as a chooser; the send intent it wraps sits in EXTRA_INTENT.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val text = (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // The full text is the failure message, so a miss shows what was sent.
        assertTrue(text, name in text && link in text)
    }

    /**
     * Reads the adapter's current list rather than the drawn rows; a shop's name may be null.
     */
    fun shopNames(directory: DirectoryFragment): List<String?> =
        (directory.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_shops).adapter
            as com.norlelio.pavilionbj.directory.ShopRecyclerAdapter).currentList.map { it.name }
}
