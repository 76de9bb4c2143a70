/*
 * Drives the account tab end to end under Robolectric against the shared local server. Each test
 * starts the app through openAccount, which launches it, logs in through the app's own call and
 * selects a tab. The test then clicks real views and polls with await until the wanted screen is
 * resumed. await runs the main looper while server replies arrive on other threads, and on a
 * time-out it reports the fragment tree, the latest toast and the latest dialog. Tests that need
 * approved receipts set a system property and clear it in finally, because one server serves the
 * whole run.
 */
package com.norlelio.pavilionbj.account

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.norlelio.pavilionbj.MainActivity
import com.norlelio.pavilionbj.R
import com.norlelio.pavilionbj.TestSupport
import com.norlelio.pavilionbj.TestSupport.find
import com.norlelio.pavilionbj.TestSupport.login
import com.norlelio.pavilionbj.TestSupport.registerMember
import com.norlelio.pavilionbj.TestSupport.waitForAlert
import com.norlelio.pavilionbj.general.EmptyStateFragment
import com.norlelio.pavilionbj.home.Jobs
import com.norlelio.pavilionbj.models.Outcome
import com.norlelio.pavilionbj.services.DataRepository
import com.norlelio.pavilionbj.services.SharedPreferences
import com.norlelio.pavilionbj.services_srm.SRMManager
import com.norlelio.pavilionbj.services_srm.SRMSubmitReceiptAPI
import com.norlelio.pavilionbj.services_srm.SRMUploadImageAPI
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountJobsTest {
    /**
     * Preferences are cleared both before and after each test, so a test neither inherits nor
     * leaves a stored session.
     */
    @Before fun setUp() = SharedPreferences.clear()
    @After fun tearDown() = SharedPreferences.clear()

    @Test
    fun accountCardShowsTheMembersNameTotalsAndTierCard_andItsButtonsOpenTheirScreens() {
        // Uses the demo member seeded by the server; the test expects that member's card to be a
        // lifestyle card with the junior button shown.
        val activity = openAccount(DEMO, "Demo1234")
        val account = find(activity, AccountFragment::class.java)!!
        val b = account.binding
        // The name arrives in a reply, so the test waits for the refresh spinner to stop and the
        // name to be non-empty before reading any field.
        TestSupport.waitFor { !b.srLayout.isRefreshing && b.tvName.text.isNotEmpty() }
        assertEquals("Demo Member", b.tvName.text.toString())
        val card = SRMManager.apiData.card!!
        assertTrue(b.tvTotal.text.startsWith("RM "))
        assertTrue(card.isLifeStyle)
        assertTrue(b.ivCard.drawable != null)
        assertEquals(View.VISIBLE, b.btnPavilionJunior.visibility)

        // Each pair is a button on the account card and the fragment it must push. The loop opens
        // each one, waits for it to resume, then presses back and waits for the account screen
        // again, so the next click always starts from the account card.
        val pushes = listOf(
            b.btnProfile to ProfileFragment::class.java,
            b.btnPavilionJunior to JuniorFragment::class.java,
            b.btnSpend to ScanReceiptFragment::class.java,
            b.btnHistory to ReceiptHistoryFragment::class.java,
            b.cvQr to ProfileQRCodeFragment::class.java,
            b.btnBenefits to com.norlelio.pavilionbj.general.WebViewFragment::class.java,
        )
        for ((button, screen) in pushes) {
            button.performClick()
            await(activity) { find(activity, screen)?.isResumed == true }
            activity.onBackPressed()
            await(activity) { account.isResumed }
        }
    }

    @Test
    fun memberQrCodeDrawsTheServersSecureCodeWithNameCardAndTier() {
        val activity = openAccount(DEMO, "Demo1234")
        // The QR tile is clicked only after the card has arrived, because the assertion below
        // builds the expected prefix from that card's number.
        TestSupport.waitFor { SRMManager.apiData.card != null }
        find(activity, AccountFragment::class.java)!!.binding.cvQr.performClick()
        await(activity) { find(activity, ProfileQRCodeFragment::class.java)?.isResumed == true }
        val qr = find(activity, ProfileQRCodeFragment::class.java)!!.binding
        // Waits until the view holds a BitmapDrawable with a bitmap before decoding it.
        TestSupport.waitFor { (qr.ivQr.drawable as? BitmapDrawable)?.bitmap != null }
        val card = SRMManager.apiData.card!!
        // The decoded text must start with PBJ, a pipe, the card number and another pipe; whatever
        // follows is not checked.
        assertTrue(decode((qr.ivQr.drawable as BitmapDrawable).bitmap).startsWith("PBJ|${card.cardNo}|"))
        val texts = TestSupport.shownTexts(qr.root)
        assertTrue(texts.toString(), texts.any { it.trim() == "Demo Member" })
        assertTrue(texts.toString(), card.cardNo!! in texts && card.cardTier!! in texts)
    }

    @Test
    fun profileShowsTheMembersDetails_andLogoutAfterConfirmingEmptiesTheTabs() {
        val activity = openAccount(DEMO, "Demo1234")
        TestSupport.waitFor { SRMManager.apiData.member != null }
        find(activity, AccountFragment::class.java)!!.binding.btnProfile.performClick()
        await(activity) { find(activity, ProfileFragment::class.java)?.isResumed == true }
        val view = find(activity, ProfileFragment::class.java)!!.requireView()
        // Texts are trimmed before comparing. The birth date is expected as 20 / 05 / 1990 and the
        // mobile as +60-12-345-6789.
        val texts = TestSupport.shownTexts(view).map { it.trim() }
        assertTrue(texts.toString(), texts.containsAll(listOf("Demo Member", "demo@example.com", "20 / 05 / 1990", "+60-12-345-6789")))
        // The back arrow pops the screen.
        Jobs.up(view)
        // Popping must destroy the profile fragment, since find skips only destroyed fragments,
        // and must leave the account screen resumed.
        await(activity) { find(activity, ProfileFragment::class.java) == null && find(activity, AccountFragment::class.java)?.isResumed == true }

        find(activity, AccountFragment::class.java)!!.binding.btnProfile.performClick()
        await(activity) { find(activity, ProfileFragment::class.java)?.isResumed == true }
        // Logout asks first. button1 is the dialog's positive button, and confirming must replace
        // the account tab with the empty-state screen and leave isLoggedIn not true.
        find(activity, ProfileFragment::class.java)!!.requireView().findViewById<View>(R.id.btn_logout).performClick()
        await(activity) { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.button1).performClick()
        await(activity) { find(activity, EmptyStateFragment::class.java)?.isResumed == true }
        assertTrue(DataRepository.isLoggedIn.value != true)
        assertTrue(find(activity, AccountFragment::class.java) == null)
    }

    @Test
    fun changePasswordChecksEachField_andTheNewPasswordThenLogsIn() {
        // Uses a freshly registered member because this test changes the password on the shared
        // server, where later tests log in as the demo member with Demo1234.
        val mobile = registerMember()
        val activity = openAccount(mobile, "Secret123")
        val screen = openFromProfile(activity, R.id.btn_change_password, ChangePasswordFragment::class.java)
        val v = screen.requireView()
        val update = v.findViewById<View>(R.id.btn_update_password)
        // type replaces the whole field. error returns the label's text only while the label is
        // VISIBLE and null otherwise, so a hidden stale message counts as no error.
        fun type(id: Int, s: String) = v.findViewById<EditText>(id).setText(s)
        fun error(id: Int) = v.findViewById<TextView>(id).let { if (it.visibility == View.VISIBLE) it.text.toString() else null }

        // newpass1 has a digit and lowercase letters but no uppercase; Newpas1 has all three kinds
        // but only 7 characters; Newpass1 has all three and 8 characters, so only the last one
        // clears tv_new_error.
        type(R.id.et_password, "Secret123")
        type(R.id.et_new_password, "newpass1")
        assertEquals("At least one character must be a number, lowercase, or uppercase", error(R.id.tv_new_error))
        type(R.id.et_new_password, "Newpas1")
        assertEquals("Minimum 8 characters required", error(R.id.tv_new_error))
        type(R.id.et_new_password, "Newpass1")
        assertEquals(null, error(R.id.tv_new_error))
        // A confirmation that differs from Newpass1 shows its error and keeps Update disabled. The
        // confirmation is then matched and the current password emptied, to check that this error
        // alone also disables Update.
        type(R.id.et_confirm_password, "Newpass2")
        assertTrue(error(R.id.tv_confirm_error) != null)
        assertFalse(update.isEnabled)
        type(R.id.et_confirm_password, "Newpass1")
        type(R.id.et_password, "")
        assertTrue(error(R.id.tv_current_error) != null)
        assertFalse(update.isEnabled)

        // A wrong current password gets the server's message.
        type(R.id.et_password, "Wrong1234")
        // Wrong1234 is well formed, so Update is enabled and the server decides; its refusal
        // appears as a toast. The enabled state is read on the wrapper view, but the click goes to
        // its inner btn.
        assertTrue(update.isEnabled)
        update.findViewById<View>(R.id.btn).performClick()
        TestSupport.waitFor { ShadowToast.getTextOfLatestToast() != null }

        type(R.id.et_password, "Secret123")
        update.findViewById<View>(R.id.btn).performClick()
        // waitForAlert returns the dialog's message and closes it; after that the screen goes back
        // to the profile.
        assertEquals(screen.getString(R.string.password_updated), waitForAlert(screen.getString(R.string.change_password)))
        await(activity) { find(activity, ProfileFragment::class.java)?.isResumed == true }
        // Logging in with both passwords shows that the server stored the new one and no longer
        // accepts the old one.
        assertTrue(login(mobile, "Newpass1") is Outcome.Success)
        assertFalse(login(mobile, "Secret123") is Outcome.Success)
    }

    @Test
    fun submitSpendWithAStoreAmountAndGalleryPhoto_thenHistoryAndDetailShowTheReceipt() {
        val activity = openAccount(registerMember(), "Secret123")
        val account = find(activity, AccountFragment::class.java)!!
        await(activity) { SRMManager.apiData.card != null }
        account.binding.btnSpend.performClick()
        await(activity) { find(activity, ScanReceiptFragment::class.java)?.isResumed == true }
        val spend = find(activity, ScanReceiptFragment::class.java)!!
        // The screen's view is made again when the store picker closes.
        fun v() = spend.requireView()

        v().findViewById<View>(R.id.et_store_name).performClick()
        await(activity) { find(activity, StoreListingFragment::class.java)?.isResumed == true }
        // The store list fills from the server, so the test waits for the Kopi Corner row and then
        // clicks that row's cl_parent among the RecyclerView's laid-out children.
        val stores = find(activity, StoreListingFragment::class.java)!!.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_stores)
        await(activity) { "Kopi Corner" in TestSupport.shownTexts(stores) }
        (0 until stores.childCount).map { stores.getChildAt(it) }.first { "Kopi Corner" in TestSupport.shownTexts(it) }.findViewById<View>(R.id.cl_parent).performClick()
        await(activity) { spend.isResumed }
        assertEquals("Kopi Corner", v().findViewById<EditText>(R.id.et_store_name).text.toString())

        val submit = v().findViewById<View>(R.id.btn_submit)
        val amount = v().findViewById<EditText>(R.id.et_amount)
        amount.setText("500")
        val photo = java.io.File(activity.cacheDir, "receipt.jpg")
        // Writes a 300 by 400 white JPEG into the cache directory; its file URI is returned below
        // as the gallery pick.
        photo.outputStream().use { Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888).apply { eraseColor(android.graphics.Color.WHITE) }.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        v().findViewById<View>(R.id.btn_receipt_gallery).performClick()
        // Robolectric records the ACTION_PICK intent instead of starting a gallery. receiveResult
        // hands RESULT_OK with the file URI back to the screen, and waitFor { true } runs the main
        // looper once to process it.
        val pick = org.robolectric.Shadows.shadowOf(activity).nextStartedActivityForResult
        assertEquals(android.content.Intent.ACTION_PICK, pick.intent.action)
        org.robolectric.Shadows.shadowOf(activity).receiveResult(pick.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(android.net.Uri.fromFile(photo)))
        TestSupport.waitFor { true }
        // An amount below 10 holds Submit back.
        assertFalse(amount.text.toString(), submit.isEnabled)
        // Read in cents, 500 is RM 5.00, which is under 10. 5000 is RM 50.00, the total this test
        // expects at the end once the receipt is approved.
        amount.setText("5000")
        await(activity) { submit.isEnabled }
        val typed = amount.text.toString()

        submit.findViewById<View>(R.id.btn).performClick()
        assertEquals(spend.getString(R.string.receipt_uploaded), waitForAlert(spend.getString(R.string.submit_spend)))
        await(activity) { account.isResumed }

        account.binding.btnHistory.performClick()
        await(activity) { find(activity, ReceiptHistoryFragment::class.java)?.isResumed == true }
        val history = find(activity, ReceiptHistoryFragment::class.java)!!.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_receipts)
        await(activity) { history.childCount == 1 }
        // The history row may show either the store or the amount, so either text passes; the
        // typed value is added to the failure message.
        assertTrue(TestSupport.shownTexts(history).toString() + typed, TestSupport.shownTexts(history).any { "Kopi Corner" in it || "50" in it })
        history.getChildAt(0).findViewById<View>(R.id.cv_parent).performClick()
        await(activity) { find(activity, ReceiptDetailFragment::class.java)?.isResumed == true }
        val detail = find(activity, ReceiptDetailFragment::class.java)!!.requireView()
        await(activity) { detail.findViewById<TextView>(R.id.tv_status).text.isNotEmpty() }
        // A newly submitted receipt reads Pending until the server approves it.
        assertEquals("Pending", detail.findViewById<TextView>(R.id.tv_status).text.toString())

        // Once the server has approved it, a pull on the account card shows the spend (typed in cents).
        val shown = DataRepository.card.value
        // The two backs pop the detail and history screens. The test then waits for the account
        // screen and for a card object other than the one held before, and that reloaded card's
        // total is still RM 0.00 while the receipt is pending.
        activity.onBackPressed()
        activity.onBackPressed()
        await(activity) { account.isResumed && DataRepository.card.value !== shown }
        assertEquals("RM 0.00", account.binding.tvTotal.text.toString())
        // The property is set only around the pull and cleared in finally, because the same server
        // serves every later test.
        System.setProperty("pavilion.server.receiptApproveSeconds", "0")
        try {
            // After Jobs.pull on the refresh layout, the total must read RM 50.00, which is the
            // 5000 typed earlier.
            Jobs.pull(account.binding.srLayout)
            await(activity) { account.binding.tvTotal.text.toString() == "RM 50.00" }
        } finally {
            System.clearProperty("pavilion.server.receiptApproveSeconds")
        }
    }

    @Test
    fun submitSpendTakesThePhotoFromTheCameraThroughTheFileProvider() {
        val activity = openAccount(registerMember(), "Secret123")
        // A phone with a camera app whose use the member allows.
        val camera = android.content.pm.ResolveInfo().apply {
            activityInfo = android.content.pm.ActivityInfo().apply { packageName = "camera.app"; name = "camera.app.Capture" }
        }
        org.robolectric.Shadows.shadowOf(activity.packageManager).addResolveInfoForIntent(android.content.Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE), camera)
        org.robolectric.Shadows.shadowOf(activity.application).grantPermissions(android.Manifest.permission.CAMERA)
        await(activity) { SRMManager.apiData.card != null }
        find(activity, AccountFragment::class.java)!!.binding.btnSpend.performClick()
        await(activity) { find(activity, ScanReceiptFragment::class.java)?.isResumed == true }
        val spend = find(activity, ScanReceiptFragment::class.java)!!

        spend.requireView().findViewById<View>(R.id.btn_receipt_camera).performClick()
        val shot = org.robolectric.Shadows.shadowOf(activity).nextStartedActivityForResult
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.action)
        // The capture intent must carry an EXTRA_OUTPUT URI from the app's file provider. The test
        // writes a JPEG through that URI, and the empty result intent is enough because the photo
        // is already at that URI.
        val target = shot.intent.getParcelableExtra<android.net.Uri>(android.provider.MediaStore.EXTRA_OUTPUT)!!
        assertEquals("com.pavilionbj.app.fileprovider", target.authority)
        activity.contentResolver.openOutputStream(target)!!.use {
            Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        org.robolectric.Shadows.shadowOf(activity).receiveResult(shot.intent, android.app.Activity.RESULT_OK, android.content.Intent())
        // Passes once the view model's receipt file has a non-zero length; a null file counts as
        // length 0.
        await(activity) { (spend.viewModel.receiptFile.value?.length() ?: 0) > 0 }
    }

    @Test
    fun historyHoldsTheLast91DaysNewestFirst_andARejectedReceiptThatQualifiesOpensSubmitSpendAgain() {
        val activity = openAccount(registerMember(), "Secret123")
        // No payment method: the server rejects them for that, a reason for which a receipt may be sent again.
        fun submit(amount: Float, daysAgo: Int) {
            var image: String? = null
            var done: Outcome? = null
            SRMUploadImageAPI.request(ByteArray(64) { it.toByte() }) { name, outcome -> image = name; done = outcome }
            TestSupport.waitFor { done != null }
            done = null
            // daysAgo times 86,400,000 ms is computed as a Long; 100 days is 8,640,000,000 ms,
            // which is past Int's maximum of about 2.1 billion.
            val date = java.util.Date(System.currentTimeMillis() - daysAgo * 86_400_000L)
            SRMSubmitReceiptAPI.request(listOf(image!!), date, amount, "1111", "", "") { done = it }
            // Only a success ends the wait; a failure keeps polling until waitFor's 10-second
            // limit throws.
            TestSupport.waitFor { done is Outcome.Success }
        }
        // The 300 receipt is 100 days old and falls outside the 91-day history, so two rows are
        // expected. The 80 receipt was sent last and is listed first, before the 120 one.
        submit(300f, 100)
        submit(120f, 0)
        submit(80f, 0)
        // Approval is made instant before the history opens, so the detail below shows the final
        // Rejected status rather than Pending.
        System.setProperty("pavilion.server.receiptApproveSeconds", "0")
        try {
            find(activity, AccountFragment::class.java)!!.binding.btnHistory.performClick()
            await(activity) { find(activity, ReceiptHistoryFragment::class.java)?.isResumed == true }
            val history = find(activity, ReceiptHistoryFragment::class.java)!!.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_receipts)
            await(activity) { history.childCount == 2 }
            // Takes from each of the two rows its first shown text that begins with RM.
            val amounts = (0..1).map { row -> TestSupport.shownTexts(history.getChildAt(row)).first { it.startsWith("RM") } }
            assertEquals(listOf("RM 80.00", "RM 120.00"), amounts)
            history.getChildAt(1).findViewById<View>(R.id.cv_parent).performClick()
            await(activity) { find(activity, ReceiptDetailFragment::class.java)?.isResumed == true }
            val detail = find(activity, ReceiptDetailFragment::class.java)!!.requireView()
            await(activity) { detail.findViewById<TextView>(R.id.tv_status).text.isNotEmpty() }
            assertEquals("Rejected", detail.findViewById<TextView>(R.id.tv_status).text.toString())
            assertTrue(detail.findViewById<TextView>(R.id.tv_reason).text.startsWith("Missing payment method"))
            val resubmit = detail.findViewById<View>(R.id.btn_resubmit)
            await(activity) { resubmit.isEnabled }
            // Resubmit must open Submit spend again, prefilled with the rejected receipt's amount
            // of 120.
            resubmit.findViewById<View>(R.id.btn).performClick()
            await(activity) { find(activity, ScanReceiptFragment::class.java)?.isResumed == true }
            val spend = find(activity, ScanReceiptFragment::class.java)!!.requireView()
            assertTrue(spend.findViewById<EditText>(R.id.et_amount).text.startsWith("120"))
        } finally {
            System.clearProperty("pavilion.server.receiptApproveSeconds")
        }
    }

    companion object {
        const val DEMO = "60123456789"
        /** Starts the app, logs the member in through the app's login call and opens the account tab. */
        fun openAccount(mobile: String, password: String, tab: Int = R.id.m_account): MainActivity {
            val activity = TestSupport.launch().get()
            // check throws IllegalStateException when the login is not a success, which fails the
            // test before any tab is touched.
            check(login(mobile, password) is Outcome.Success)
            // Setting selectedItemId selects the tab as a tap would. The account tab is awaited as
            // AccountFragment, and any other tab is awaited as WalletListFragment.
            activity.findViewById<BottomNavigationView>(R.id.bnv_tabs).selectedItemId = tab
            val root = if (tab == R.id.m_account) AccountFragment::class.java else com.norlelio.pavilionbj.wallet.WalletListFragment::class.java
            await(activity) { find(activity, root)?.isResumed == true }
            return activity
        }

        /**
         * Waits for the member to load, then opens the profile from the account card, clicks the
         * given profile button and returns the resumed fragment of the given type.
         */
        fun <T : Fragment> openFromProfile(activity: MainActivity, button: Int, type: Class<T>): T {
            TestSupport.waitFor { SRMManager.apiData.member != null }
            find(activity, AccountFragment::class.java)!!.binding.btnProfile.performClick()
            await(activity) { find(activity, ProfileFragment::class.java)?.isResumed == true }
            find(activity, ProfileFragment::class.java)!!.requireView().findViewById<View>(button).performClick()
            await(activity) { find(activity, type)?.isResumed == true }
            return find(activity, type)!!
        }

        /** Waits as TestSupport.waitFor does; on a time-out tells the screens, the latest toast and dialog. */
        fun await(activity: MainActivity, done: () -> Boolean) = try {
            // waitFor signals a time-out with IllegalStateException from check, so that exception
            // is caught here. An IllegalStateException thrown by done itself is reported the same
            // way.
            TestSupport.waitFor(done = done)
        } catch (e: IllegalStateException) {
            // The report lists the fragment tree, the latest toast, the shown texts of the latest
            // dialog, and the messages and throwables logged under one tag.
            throw AssertionError("timed out: " + dump(activity.supportFragmentManager) + " toast=" + ShadowToast.getTextOfLatestToast() +
                " dialog=" + ShadowDialog.getLatestDialog()?.let { TestSupport.shownTexts(it.window!!.decorView) } +
                " errors=" + org.robolectric.shadows.ShadowLog.getLogsForTag("FirebaseCrashlytics").map { it.msg + " " + it.throwable })
        }

        /**
         * Recursive: each fragment is written as its simple class name, a colon, its lifecycle
         * state and its children's list, for example
         * [AccountFragment:RESUMED[],ProfileFragment:STARTED[]].
         */
        fun dump(fm: FragmentManager): String = fm.fragments.joinToString(",", "[", "]") { it.javaClass.simpleName + ":" + it.lifecycle.currentState + dump(it.childFragmentManager) }

        /**
         * Copies the bitmap's ARGB pixels row by row into one array and passes them to zxing's QR
         * reader. PURE_BARCODE tells the reader that the image holds only the code, and a bitmap
         * without a readable code makes decode throw instead of returning.
         */
        fun decode(bitmap: Bitmap): String {
            val px = IntArray(bitmap.width * bitmap.height)
            bitmap.getPixels(px, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
            return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, px))), mapOf(DecodeHintType.PURE_BARCODE to true)).text
        }
    }
}
