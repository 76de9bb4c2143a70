/*
 * Shows one event's details and lets the user share it from the toolbar menu. The ViewModel is
 * built from the fragment's arguments and handed to data binding together with the view lifecycle
 * owner, so layout expressions follow the event LiveData. Each time the event emits, the toolbar's
 * menu listener is replaced so that sharing uses the latest event, and a null event leaves the
 * share tap unhandled.
 */
package com.norlelio.pavilionbj.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.norlelio.pavilionbj.R
import com.norlelio.pavilionbj.databinding.FragmentEventDetailBinding
import com.norlelio.pavilionbj.models.Event
import com.norlelio.pavilionbj.navigation.findController
import com.norlelio.pavilionbj.tools.launchShare
import com.norlelio.pavilionbj.tools.logScreenView

class EventDetailFragment : Fragment() {

    private lateinit var binding: FragmentEventDetailBinding
    /**
     * The factory calls requireArguments, so the fragment must be created with an arguments Bundle
     * carrying the event id, or this throws when the ViewModel is first used in onCreateView.
     */
    private val viewModel: EventDetailViewModel
            by viewModels { EventDetailViewModelFactory(EventDetailArgs(requireArguments())) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logScreenView(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentEventDetailBinding.inflate(inflater, container, false).apply {
            viewModel = this@EventDetailFragment.viewModel
            // Without a lifecycle owner the binding does not observe the ViewModel's LiveData, and
            // the layout would never update.
            lifecycleOwner = viewLifecycleOwner
        }

        binding.iToolbar.toolbar.inflateMenu(R.menu.menu_share)
        // A color of 0 is fully transparent, so whatever sits behind the text view shows through.
        binding.wvText.setBackgroundColor(0)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When findController is null the back tap does nothing.
        binding.iToolbar.toolbar.setNavigationOnClickListener { findController?.popFragment() }

        viewModel.event.observe(viewLifecycleOwner, Observer {
            // The listener is set again on every emission so that its lambda captures the current
            // event value.
            binding.iToolbar.toolbar.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.m_share -> {
                        // The event is null while the repository map lacks this id, and returning
                        // false tells the toolbar the click was not handled.
                        if (it != null) {
                            val text =
                                "${"Find out more about"} ${it.name} ${"on Harbor Square Mobile App"}."
                            val link =
                                "https://qr.linkhub.example/harbor-square/?event=${it.id}"
                            launchShare(text, link)
                            true
                        } else false
                    }
                    else -> false
                }
            }
        })
    }
}
