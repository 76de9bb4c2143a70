/*
 * Shows the inbox as a pull-to-refresh list. Each view creation asks the view model for messages,
 * and the observed list feeds the adapter and switches between the list and an empty slate.
 * Tapping a row marks it read, then pushes a detail screen keyed by its blastID.
 */
package com.norlelio.pavilionbj.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import com.norlelio.pavilionbj.databinding.FragmentInboxListBinding
import com.norlelio.pavilionbj.navigation.findController
import java.util.concurrent.atomic.AtomicBoolean

class InboxListFragment : Fragment() {
    lateinit var binding: FragmentInboxListBinding //DataBinding
    private lateinit var listViewModel: InboxListViewModel

    private val adapter = InboxRecyclerAdapter()
    /**
     * This flag lives on the fragment, not the view, so it outlasts view recreation: the first
     * onCreateView flips it to true and gets true, and every later one gets false.
     */
    private var isCreated = AtomicBoolean(false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        listViewModel = ViewModelProvider(this).get(InboxListViewModel::class.java)
        binding = FragmentInboxListBinding.inflate(inflater, container, false)

        binding.rvInbox.adapter = adapter
        binding.rvInbox.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))

        // Show the refresh indicator only the first time the view is created
        binding.srLayout.isRefreshing = isCreated.compareAndSet(false, true)
        // A fetch runs on every view creation, and the callback clears the indicator whatever the
        // Outcome.
        listViewModel.getInboxMessages {
            binding.srLayout.isRefreshing = false
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.iToolbar.toolbar.setNavigationOnClickListener { findController?.popFragment() }
        binding.btnReturnToHome.setOnClickListener { findController?.popFragment() }

        // Swipe-down repeats the same request, and the layout shows its own indicator until the
        // callback clears it.
        binding.srLayout.setOnRefreshListener {
            listViewModel.getInboxMessages{
                binding.srLayout.isRefreshing = false
            }
        }

        // Bound to viewLifecycleOwner, so the observer goes away with the view and a recreated
        // view adds only one new observer.
        listViewModel.inboxMessages.observe(viewLifecycleOwner) {
            adapter.submitList(it)

            // A null or empty list swaps the list area for the empty slate; both views are set in
            // each branch so the other state is undone.
            if (it.isNullOrEmpty()) {
                binding.srLayout.visibility = View.GONE
                binding.llEmptySlate.visibility = View.VISIBLE
            } else {
                binding.srLayout.visibility = View.VISIBLE
                binding.llEmptySlate.visibility = View.GONE
            }
        }

        // The id is saved as read before navigating, and the detail screen gets only the blastID
        // through its args bundle.
        adapter.onItemClick = {
            listViewModel.updateRead(it.blastID)
            findController?.pushFragment(InboxDetailFragment().apply {
                arguments = InboxDetailArgs(it.blastID).toBundle()
            })
        }
    }
}
