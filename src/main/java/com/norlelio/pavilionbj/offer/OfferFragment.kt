/*
 * Shows two tabs of voucher lists, mall offers and member exclusives, in a ViewPager2 linked to a
 * TabLayout. onCreateView builds the arguments, adapter and binding, attaches the tab titles,
 * selects the requested tab and wires the search button to a dialog. The pager adapter creates one
 * VoucherListFragment per page and passes the offer kind through its arguments.
 */
package com.norlelio.pavilionbj.offer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.norlelio.pavilionbj.R
import com.norlelio.pavilionbj.databinding.FragmentHighlightBinding
import com.norlelio.pavilionbj.models.OfferKind
import com.norlelio.pavilionbj.navigation.getDialog
import com.norlelio.pavilionbj.navigation.launchDialog
import com.norlelio.pavilionbj.tools.logScreenView

class OfferFragment: Fragment() {
    private lateinit var binding: FragmentHighlightBinding
    private lateinit var args: OfferArgs
    private lateinit var adapter: OfferPagerAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Log that we had been in the fragment
        logScreenView(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A null arguments bundle leaves position null, so no tab is preselected below.
        args = OfferArgs(arguments)
        // Passing the fragment ties the pages to this fragment's child fragment manager and
        // lifecycle.
        adapter = OfferPagerAdapter(this)
        binding = FragmentHighlightBinding.inflate(inflater, container, false)

        binding.vpVoucher.adapter = adapter

        binding.lifecycleOwner = viewLifecycleOwner

        // Setup tab layout
        TabLayoutMediator(binding.tlVoucher, binding.vpVoucher) {
            // These positions match the pages in createFragment; any other position would leave
            // its tab without text.
            tab, position -> when (position) {
            0 -> tab.text = getString(R.string.mall_offers)
            1 -> tab.text = getString(R.string.members_exclusives)
        } }.attach()

        // Select the tab given in the arguments
        args.position?.let { position ->
            binding.tlVoucher.getTabAt(position)?.select()
        }

        binding.ibSearch.setOnClickListener {
            // Disabling the button stops repeated taps from opening several search dialogs, and
            // the destroy listener turns it back on.
            it.isEnabled = false
            val dialog = VoucherSearchFragment().apply {
                // Set listener to enable the button again while this dialog is dismissed
                setOnDestroyListener {
                    it.isEnabled = true
                }
            }
            launchDialog(dialog.getDialog())
        }

        return binding.root
    }

    class OfferPagerAdapter(fragment: Fragment): FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int {
            return SIZE
        }

        /**
         * Position 0 gives mall offers and 1 gives member exclusives, matching the tab titles; any
         * other position gets a list with no arguments.
         */
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> {
                    val mallOfferFragment = VoucherListFragment()
                    mallOfferFragment.arguments = VoucherListArgs(OfferKind.MALL_OFFER).toBundle()
                    mallOfferFragment
                }
                1 -> {
                    val vouchersFragment = VoucherListFragment()
                    vouchersFragment.arguments = VoucherListArgs(OfferKind.MEMBER_EXCLUSIVE).toBundle()
                    vouchersFragment
                }
                else -> VoucherListFragment()
            }
        }

        companion object {
            /**
             * Must match the number of pages in createFragment and the tab titles set in
             * onCreateView.
             */
            private const val SIZE = 2
        }
    }
}
