/*
 * Displays the used vouchers in a list with pull-to-refresh. onCreateView sets up the binding and
 * adapter and starts a fetch through UsedListViewModel, whose callback hides the refresh
 * indicator. onViewCreated runs afterwards and relies on that binding to wire back navigation and
 * swipe refresh, and it passes each vouchers update to the adapter.
 */
package com.norlelio.pavilionbj.wallet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.norlelio.pavilionbj.databinding.FragmentUsedVouchersBinding
import com.norlelio.pavilionbj.navigation.findController
import com.norlelio.pavilionbj.tools.VerticalSpacingItemDecoration
import com.norlelio.pavilionbj.tools.logScreenView
import java.util.concurrent.atomic.AtomicBoolean

class UsedListFragment : Fragment() {

    private lateinit var listViewModel: UsedListViewModel
    private val adapter = WalletRecyclerAdapter()
    // Shows the refresh indicator only the first time the view is created
    private var isCreated = AtomicBoolean(false)

    lateinit var binding: FragmentUsedVouchersBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logScreenView()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        listViewModel = ViewModelProvider(this).get(UsedListViewModel::class.java)
        binding = FragmentUsedVouchersBinding.inflate(inflater, container, false)
        binding.rvUsedVouchers.adapter = adapter
        binding.rvUsedVouchers.addItemDecoration(VerticalSpacingItemDecoration(8f))
        // compareAndSet returns true only on its first call for this fragment instance. When the
        // view is rebuilt, for example after returning from the back stack, the spinner stays
        // hidden while the reload still runs.
        binding.srLayout.isRefreshing = isCreated.compareAndSet(false, true)
        // The Outcome is ignored, so the spinner stops whether the fetch succeeded or failed.
        listViewModel.getUsed { binding.srLayout.isRefreshing = false }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            iToolbar.toolbar.setNavigationOnClickListener { findController?.popFragment() }
            srLayout.setOnRefreshListener { listViewModel.getUsed { binding.srLayout.isRefreshing = false } }
        }

        listViewModel.vouchers.observe(viewLifecycleOwner) { adapter.submitList(it) }
    }

}
