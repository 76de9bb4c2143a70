/*
 * Shows the receipt history list from the view model's sorted receipts LiveData, with an
 * empty-state label when there are none. Each time the view is created it fetches receipts again,
 * and pull-to-refresh fetches too. Tapping a receipt pushes a detail fragment built from that
 * receipt's id.
 */
package com.norlelio.pavilionbj.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.norlelio.pavilionbj.databinding.FragmentHistoryBinding
import com.norlelio.pavilionbj.navigation.findController
import com.norlelio.pavilionbj.tools.VerticalSpacingItemDecoration
import com.norlelio.pavilionbj.tools.logScreenView
import java.util.concurrent.atomic.AtomicBoolean

class ReceiptHistoryFragment : Fragment() {
    private lateinit var viewModel: ReceiptHistoryViewModel
    /**
     * Belongs to the fragment, so the same adapter is attached to each newly created view.
     */
    private val adapter = ReceiptRecyclerAdapter()
    /**
     * Kept on the fragment instance, so it stays set when only the view is destroyed and rebuilt,
     * for example after returning from the back stack.
     */
    private var isCreated = AtomicBoolean()
    lateinit var binding: FragmentHistoryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        logScreenView(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Scoped to the fragment, so the same view model survives view re-creation.
        viewModel = ViewModelProvider(this).get(ReceiptHistoryViewModel::class.java)
        binding = FragmentHistoryBinding.inflate(inflater, container, false)
        binding.rvReceipts.adapter = adapter
        // Each binding is new, so the decoration is never added twice to one list.
        binding.rvReceipts.addItemDecoration(VerticalSpacingItemDecoration(16f))

        // Show the refresh indicator only the first time the view is created
        binding.srLayout.isRefreshing = isCreated.compareAndSet(false, true)

        // Fetches on every view creation. The indicator is cleared whatever the outcome.
        viewModel.getReceipts {
            binding.srLayout.isRefreshing = false
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.iToolbar.toolbar.setNavigationOnClickListener {
            findController?.popFragment()
        }

        binding.srLayout.setOnRefreshListener {
            viewModel.getReceipts {
                binding.srLayout.isRefreshing = false
            }
        }

        // Tied to the view lifecycle, so the observer is dropped when the view is destroyed.
        viewModel.receipts.observe(viewLifecycleOwner) {
            // A null or empty list shows the empty-state text. Submitting null clears the adapter.
            binding.tvEmptyState.visibility = if (it.isNullOrEmpty()) View.VISIBLE else View.GONE
            adapter.submitList(it)
        }

        // Reassigned each time the view is created, because the adapter outlives views.
        adapter.onItemClick = {
            var fragment = ReceiptDetailFragment()
            fragment.arguments = ReceiptDetailArgs(it.id).toBundle()
            findController?.pushFragment(fragment)
        }
    }

}
