/*
 * Shows a two-column list of offers above an advertisement pager, and the OfferKind in the
 * fragment arguments decides whether promotions or vouchers are listed. onCreateView builds the
 * view model from the arguments, picks the list adapter and inflates the binding. onViewCreated
 * then wires pull-to-refresh, the LiveData observers and the click handlers, so it relies on
 * viewModel and binding already being set. Tapping a promotion or voucher pushes a detail fragment
 * through findController, and tapping an advertisement hands its link to processScheme.
 */
package com.norlelio.pavilionbj.offer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayoutMediator
import com.norlelio.pavilionbj.databinding.FragmentVouchersBinding
import com.norlelio.pavilionbj.general.AdvertisementRecyclerAdapter
import com.norlelio.pavilionbj.home.PromotionDetailArgs
import com.norlelio.pavilionbj.home.PromotionDetailFragment
import com.norlelio.pavilionbj.models.OfferKind
import com.norlelio.pavilionbj.navigation.findController
import com.norlelio.pavilionbj.tools.GridSpacingItemDecoration
import com.norlelio.pavilionbj.tools.autoScroll
import com.norlelio.pavilionbj.tools.px
import com.norlelio.pavilionbj.tools.processScheme
import java.util.concurrent.atomic.AtomicBoolean

class VoucherListFragment : Fragment() {
    lateinit var binding: FragmentVouchersBinding
    private lateinit var viewModel: VoucherListViewModel
    private val voucherAdapter = VoucherRecyclerAdapter()
    private val promotionAdapter = PromotionRecyclerAdapter()
    private val advertisementAdapter = AdvertisementRecyclerAdapter(24.px)
    private lateinit var factory: VoucherListViewModelFactory
    /**
     * Lets the adapter data observers be registered only once per fragment instance. The adapters
     * are fields and survive view recreation, so registering again on each onCreateView would
     * stack duplicate observers.
     */
    private val isCreated = AtomicBoolean(false)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requireArguments throws IllegalStateException if the fragment was created without an
        // arguments bundle.
        val argsList = VoucherListArgs(requireArguments())

        factory = VoucherListViewModelFactory(argsList = argsList)
        // ViewModelProvider scoped to this fragment returns the existing VoucherListViewModel
        // after a configuration change, so the factory's argsList is used only when the view model
        // is first created.
        viewModel = ViewModelProvider(this, factory).get(VoucherListViewModel::class.java)
        binding = FragmentVouchersBinding.inflate(inflater, container, false)

        // For any kind other than these two, rvVouchers gets no adapter and shows nothing.
        when (viewModel.argsList.kind) {
            OfferKind.MALL_OFFER -> binding.rvVouchers.adapter = promotionAdapter
            OfferKind.MEMBER_EXCLUSIVE -> binding.rvVouchers.adapter = voucherAdapter
            else -> {}
        }
        // The decoration is added on every onCreateView, but each call inflates a fresh binding,
        // so decorations do not pile up on one RecyclerView.
        binding.rvVouchers.addItemDecoration(
            GridSpacingItemDecoration(2, 8f, true)
        )
        binding.vpAdvertisement.adapter = advertisementAdapter
        // The tab configuration callback is empty, so the tabs carry no text and only mark the
        // current page.
        TabLayoutMediator(binding.tlAdvertisement, binding.vpAdvertisement, { _, _ ->
        }).attach()
        // 数据编号变化时滚动到第一个
        if (isCreated.compareAndSet(false, true)) listOf(voucherAdapter, promotionAdapter).forEach { adapter ->
            adapter.registerAdapterDataObserver(object :
                RecyclerView.AdapterDataObserver() {
                // Each kind of change, including payload updates, scrolls back to position 0. The
                // observers read the binding property when they fire, so they act on the current
                // view rather than the one that existed when they were registered.
                override fun onChanged() {
                    binding.rvVouchers.scrollToPosition(0)
                }

                override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                    binding.rvVouchers.scrollToPosition(0)
                }

                override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                    binding.rvVouchers.scrollToPosition(0)
                }

                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    binding.rvVouchers.scrollToPosition(0)
                }

                override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                    binding.rvVouchers.scrollToPosition(0)
                }

                override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
                    binding.rvVouchers.scrollToPosition(0)
                }

            })
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The spinner is cleared only inside the completion callback passed to getPromotions or
        // getVouchers.
        binding.srLayout.setOnRefreshListener {
            when (viewModel.argsList.kind) {
                OfferKind.MALL_OFFER ->
                    viewModel.getPromotions {
                        binding.srLayout.isRefreshing = false
                    }
                OfferKind.MEMBER_EXCLUSIVE ->
                    viewModel.getVouchers {
                        binding.srLayout.isRefreshing = false
                    }
                else -> {}
            }
        }

        // A null or empty list hides both the app bar and the advertisement container. autoScroll
        // is called with 3000 ms on every emission.
        viewModel.advertisement.observe(viewLifecycleOwner) { newList ->
            binding.appBar.isVisible = !newList.isNullOrEmpty()
            binding.clAdvertisement.isVisible = !newList.isNullOrEmpty()
            advertisementAdapter.submitList(newList)
            binding.vpAdvertisement.autoScroll(3000L)
        }

        when (viewModel.argsList.kind) {
            OfferKind.MALL_OFFER -> {
                viewModel.promotions.observe(viewLifecycleOwner) { newList ->
                    promotionAdapter.submitList(newList)
                    binding.tvEmptyState.isVisible = newList.isNullOrEmpty()
                }
            }
            OfferKind.MEMBER_EXCLUSIVE -> {
                // Both deals and rewards trigger the same update, and it submits
                // viewModel.completeList rather than the emitted value. Either source changing
                // therefore refreshes the list from whatever completeList currently holds, and the
                // empty state follows that same list.
                viewModel.deals.observe(viewLifecycleOwner) {
                    voucherAdapter.submitList(viewModel.completeList)
                    binding.tvEmptyState.isVisible = viewModel.completeList.isEmpty()
                }
                viewModel.rewards.observe(viewLifecycleOwner) {
                    voucherAdapter.submitList(viewModel.completeList)
                    binding.tvEmptyState.isVisible = viewModel.completeList.isEmpty()
                }
            }
            else -> {}
        }

        // If linkTo or its url is null, the safe calls pass null to processScheme.
        advertisementAdapter.setOnItemClickListener { advertisement ->
            processScheme(this, advertisement.linkTo?.url?.toUri())
        }

        promotionAdapter.setOnItemClickListener {
            val fragment = PromotionDetailFragment()
            fragment.arguments = PromotionDetailArgs(promotionId = it.id).toBundle()
            // findController is nullable, and when it is null the tap does nothing.
            findController?.pushFragment(fragment = fragment)
        }

        // The voucher detail screen receives the item's code as voucherNo, together with its kind.
        voucherAdapter.onItemClick = { newItem ->
            val fragment = VoucherDetailFragment()
            fragment.arguments = VoucherDetailArgs(voucherNo = newItem.code, kind = newItem.kind).toBundle()
            findController?.pushFragment(fragment = fragment)
        }
    }

}
