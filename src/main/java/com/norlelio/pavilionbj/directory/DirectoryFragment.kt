/*
 * Shows a searchable shop directory with an advertisement carousel above a three-column shop grid.
 * The view model is built from the fragment arguments and holds the shop list, the selected
 * category id and the parsed search keywords. Changes to the shops, the category or the search
 * text all call updateAdapter, which rebuilds the filtered list from the view model's current
 * state and submits it to the adapter. Taps push a category filter screen or shop details onto the
 * controller, open the map as a dialog, or pass an advertisement link to processScheme.
 */
package com.norlelio.pavilionbj.directory

import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayoutMediator
import com.norlelio.pavilionbj.databinding.FragmentDirectoryBinding
import com.norlelio.pavilionbj.general.AdvertisementRecyclerAdapter
import com.norlelio.pavilionbj.map.MapFragment
import com.norlelio.pavilionbj.navigation.findController
import com.norlelio.pavilionbj.navigation.getDialog
import com.norlelio.pavilionbj.navigation.launchDialog
import com.norlelio.pavilionbj.tools.GridSpacingItemDecoration
import com.norlelio.pavilionbj.tools.px
import com.norlelio.pavilionbj.tools.logScreenView
import com.norlelio.pavilionbj.tools.autoScroll
import com.norlelio.pavilionbj.tools.processScheme
import java.util.ArrayList
import java.util.Locale

class DirectoryFragment : Fragment() {

    /**
     * Assigned in onCreateView, so any use before the view is created throws.
     */
    internal lateinit var viewModel: DirectoryViewModel
    private lateinit var factory: DirectoryViewModelFactory
    private val adapter = ShopRecyclerAdapter()
    private val advertisementAdapter = AdvertisementRecyclerAdapter(24.px)
    private lateinit var binding: FragmentDirectoryBinding

    /**
     * Jumps the grid back to the first row whenever items are inserted, so a newly filtered result
     * is shown from the top; it reads binding, so it is registered only while the view exists.
     */
    private val scrollToTopObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            binding.rvShops.scrollToPosition(0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logScreenView()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val args = DirectoryArgs(arguments)
        factory = DirectoryViewModelFactory(args)
        // The provider returns the same view model for this fragment when the view is recreated,
        // so the filter state survives.
        viewModel = ViewModelProvider(this, factory).get(DirectoryViewModel::class.java)

        binding = FragmentDirectoryBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.rvShops.adapter = adapter
        binding.rvShops.addItemDecoration(
            GridSpacingItemDecoration(3, spacingInDp = 10.0f, includeEdge = true)
        )
        // Lets the layout's data-bound LiveData follow the view lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner

        // Advertisement
        binding.vpAdvertisement.adapter = advertisementAdapter
        // The empty configuration callback gives the tabs no text or icon; they only track the
        // pager position.
        TabLayoutMediator(
            binding.tlAdvertisement,
            binding.vpAdvertisement
        ) { _, _ -> }.attach()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Advertisement
        viewModel.advertisement.observe(viewLifecycleOwner) { ads ->
            binding.clAdvertisement.visibility =  if(!ads.isNullOrEmpty()) View.VISIBLE else View.GONE
            advertisementAdapter.submitList(ads)
            binding.vpAdvertisement.autoScroll(3000L)
        }

        adapter.registerAdapterDataObserver(scrollToTopObserver)

        binding.etKeyword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Trimming and lowercasing with Locale.ROOT makes matching independent of the
                // device locale, e.g. "  Coffee Bar " becomes "coffee bar".
                viewModel.searchTerm = binding.etKeyword.text.toString().trim().lowercase(
                    Locale.ROOT
                )
                // Splitting on single spaces gives ["coffee", "bar"]; dropping trailing empty
                // strings turns an empty term into no keywords, so no keyword filter applies.
                viewModel.keywords = viewModel.searchTerm.split(" ").dropLastWhile { it.isEmpty() }
                updateAdapter()
            }

        })

        binding.etCategory.setOnClickListener {
            val filterFragment = DirectoryFilterFragment()
            filterFragment.arguments = DirectoryFilterArgs(1).toBundle()
            // Setting categoryId triggers its observer, which reruns updateAdapter.
            filterFragment.onItemClick { filter, _ -> viewModel.categoryId.value = filter.id }

            findController?.pushFragment(filterFragment)
        }

        binding.btnCategoryClear.setOnClickListener {
            viewModel.categoryId.value = null
        }

        binding.btnStoreWayfinding.setOnClickListener {
            // Disabled so a second tap cannot open another map while one is showing; the map's
            // destroy listener enables it again.
            it.isEnabled = false
            val mapFragment = MapFragment()
            mapFragment.setOnDestroyListener { it.isEnabled = true }
            launchDialog(mapFragment.getDialog(true))
        }

        viewModel.shops.observe(viewLifecycleOwner, {
            updateAdapter()
        })

        viewModel.categoryId.observe(viewLifecycleOwner, {
            updateAdapter()
        })

        adapter.onItemClick = {
            val detailsFragment = ShopDetailFragment()
            detailsFragment.arguments = ShopDetailArgs(it.id).toBundle()

            findController?.pushFragment(detailsFragment, tag = "ShopDetailFragment")
        }

        // Advertisement
        advertisementAdapter.setOnItemClickListener {
            // An advertisement without a link passes a null uri to processScheme.
            val uri = it.linkTo?.url?.let { url -> Uri.parse(url) }
            processScheme(uri)
        }
    }

    override fun onDestroyView() {
        adapter.unregisterAdapterDataObserver(scrollToTopObserver)
        super.onDestroyView()
    }

    private fun updateAdapter() {

        // Each call starts from the full shop list, so earlier filtering is never compounded.
        var shops = viewModel.shops.value ?: ArrayList()
        val categoryID = viewModel.categoryId.value
        if (categoryID != null)
            // Shops whose categories are null are dropped whenever a category is selected.
            shops =
                shops.filter { shop -> shop.categories?.any { category -> category.id == categoryID } == true }
                    .toMutableList()

        // Keywords are combined with AND: each one narrows the list further. The leading space
        // means a keyword must start a word in shop.keyword, e.g. " cof" matches " coffee bar" but
        // not " decoffee".
        viewModel.keywords.forEach { keyword ->
            val keywordWithPrefix = " $keyword"
            shops = shops.filter { shop -> shop.keyword.contains(keywordWithPrefix) }.toMutableList()
        }

        adapter.submitList(shops)
    }
}
