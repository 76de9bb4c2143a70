/*
 * Searches promotions and vouchers by the typed text and shows the matches in a two-column grid.
 * Each query change stores the lowercased term and its space-separated keywords on the view model,
 * then updateAdapter filters both full lists. It writes the matching ids and codes back to the
 * view model and hands both lists to the adapter. Updates to either observed list run the same
 * filtering again. Tapping a result pushes its detail screen.
 */
package com.norlelio.pavilionbj.offer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.norlelio.pavilionbj.databinding.FragmentVoucherSearchBinding
import com.norlelio.pavilionbj.home.PromotionDetailArgs
import com.norlelio.pavilionbj.home.PromotionDetailFragment
import com.norlelio.pavilionbj.navigation.findController
import com.norlelio.pavilionbj.tools.GridSpacingItemDecoration
import com.norlelio.pavilionbj.tools.logScreenView

class VoucherSearchFragment : Fragment() {

    private lateinit var binding: FragmentVoucherSearchBinding
    private lateinit var viewModel: VoucherSearchViewModel
    private var onDestroyListener: (() -> Unit)? = null
    private val adapter = VoucherSearchAdapter()

    /**
     * Registered in onCreateView and unregistered in onDestroyView, because it reaches into
     * binding. Any insertion, such as a new result set, brings the grid back to the first item.
     */
    private val scrollToTopObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            binding.rvSearch.scrollToPosition(0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logScreenView(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewModel = ViewModelProvider(this).get(VoucherSearchViewModel::class.java)
        binding = FragmentVoucherSearchBinding.inflate(inflater, container, false)

        binding.btnDone.setOnClickListener {
            findController?.popFragment()
        }

        binding.rvSearch.adapter = adapter
        binding.rvSearch.addItemDecoration(GridSpacingItemDecoration(2, 8.0f, true))
        adapter.registerAdapterDataObserver(scrollToTopObserver)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both observers call the same rebuild, so a data refresh applies the current keywords to
        // the new lists.
        viewModel.promotions.observe(viewLifecycleOwner) {
            updateAdapter()
        }

        viewModel.deals.observe(viewLifecycleOwner) {
            updateAdapter()
        }

        binding.svSearch.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Filtering already runs on every keystroke, so submit has nothing extra to do.
            override fun onQueryTextSubmit(query: String?): Boolean = false

            override fun onQueryTextChange(newText: String?): Boolean {
                viewModel.searchTerm = newText.toString().trim().lowercase()
                // With an empty query, trim gives "", split gives [""], and dropLastWhile leaves
                // an empty list, which clears the grid.
                viewModel.keywords = viewModel.searchTerm.split(Regex(" ")).dropLastWhile { it.isEmpty() }
                updateAdapter()
                return true
            }
        })

        adapter.onPromotionItemClick = {
            val fragment = PromotionDetailFragment()
            fragment.arguments = PromotionDetailArgs(
                it.id
            ).toBundle()
            findController?.pushFragment(fragment)
        }

        adapter.onVoucherItemClick = {
            val fragment = VoucherDetailFragment()
            fragment.arguments = VoucherDetailArgs(it.code, it.kind).toBundle()
            findController?.pushFragment(fragment)
        }
    }

    private fun updateAdapter() {

        // No keywords means an empty grid rather than the whole catalogue.
        if (viewModel.keywords.isEmpty()) {
            adapter.submitList(ArrayList())
            return
        }

        var completePromoList = viewModel.getPromos()
        var completeDealList = viewModel.getCompleteList()

        // Every keyword has to match the start of a word in the name or title
        viewModel.keywords.forEach {
            // Putting a space before both the keyword and the name means a match must start a
            // word. For example, " summer sale" contains " sale", but " wholesale" does not. Each
            // pass narrows the list further, so every keyword must match.
            val searchWord = " $it"
            val filteredSearchList = completePromoList.filter { promotion ->
                " ${promotion.name?.lowercase()}".contains(searchWord)
            }
            completePromoList = filteredSearchList.toMutableList()
        }

        viewModel.keywords.forEach {
            val searchWord = " $it"
            val filteredSearchList = completeDealList.filter { voucher ->
                " ${voucher.title.lowercase()}".contains(searchWord)
            }
            completeDealList = filteredSearchList
        }
        // The surviving ids and codes are recorded on the view model after both filters have run.
        viewModel.promotionIds = completePromoList.map { it.id }
        viewModel.voucherCodes = completeDealList.map { it.code }

        adapter.addList(
            completePromoList,
            completeDealList,
            viewModel.searchTerm.isNotEmpty(),
        )
    }

    override fun onDestroyView() {
        // This must happen before super so the observer cannot scroll a view that is being torn
        // down.
        adapter.unregisterAdapterDataObserver(scrollToTopObserver)
        super.onDestroyView()
    }

    /**
     * Calling it with no argument clears any earlier listener.
     */
    fun setOnDestroyListener(listener: (() -> Unit)? = null) {
        onDestroyListener = listener
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs once the fragment itself is destroyed, not just its view, after the superclass has
        // finished.
        onDestroyListener?.invoke()
    }
}
