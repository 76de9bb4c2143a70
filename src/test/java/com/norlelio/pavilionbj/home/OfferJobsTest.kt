/*
 * Runs the offers tab's jobs end to end: the mall-offer and member-exclusive pages and their
 * refresh, the universal search, and collecting a reward into the wallet. It also covers the
 * alerts that stop a collect. Helpers open the highlight tab and pick the members' tab. They then
 * find the voucher-list page of a given kind among the offer screen's child fragments and read
 * voucher titles from that page's adapter. Tests log in as the demo member, another seeded member
 * or a newly registered one, or stay logged out, and check which fragment is resumed and which
 * alert text shows.
 */
package com.norlelio.pavilionbj.home

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.norlelio.pavilionbj.MainActivity
import com.norlelio.pavilionbj.R
import com.norlelio.pavilionbj.TestSupport
import com.norlelio.pavilionbj.TestSupport.resumed
import com.norlelio.pavilionbj.account.ProfileEditFragment
import com.norlelio.pavilionbj.directory.ShopDetailFragment
import com.norlelio.pavilionbj.general.WebViewFragment
import com.norlelio.pavilionbj.login.LoginPhoneFragment
import com.norlelio.pavilionbj.models.OfferKind
import com.norlelio.pavilionbj.models.Outcome
import com.norlelio.pavilionbj.navigation.BottomDialog
import com.norlelio.pavilionbj.offer.DataUniversalSearchItem
import com.norlelio.pavilionbj.offer.OfferFragment
import com.norlelio.pavilionbj.offer.VoucherDetailFragment
import com.norlelio.pavilionbj.offer.VoucherListArgs
import com.norlelio.pavilionbj.offer.VoucherListFragment
import com.norlelio.pavilionbj.offer.VoucherRecyclerAdapter
import com.norlelio.pavilionbj.offer.VoucherSearchAdapter
import com.norlelio.pavilionbj.offer.VoucherSearchFragment
import com.norlelio.pavilionbj.services.DataRepository
import com.norlelio.pavilionbj.services_srm.SRMGetCollectedVouchersAPI
import com.norlelio.pavilionbj.wallet.RedeemFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OfferJobsTest {
    @After
    fun finish() = Jobs.finish()

    private fun openOffers(activity: MainActivity): OfferFragment {
        activity.findViewById<BottomNavigationView>(R.id.bnv_tabs).selectedItemId = R.id.m_highlight
        return resumed(activity, OfferFragment::class.java)
    }

    /**
     * Pages are child fragments; a page counts only once its view exists and its arguments name
     * the wanted kind, and the same test picks it out once the wait passes.
     */
    private fun page(offers: OfferFragment, kind: OfferKind): VoucherListFragment {
        TestSupport.waitFor {
            offers.childFragmentManager.fragments.any { it is VoucherListFragment && it.view != null && VoucherListArgs(it.requireArguments()).kind == kind }
        }
        return offers.childFragmentManager.fragments.first {
            it is VoucherListFragment && it.view != null && VoucherListArgs(it.requireArguments()).kind == kind
        } as VoucherListFragment
    }

    private fun membersExclusives(activity: MainActivity): VoucherListFragment {
        val offers = openOffers(activity)
        // Tab 1 selects the member-exclusive page; page confirms it by the kind in its arguments.
        offers.requireView().findViewById<TabLayout>(R.id.tl_voucher).getTabAt(1)!!.select()
        return page(offers, OfferKind.MEMBER_EXCLUSIVE)
    }

    /**
     * Titles are collected as a set, so order and duplicates do not matter.
     */
    private fun titles(list: VoucherListFragment) =
        (list.requireView().findViewById<RecyclerView>(R.id.rv_vouchers).adapter as VoucherRecyclerAdapter).currentList.map { it.title }.toSet()

    @Test
    fun offersTabListsMallOffersAndTheVouchersOfTheMembersTier() {
        val activity = Jobs.launch(loggedIn = true)
        val offers = openOffers(activity)
        val mall = page(offers, OfferKind.MALL_OFFER)
        TestSupport.waitFor { TestSupport.shownTexts(mall.requireView()).containsAll(listOf("Coffee Mornings", "Gadget Week")) }
        val sr = mall.requireView().findViewById<SwipeRefreshLayout>(R.id.sr_layout)
        val before = DataRepository.promotions.value
        Jobs.pull(sr)
        // The refresh is done once the spinner stops and the promotions list is a new object.
        TestSupport.waitFor { !sr.isRefreshing && DataRepository.promotions.value !== before }

        val members = membersExclusives(activity)
        // The demo member is Lifestyle: the spa deal is for higher tiers, the parking deal for every tier.
        TestSupport.waitFor { titles(members) == setOf("Free coffee", "Movie ticket", "10% off accessories", "One hour free parking") }
        // With vouchers listed, the empty-state text stays hidden.
        assertFalse(members.requireView().findViewById<View>(R.id.tv_empty_state).isShown)
        val rewards = DataRepository.rewards.value
        Jobs.pull(members.requireView().findViewById(R.id.sr_layout))
        TestSupport.waitFor { !members.requireView().findViewById<SwipeRefreshLayout>(R.id.sr_layout).isRefreshing && DataRepository.rewards.value !== rewards }
        Jobs.tap(members.requireView(), "Movie ticket")
        val detail = resumed(activity, VoucherDetailFragment::class.java).requireView()
        assertTrue("Movie ticket" in TestSupport.shownTexts(detail))
        // The voucher's picture comes from the content host.
        TestSupport.waitFor { detail.findViewById<ImageView>(R.id.iv_photo).drawable is BitmapDrawable }
    }

    @Test
    fun loggedOutMembersExclusivesHoldOnlyTheVouchersForEveryTier() {
        val activity = Jobs.launch()
        // Three deals must load first; the expected set then holds only the one meant for every
        // tier.
        TestSupport.waitFor { DataRepository.deals.value?.size == 3 }
        // membersExclusives runs inside the wait, so every check reopens the tab and reselects the
        // members' page.
        TestSupport.waitFor { titles(membersExclusives(activity)) == setOf("One hour free parking") }
    }

    @Test
    fun searchMatchesWordStartsPromotionsFirst_aResultOpensItsDetail_andDoneCloses() {
        val activity = Jobs.launch(loggedIn = true)
        TestSupport.waitFor { DataRepository.rewards.value?.isNotEmpty() == true && DataRepository.promotions.value?.isNotEmpty() == true }
        val offers = openOffers(activity)
        val searchButton = offers.requireView().findViewById<View>(R.id.ib_search)
        searchButton.performClick()
        // The search button stays disabled while the search is open; Done enables it again.
        assertFalse(searchButton.isEnabled)
        val search = resumed(activity, VoucherSearchFragment::class.java).requireView()
        val sv = search.findViewById<SearchView>(R.id.sv_search)
        val adapter = search.findViewById<RecyclerView>(R.id.rv_search).adapter as VoucherSearchAdapter
        // Each result is labelled P: or V:, so the expected lists show both kind and order;
        // promotions come before vouchers.
        fun names() = adapter.currentList.map {
            when (it) {
                is DataUniversalSearchItem.PromotionItem -> "P:" + it.promotion.name
                is DataUniversalSearchItem.VoucherItem -> "V:" + it.voucher.title
            }
        }
        // The list is diffed off the main thread, so each result is waited for.
        fun expect(query: String, results: List<String>) {
            // false sets the query without submitting it.
            sv.setQuery(query, false)
            // A timeout is swallowed so that the assertEquals below reports the query along with
            // the expected and actual lists.
            runCatching { TestSupport.waitFor(3_000) { names() == results } }
            assertEquals(query, results, names())
        }
        // Matches start at a word: "Co" finds Coffee Mornings and the "coffee" of Free coffee,
        // while "offee" inside a word finds nothing.
        expect("Co", listOf("P:Coffee Mornings", "V:Free coffee"))
        expect("offee", emptyList())
        // The extra and trailing spaces are dropped, and each word must match a word start: free,
        // then par for parking.
        expect("free  par ", listOf("V:One hour free parking"))
        // An empty query lists nothing rather than everything.
        expect("", emptyList())

        expect("gadget", listOf("P:Gadget Week"))
        Jobs.tap(search, "Gadget Week")
        // Up closes the detail and returns to the search, which is still open beneath.
        Jobs.up(resumed(activity, PromotionDetailFragment::class.java).requireView())
        // shown must give null now; a detail still present fails the test.
        TestSupport.shown(activity, PromotionDetailFragment::class.java)?.let { error("detail still open") }
        val again = resumed(activity, VoucherSearchFragment::class.java).requireView()
        again.findViewById<View>(R.id.btn_done).performClick()
        // The search is a BottomDialog, which Done dismisses.
        TestSupport.waitFor { activity.supportFragmentManager.fragments.none { it is BottomDialog } }
        assertTrue(searchButton.isEnabled)
    }

    @Test
    fun aRewardIsCollectedWithPointsIntoTheWallet_whereItOffersRedeem() {
        val activity = Jobs.launch(loggedIn = true)
        val members = membersExclusives(activity)
        Jobs.tap(members.requireView(), "Free coffee")
        val detail = resumed(activity, VoucherDetailFragment::class.java).requireView()
        TestSupport.waitFor { "Free coffee" in TestSupport.shownTexts(detail) }
        val collect = detail.findViewById<View>(R.id.btn_collect)
        assertTrue("Collect voucher" in TestSupport.shownTexts(collect))

        detail.findViewById<View>(R.id.btn_terms).performClick()
        resumed(activity, WebViewFragment::class.java)
        Jobs.back(activity)
        // The voucher names its shop; tapping the name opens that shop's detail.
        Jobs.tap(resumed(activity, VoucherDetailFragment::class.java).requireView(), "Kopi Corner")
        TestSupport.waitFor { "LG-01" in TestSupport.shownTexts(resumed(activity, ShopDetailFragment::class.java).requireView()) }
        Jobs.back(activity)

        val again = resumed(activity, VoucherDetailFragment::class.java).requireView()
        // The click goes to the inner btn of the included button layout.
        again.findViewById<View>(R.id.btn_collect).findViewById<View>(R.id.btn).performClick()
        // waitForAlert gives the message of the alert with this title.
        assertEquals("You can find this voucher in your wallet.", TestSupport.waitForAlert("Collect voucher"))

        // The server's wallet now holds it; the wallet tab shows it with Redeem.
        var outcome: Outcome? = null
        // Asks the server for the collected vouchers and waits for the callback's outcome before
        // the wallet is read from the repository.
        SRMGetCollectedVouchersAPI.request { outcome = it }
        TestSupport.waitFor { outcome != null }
        assertTrue(DataRepository.walletVouchers.value!!.values.any { it.title == "Free coffee" })
        activity.findViewById<BottomNavigationView>(R.id.bnv_tabs).selectedItemId = R.id.m_wallet
        Jobs.tap(resumed(activity, com.norlelio.pavilionbj.wallet.WalletListFragment::class.java).requireView(), "Free coffee")
        val wallet = resumed(activity, VoucherDetailFragment::class.java).requireView()
        // In the wallet the same button reads Redeem voucher and opens the redeem screen.
        assertTrue("Redeem voucher" in TestSupport.shownTexts(wallet.findViewById(R.id.btn_collect)))
        wallet.findViewById<View>(R.id.btn_collect).findViewById<View>(R.id.btn).performClick()
        resumed(activity, RedeemFragment::class.java)
    }

    @Test
    fun anInactiveMemberGetsTheAlertInsteadOfCollecting() {
        val activity = Jobs.launch()
        check(TestSupport.login("60123450000", "Demo1234") is Outcome.Success) // seeded with its card INACTIVE
        Jobs.tap(membersExclusives(activity).requireView(), "Free coffee")
        resumed(activity, VoucherDetailFragment::class.java).requireView()
            .findViewById<View>(R.id.btn_collect).findViewById<View>(R.id.btn).performClick()
        assertEquals(activity.getString(R.string.account_inactive_text), TestSupport.waitForAlert(activity.getString(R.string.account_inactive)))
        // orEmpty treats a wallet that has not loaded as empty.
        assertTrue(DataRepository.walletVouchers.value.orEmpty().values.none { it.title == "Free coffee" })
    }

    @Test
    fun aDealShowsItsLabelOnly_andCollectAsksALoggedOutMemberToLogIn() {
        val activity = Jobs.launch()
        TestSupport.waitFor { DataRepository.rewards.value?.isNotEmpty() == true }
        Jobs.tap(membersExclusives(activity).requireView(), "One hour free parking")
        val deal = resumed(activity, VoucherDetailFragment::class.java).requireView()
        // A deal shows only its label and no collect button.
        assertEquals("Deal", deal.findViewById<TextView>(R.id.tv_title_label).text.toString())
        assertFalse(deal.findViewById<View>(R.id.btn_collect).isShown)
        Jobs.back(activity)

        // A reward, reached by its link as a logged-out member.
        com.norlelio.pavilionbj.tools.processScheme(
            resumed(activity, OfferFragment::class.java), android.net.Uri.parse("pavilionbj://members-exclusive/RV-COFFEE")
        )
        // The link's path names the reward; processScheme opens its detail from the offers screen.
        val reward = resumed(activity, VoucherDetailFragment::class.java).requireView()
        reward.findViewById<View>(R.id.btn_collect).findViewById<View>(R.id.btn).performClick()
        // Lets the click's navigation finish before the login screen is looked up.
        TestSupport.waitFor { true }
        resumed(activity, LoginPhoneFragment::class.java)
    }

    @Test
    fun collectWithAnIncompleteProfileSendsTheMemberToProfileEdit() {
        val activity = Jobs.launch()
        // Registered with no date of birth.
        check(TestSupport.login(TestSupport.registerMember(), "Secret123") is Outcome.Success)
        // Rewards must load before the members' page is opened.
        TestSupport.waitFor { DataRepository.rewards.value?.isNotEmpty() == true }

        Jobs.tap(membersExclusives(activity).requireView(), "Free coffee")
        resumed(activity, VoucherDetailFragment::class.java).requireView()
            .findViewById<View>(R.id.btn_collect).findViewById<View>(R.id.btn).performClick()
        // The alert asks the member to complete the profile; the app then opens profile edit on
        // the account tab.
        assertEquals(activity.getString(R.string.complete_profile_to_collect_voucher), TestSupport.waitForAlert(activity.getString(R.string.complete_profile)))
        resumed(activity, ProfileEditFragment::class.java)
        assertEquals(R.id.m_account, activity.findViewById<BottomNavigationView>(R.id.bnv_tabs).selectedItemId)
    }
}
