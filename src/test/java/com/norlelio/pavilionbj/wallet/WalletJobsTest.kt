/*
 * Drives the wallet tab of a newly registered, logged-in member. It covers listing collected
 * vouchers and opening the detail, used list, scanner and offers, collecting a voucher by typed or
 * scanned promo code, and redeeming one with an outlet code. openWallet logs in through the
 * account helpers and, with promo, collects WELCOME10 through the API and reloads the list;
 * openScan waits for that reload to end before opening the scanner. feedQr renders text as a QR
 * bitmap and passes it to the camera provider's feedFrame, so the scan screen's analyzer gets it
 * as a camera frame. Preferences are cleared around each test, and the camera permission is
 * granted first.
 */
package com.norlelio.pavilionbj.wallet

import android.Manifest
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.camera.core.ImageProxy
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.norlelio.pavilionbj.MainActivity
import com.norlelio.pavilionbj.R
import com.norlelio.pavilionbj.TestSupport
import com.norlelio.pavilionbj.TestSupport.find
import com.norlelio.pavilionbj.TestSupport.registerMember
import com.norlelio.pavilionbj.TestSupport.waitForAlert
import com.norlelio.pavilionbj.account.AccountJobsTest.Companion.await
import com.norlelio.pavilionbj.account.AccountJobsTest.Companion.decode
import com.norlelio.pavilionbj.account.AccountJobsTest.Companion.openAccount
import com.norlelio.pavilionbj.general.ScanQRFragment
import com.norlelio.pavilionbj.models.Outcome
import com.norlelio.pavilionbj.offer.OfferFragment
import com.norlelio.pavilionbj.offer.VoucherDetailFragment
import com.norlelio.pavilionbj.services.DataRepository
import com.norlelio.pavilionbj.services.SharedPreferences
import com.norlelio.pavilionbj.services_srm.SRMRedeemPromoCodeAPI
import net.glxn.qrgen.android.QRCode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WalletJobsTest {
    @Before fun setUp() {
        SharedPreferences.clear()
        // Granted up front so that any camera permission check in the scan screens passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
    }
    /**
     * Cleared again so a later test does not start with this member stored.
     */
    @After fun tearDown() = SharedPreferences.clear()

    @Test
    fun walletListsTheCollectedVouchers_andOpensVoucherUsedListOffersAndScan() {
        val mobile = registerMember()
        val activity = openWallet(mobile, promo = true)
        val wallet = find(activity, WalletListFragment::class.java)!!
        TestSupport.waitFor { TestSupport.shownTexts(wallet.binding.rvVouchers).isNotEmpty() }
        // The message lists every shown text when the voucher name is missing.
        assertTrue(TestSupport.shownTexts(wallet.binding.rvVouchers).toString(), "RM 10 welcome voucher" in TestSupport.shownTexts(wallet.binding.rvVouchers))

        tapFirstVoucher(wallet)
        await(activity) { find(activity, VoucherDetailFragment::class.java)?.isResumed == true }
        activity.onBackPressed()
        await(activity) { wallet.isResumed }
        wallet.binding.tvNonUsable.performClick()
        await(activity) { find(activity, UsedListFragment::class.java)?.isResumed == true }
        activity.onBackPressed()
        await(activity) { wallet.isResumed }
        wallet.binding.btnScanQr.performClick()
        await(activity) { find(activity, RedeemScanFragment::class.java)?.isResumed == true }
        activity.onBackPressed()
        await(activity) { wallet.isResumed }
        wallet.binding.btnMore.performClick()
        await(activity) { find(activity, OfferFragment::class.java)?.isResumed == true }
        // The more button switches to the offers tab, which must also show as selected.
        assertEquals(R.id.m_highlight, activity.findViewById<BottomNavigationView>(R.id.bnv_tabs).selectedItemId)
    }

    @Test
    fun aTypedPromoCodeCollectsItsVoucher_andAnUnknownOneGetsTheServersMessage() {
        val activity = openWallet(registerMember())
        val scan = openScan(activity)
        // The field sits somewhere inside vg_enter_code, so it is found by search.
        val code = scan.requireView().findViewById<ViewGroup>(R.id.vg_enter_code).let { findEdit(it) }
        val submit = scan.requireView().findViewById<View>(R.id.btn_submit)
        scan.requireView().findViewById<View>(R.id.tv_enter_code).performClick()
        // With no code typed, the submit button stays disabled.
        assertFalse(submit.isEnabled)
        code.setText("NOSUCHCODE")
        submit.findViewById<View>(R.id.btn).performClick()
        TestSupport.waitFor { ShadowToast.getTextOfLatestToast() != null }
        // An unknown code shows the server's message as a toast, word for word.
        assertEquals("Invalid promo code", ShadowToast.getTextOfLatestToast())

        code.setText("WELCOME10")
        submit.findViewById<View>(R.id.btn).performClick()
        // waitForAlert waits for the alert titled collect_voucher; its result must equal
        // find_voucher_in_wallet.
        assertEquals(scan.getString(R.string.find_voucher_in_wallet), waitForAlert(scan.getString(R.string.collect_voucher)))
        val wallet = find(activity, WalletListFragment::class.java)!!
        await(activity) { wallet.isResumed && "RM 10 welcome voucher" in TestSupport.shownTexts(wallet.binding.rvVouchers) }
    }

    @Test
    fun aScannedPromoCodeCollectsItsVoucherIntoTheShownWallet() {
        val activity = openWallet(registerMember())
        val scan = openScan(activity)
        scan.requireView().findViewById<View>(R.id.cv_scan_qr).performClick()
        feedQr(activity, "WELCOME10")
        assertEquals(scan.getString(R.string.find_voucher_in_wallet), waitForAlert(scan.getString(R.string.collect_voucher)))
        val wallet = find(activity, WalletListFragment::class.java)!!
        assertTrue(wallet.isResumed)
        TestSupport.waitFor { "RM 10 welcome voucher" in TestSupport.shownTexts(wallet.binding.rvVouchers) }
    }

    @Test
    fun redeemRefusesAnotherOutletsCode_andAScannedGoodCodeShowsSuccessAndMovesTheVoucherToUsed() {
        val activity = openWallet(registerMember(), promo = true)
        val wallet = find(activity, WalletListFragment::class.java)!!
        TestSupport.waitFor { TestSupport.shownTexts(wallet.binding.rvVouchers).isNotEmpty() }
        tapFirstVoucher(wallet)
        await(activity) { find(activity, VoucherDetailFragment::class.java)?.isResumed == true }
        // Collect on a voucher that is already in the wallet opens the redeem screen.
        find(activity, VoucherDetailFragment::class.java)!!.requireView().findViewById<View>(R.id.btn_collect).findViewById<View>(R.id.btn).performClick()
        await(activity) { find(activity, RedeemFragment::class.java)?.isResumed == true }
        val redeem = find(activity, RedeemFragment::class.java)!!
        val v = redeem.requireView()
        v.findViewById<View>(R.id.tv_enter_code).performClick()
        // The typed code 1111 is refused with invalid_code; the scanned 1121 below is accepted.
        findEdit(v.findViewById(R.id.vg_enter_code)).setText("1111")
        v.findViewById<View>(R.id.btn_submit).findViewById<View>(R.id.btn).performClick()
        TestSupport.waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(redeem.getString(R.string.invalid_code), ShadowToast.getTextOfLatestToast())

        v.findViewById<View>(R.id.cv_scan_qr).performClick()
        feedQr(activity, "1121")
        await(activity) { find(activity, RedeemSuccessFragment::class.java)?.isResumed == true }
        val success = find(activity, RedeemSuccessFragment::class.java)!!.requireView()
        // The redeemed voucher's number is taken as the first key of walletVouchers; the success
        // screen's QR and texts must show it.
        val voucherNo = DataRepository.walletVouchers.value!!.keys.first()
        assertEquals(voucherNo, decode((success.findViewById<android.widget.ImageView>(R.id.iv_qr).drawable as BitmapDrawable).bitmap))
        assertTrue(TestSupport.shownTexts(success).toString(), TestSupport.shownTexts(success).containsAll(listOf(voucherNo, "RM 10 welcome voucher")))
        success.findViewById<View>(R.id.btn_done).performClick()
        await(activity) { wallet.isResumed }
        wallet.binding.tvNonUsable.performClick()
        await(activity) { find(activity, UsedListFragment::class.java)?.isResumed == true }
        val used = find(activity, UsedListFragment::class.java)!!.requireView()
        // After redemption, the voucher's number appears on the used list.
        TestSupport.waitFor { voucherNo in TestSupport.shownTexts(used) }
    }

    private fun openWallet(mobile: String, promo: Boolean = false): MainActivity {
        // Opens the app logged in as this mobile with password Secret123, at the wallet tab.
        val activity = openAccount(mobile, "Secret123", R.id.m_wallet)
        if (promo) {
            var done: Outcome? = null
            // Collects WELCOME10 through the API directly, not through the UI; the callback sets
            // done.
            SRMRedeemPromoCodeAPI.request("WELCOME10") { done = it }
            TestSupport.waitFor { done != null }
            check(done is Outcome.Success) { "$done" }
            val wallet = find(activity, WalletListFragment::class.java)!!
            // Marking the layout as refreshing before the reload and clearing it in the callback
            // lets the wait below, and openScan's later wait, tell when the reload has ended.
            wallet.binding.srLayout.isRefreshing = true
            wallet.listViewModel.getWallets { wallet.binding.srLayout.isRefreshing = false }
            TestSupport.waitFor { !wallet.binding.srLayout.isRefreshing && DataRepository.walletVouchers.value?.isNotEmpty() == true }
        }
        return activity
    }

    private fun openScan(activity: MainActivity): RedeemScanFragment {
        // The scan button is tapped only once any reload started by openWallet has ended.
        await(activity) { !find(activity, WalletListFragment::class.java)!!.binding.srLayout.isRefreshing }
        find(activity, WalletListFragment::class.java)!!.binding.btnScanQr.performClick()
        await(activity) { find(activity, RedeemScanFragment::class.java)?.isResumed == true }
        return find(activity, RedeemScanFragment::class.java)!!
    }

    private fun tapFirstVoucher(wallet: WalletListFragment) {
        val rv: RecyclerView = wallet.binding.rvVouchers
        // Taps the first row shown; callers wait for shown texts first, since an empty list has no
        // child and getChildAt gives null.
        rv.getChildAt(0).findViewById<View>(R.id.cv_parent).performClick()
    }

    /**
     * Depth-first search for the first EditText under group, taking children in order.
     */
    private fun findEdit(group: ViewGroup): EditText {
        for (i in 0 until group.childCount) {
            val c = group.getChildAt(i)
            if (c is EditText) return c
            // runCatching is inline, so return hands the match straight out of findEdit; a subtree
            // without one throws at error() below, and the search moves on to the next child.
            if (c is ViewGroup) runCatching { return findEdit(c) }
        }
        // Throws IllegalStateException; at the top level the test fails with it.
        error("no EditText")
    }

    /** Shows [text] as a QR code to the open scan screen's camera. */
    private fun feedQr(activity: MainActivity, text: String) {
        // Waits for the scanner screen first, since ImageAnalysis.feedFrame closes and drops a
        // frame while no analyzer is set.
        await(activity) { find(activity, ScanQRFragment::class.java)?.isResumed == true }
        val picture = QRCode.from(text).withSize(400, 400).bitmap()
        // Rotation 0 marks the picture as upright; get() blocks until the provider future
        // completes.
        ProcessCameraProvider.getInstance(activity).get().feedFrame(ImageProxy.fromBitmap(picture, 0))
    }
}
