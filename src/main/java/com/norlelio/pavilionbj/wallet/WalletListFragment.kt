/*
 * Shows the user's collected vouchers in a swipe-to-refresh list fed by WalletListViewModel, and
 * routes taps to a voucher's details, the used-voucher list, another tab or a QR scanner.
 * onCreateView builds the binding and starts a load, and onViewCreated then wires listeners and
 * observers onto that binding. A scanned code travels through the view model's qrCode: the scanner
 * writes it, the observer here redeems it and then resets it to empty.
 */
package com.norlelio.pavilionbj.wallet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.norlelio.pavilionbj.R
import com.norlelio.pavilionbj.databinding.FragmentWalletsBinding
import com.norlelio.pavilionbj.models.Outcome
import com.norlelio.pavilionbj.models.TABS
import com.norlelio.pavilionbj.models.TabSwitch
import com.norlelio.pavilionbj.navigation.findController
import com.norlelio.pavilionbj.navigation.switchTab
import com.norlelio.pavilionbj.offer.OfferArgs
import com.norlelio.pavilionbj.offer.VoucherDetailArgs
import com.norlelio.pavilionbj.offer.VoucherDetailFragment
import com.norlelio.pavilionbj.tools.VerticalSpacingItemDecoration
import com.norlelio.pavilionbj.tools.showSimpleAlert
import com.norlelio.pavilionbj.tools.showSimpleToast
import androidx.lifecycle.ViewModelProvider
import java.util.concurrent.atomic.AtomicBoolean

class WalletListFragment : Fragment() {

    private val adapter: WalletRecyclerAdapter = WalletRecyclerAdapter()
    /**
     * Held on the fragment rather than its view, so it stays true when the view is recreated from
     * the back stack and later visits load without the spinner.
     */
    private var isCreated: AtomicBoolean = AtomicBoolean(false)
    lateinit var binding: FragmentWalletsBinding
    lateinit var listViewModel: WalletListViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        listViewModel = ViewModelProvider(this).get(WalletListViewModel::class.java)

        binding = FragmentWalletsBinding.inflate(inflater, container, false)
        binding.rvVouchers.adapter = adapter
        binding.rvVouchers.addItemDecoration(VerticalSpacingItemDecoration(8f))

        // Show the refresh indicator only the first time the view is created
        binding.srLayout.isRefreshing = isCreated.compareAndSet(false, true)
        // Runs on every view creation; the callback ignores the outcome and only stops the
        // spinner.
        listViewModel.getWallets {
            binding.srLayout.isRefreshing = false
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.srLayout.setOnRefreshListener {
            listViewModel.getWallets {
                binding.srLayout.isRefreshing = false
            }
        }

        // Each emission replaces the whole list; the mapped value can be null when the repository
        // holds no map.
        listViewModel.vouchers.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }

        listViewModel.qrCode.observe(viewLifecycleOwner) { code ->
            if (code.isNullOrEmpty()) return@observe

            // collectVoucher reads qrCode.value when called, which is the code just observed.
            listViewModel.collectVoucher {
                // Resetting to empty makes the early return above skip it, so a recreated view
                // re-observing the last value does not redeem the same code twice.
                listViewModel.qrCode.value = ""
                if (it is Outcome.Success) {
                    showSimpleAlert(
                        getString(R.string.collect_voucher),
                        getString(R.string.find_voucher_in_wallet)
                    )
                } else if (it is Outcome.Failure) {
                    // Failures show the outcome's message.
                    showSimpleToast(it.message, 0)
                }

            }

        }

        adapter.onItemClick = {
            val f = VoucherDetailFragment().apply {
                // The detail screen receives the tapped voucher's code and kind.
                arguments = VoucherDetailArgs(it.code, it.kind).toBundle()
            }
            findController?.pushFragment(f, "VoucherDetailFragment")
        }

        binding.tvNonUsable.setOnClickListener {
            findController?.pushFragment(UsedListFragment())
        }

        binding.btnMore.setOnClickListener {
            switchTab(TabSwitch(TABS.TAB3, true, OfferArgs(1).toBundle()))
        }

        binding.btnScanQr.setOnClickListener {

            val f = RedeemScanFragment().apply {
                // The scanner stores its result in this fragment's view model; the qrCode observer
                // performs the redemption.
                setOnCodeListener {
                    listViewModel.qrCode.value = it
                }
            }
            findController?.pushFragment(f)
        }
    }
}
