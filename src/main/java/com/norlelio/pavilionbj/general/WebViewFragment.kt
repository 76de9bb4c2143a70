/*
 * Shows a titled page or content in a WebView inside a fragment, with arguments and settings
 * prepared in onCreateView and then used in onViewCreated. Arguments come from the fragment's
 * Bundle through WebViewArgs. onViewCreated wires the toolbar's back action and passes every link
 * the page follows to launchURL instead of loading it in place. It then loads either a URL or raw
 * data, depending on the isUrl flag. A failed load is reported to Crashlytics and shown as a
 * toast.
 */
package com.norlelio.pavilionbj.general

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norlelio.pavilionbj.databinding.FragmentWebViewBinding
import com.norlelio.pavilionbj.navigation.findController
import com.norlelio.pavilionbj.tools.launchURL
import com.norlelio.pavilionbj.tools.loadData
import com.norlelio.pavilionbj.tools.logScreenView
import com.norlelio.pavilionbj.tools.showSimpleToast

class WebViewFragment : Fragment() {

    private lateinit var binding: FragmentWebViewBinding
    /**
     * Set in onCreateView, and onViewCreated reads it, so it must be set before onViewCreated
     * runs.
     */
    private lateinit var args: WebViewArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        logScreenView(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        args = WebViewArgs(requireArguments())
        binding = FragmentWebViewBinding.inflate(inflater, container, false)
        binding.run {

            iToolbar.run {
                ivLogo.visibility = View.GONE
                tvTitle.text = args.title
            }

            // Configure web view.
            webview.settings.run {
                // Pinch zoom is on while the on-screen zoom buttons stay hidden.
                builtInZoomControls = true
                displayZoomControls = false
            }
        }


        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {

            iToolbar.run {
                toolbar.setNavigationOnClickListener { findController?.popFragment() }
            }

            // Configure web view.
            webview.settings.run {
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
            }

            // Every navigation is opened outside of the web view.
            webview.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest
                ): Boolean {
                    if (request.url != null) this@WebViewFragment.launchURL(request.url)
                    // Returning true keeps the WebView from loading the request itself, even when
                    // the URL is null and nothing is launched.
                    return true
                }
            }

            // Load web view.
            try {
                // A null isUrl, or a null data when isUrl is true, throws here and is handled by
                // the catch below.
                if (args.isUrl!!) webview.loadUrl(args.data!!) else webview.loadData(args.data)

            } catch (error: Throwable) {
                // The recorded Throwable holds the arguments' flag, data and title, not the caught
                // error.
                FirebaseCrashlytics.getInstance().recordException(
                    Throwable("url: ${args.isUrl}, data: ${args.data}, title: ${args.title}")
                )
                showSimpleToast("Please try again.", 1)
            }
        }
    }
}
