/*
 * Shows the about-app screen: a toolbar title from resources, version text bound from
 * AboutAppViewModel, and a privacy button that pushes a WebViewFragment for a privacy-policy URL.
 * The view model and binding are created in onCreateView. The toolbar's back action is attached
 * later, in onViewCreated, and pops this fragment.
 */
package com.norlelio.pavilionbj.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.norlelio.pavilionbj.R
import com.norlelio.pavilionbj.databinding.FragmentAboutAppBinding
import com.norlelio.pavilionbj.general.WebViewArgs
import com.norlelio.pavilionbj.general.WebViewFragment
import com.norlelio.pavilionbj.navigation.findController
import com.norlelio.pavilionbj.tools.logScreenView

class AboutAppFragment : Fragment() {

    private lateinit var binding: FragmentAboutAppBinding
    private lateinit var viewModelAbout: AboutAppViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        logScreenView(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Initialize view model.
        viewModelAbout = ViewModelProvider(this).get(AboutAppViewModel::class.java)

        // Configure data binding.
        binding = FragmentAboutAppBinding.inflate(inflater, container, false)
        // Gives the layout access to the view model's version text.
        binding.viewModel = viewModelAbout
        // Ties binding observation to the view's lifecycle rather than the fragment's, because the
        // fragment can outlive its view.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.run {
            iToolbar.run {
                tvTitle.text = getString(R.string.about_app)
            }

            btnPrivacy.setOnClickListener {
                // WebViewFragment reads this bundle back through WebViewArgs(requireArguments())
                // in its onCreateView.
                findController?.pushFragment(WebViewFragment().apply {
                    arguments = WebViewArgs(
                        "https://mall.example/privacy-policy",
                        true
                    ).toBundle()
                })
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
        }
    }
}
