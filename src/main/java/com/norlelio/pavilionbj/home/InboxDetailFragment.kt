/*
 * Shows one inbox message. It reads InboxDetailArgs from the fragment arguments and passes them
 * through a factory to create InboxDetailViewModel, then binds the layout to that view model. Once
 * the view exists, it observes the selected message to toggle the photo and the find-out-more
 * button. The button hands the message's in-app description to processScheme as a URI.
 */
package com.norlelio.pavilionbj.home

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.norlelio.pavilionbj.databinding.FragmentInboxDetailBinding
import com.norlelio.pavilionbj.navigation.findController
import com.norlelio.pavilionbj.tools.logScreenView
import com.norlelio.pavilionbj.tools.processScheme

class InboxDetailFragment : Fragment() {

    private lateinit var binding: FragmentInboxDetailBinding
    private lateinit var viewModel: InboxDetailViewModel
    private lateinit var factory: InboxDetailViewModelFactory
    private lateinit var args: InboxDetailArgs

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // requireArguments throws if the fragment was created without an arguments Bundle.
        args = InboxDetailArgs(requireArguments())
        factory = InboxDetailViewModelFactory(args)
        viewModel = ViewModelProvider(this, factory).get(InboxDetailViewModel::class.java)
        binding = FragmentInboxDetailBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Tying the binding to the view lifecycle stops updates once the view is destroyed, even
        // while the fragment instance lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.wvText.setBackgroundColor(Color.TRANSPARENT)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logScreenView()
        binding.iToolbar.toolbar.setNavigationOnClickListener {
            findController?.popFragment()
        }

        viewModel.inboxMessage.observe(viewLifecycleOwner, Observer {
            binding.ivPhoto.visibility = if (it?.inAppImageLink.isNullOrEmpty()) GONE else VISIBLE
            binding.btnFindOutMore.visibility = if (it?.inAppDescription?.startsWith("pavilionbj://") == true) VISIBLE else GONE
            // The listener is replaced on each emission, so a click always acts on the latest
            // message.
            binding.btnFindOutMore.setOnClickListener { _ ->
                processScheme(this, it?.inAppDescription?.let { description -> Uri.parse(description) })
            }
        })
    }
}
