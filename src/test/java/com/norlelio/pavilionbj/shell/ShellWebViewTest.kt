/*
 * Checks screens that end in a WebViewFragment. The About screen's privacy button loads a fixed
 * URL, and a link tapped on that page goes to an outside app as ACTION_VIEW. A voucher opened from
 * a deep link shows its terms as HTML under the terms title. The WebView is read through
 * Robolectric's shadow, which records what was last loaded.
 */
package com.norlelio.pavilionbj.shell

import android.content.Intent
import android.net.Uri
import android.util.Base64
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import com.norlelio.pavilionbj.R
import com.norlelio.pavilionbj.TestSupport
import com.norlelio.pavilionbj.TestSupport.resumed
import com.norlelio.pavilionbj.general.WebViewFragment
import com.norlelio.pavilionbj.home.AboutAppFragment
import com.norlelio.pavilionbj.home.HomeFragment
import com.norlelio.pavilionbj.offer.VoucherDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class ShellWebViewTest : ShellTestBase() {

    @Test
    fun aboutShowsTheVersionAndItsPrivacyLinkShowsThePageAndALinkOnItOpensOutside() {
        val activity = start().get()
        resumed(activity, HomeFragment::class.java).requireView().findViewById<View>(R.id.btn_about_app).performClick()
        val about = resumed(activity, AboutAppFragment::class.java).requireView()
        assertTrue("Version 1.3.3 Build #77" in TestSupport.shownTexts(about))
        about.findViewById<View>(R.id.btn_privacy).performClick()
        val webView = resumed(activity, WebViewFragment::class.java).requireView().findViewById<WebView>(R.id.webview)
        assertEquals("https://mall.example/privacy-policy", shadowOf(webView).lastLoadedUrl)

        val link = Uri.parse("https://mall.example/cookies")
        // Calls the client directly with a hand-made main-frame GET that has a gesture, as a
        // tapped link would be; the outcome is checked on the started activity, not on the return
        // value.
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, object : WebResourceRequest {
            override fun getUrl() = link
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to link, started.action to started.data)
    }

    @Test
    fun aVouchersTermsShowAsHtmlUnderTheirTitle() {
        // The pavilionbj deep link opens voucher DEAL-GADGET10 straight at its detail.
        val activity = start(Intent(Intent.ACTION_VIEW, Uri.parse("pavilionbj://members-exclusive/DEAL-GADGET10"))).get()
        val voucher = resumed(activity, VoucherDetailFragment::class.java).requireView()
        TestSupport.waitFor { voucher.findViewById<View>(R.id.btn_terms).isShown }
        voucher.findViewById<View>(R.id.btn_terms).performClick()

        val page = resumed(activity, WebViewFragment::class.java).requireView()
        assertEquals(activity.getString(R.string.terms_and_conditions), page.findViewById<TextView>(R.id.tv_title).text.toString())
        val loaded = shadowOf(page.findViewById<WebView>(R.id.webview)).lastLoadData
        // The page is recorded base64-encoded, so its data is decoded before it is compared with
        // the HTML.
        assertEquals("<p>Show this deal at the counter. One use per visit.</p>", String(Base64.decode(loaded.data, Base64.DEFAULT)))
    }
}
