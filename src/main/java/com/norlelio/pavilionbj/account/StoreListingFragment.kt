/*
 * Shows a searchable, alphabetically sorted list of displayed outlets and hands the tapped outlet
 * to a caller-supplied listener before popping itself off the navigation stack. Outlet data flows
 * from the view model's stores LiveData into updateAdapter, which applies the current search
 * keywords and submits the result to the adapter. Query text changes store new keywords on the
 * view model and rerun the same filtering. A caller must register its listener through onItemClick
 * before a tap for the outlet to be delivered. The scroll observer is registered when the view is
 * created and removed when it is destroyed.
 */
package com.norlelio.pavilionbj.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.norlelio.pavilionbj.databinding.FragmentStoreListingBinding
import com.norlelio.pavilionbj.models.Outlet
import com.norlelio.pavilionbj.navigation.findController
import com.norlelio.pavilionbj.tools.logScreenView

class StoreListingFragment : Fragment() {
    private lateinit var binding: FragmentStoreListingBinding
    private lateinit var viewModel: StoreListingViewModel
    private val adapter = StoreRecyclerAdapter()

    /**
     * Whenever the adapter reports inserted rows, the list jumps back to position 0 so new matches
     * at the top stay in view.
     */
    private val scrollToTopObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            binding.rvStores.scrollToPosition(0)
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

        // Scoping to the fragment keeps the view model, including its keywords, across view
        // recreation and configuration changes.
        viewModel = ViewModelProvider(this).get(StoreListingViewModel::class.java)
        binding = FragmentStoreListingBinding.inflate(inflater, container, false)

        binding.rvStores.adapter = adapter

        adapter.registerAdapterDataObserver(scrollToTopObserver)

        viewModel.getStores {

        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.iToolbar.toolbar.setNavigationOnClickListener {
            findController?.popFragment()
        }

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, and each new
        // outlet map is filtered again with the current keywords.
        viewModel.stores.observe(viewLifecycleOwner) { updateAdapter() }

        binding.svSearch.setOnQueryTextListener(object :SearchView.OnQueryTextListener {
            // Returning false keeps SearchView's default submit handling; filtering already
            // happens on every text change.
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Split the query into lowercase keywords, dropping trailing empty parts
                viewModel.keywords = newText.toString().trim().lowercase().split(" ".toRegex()).dropLastWhile { it.isEmpty() }
                // For example, "West Mall " becomes ["west", "mall"], and an empty query becomes
                // an empty list, so nothing is filtered. Doubled spaces leave an empty keyword in
                // the middle, and it matches every outlet that has text.
                updateAdapter()
                return true
            }
        })

        // With no listener registered, a tap only pops the fragment.
        adapter.setOnItemClickListener {
            setOnItemClickListener?.invoke(it)
            findController?.popFragment()
        }
    }

    /**
     * The adapter is a field that outlives the view, so the observer must be removed here or it
     * would reach a stale binding.
     */
    override fun onDestroyView() {
        adapter.unregisterAdapterDataObserver(scrollToTopObserver)
        super.onDestroyView()
    }

    /**
     * Keywords combine as AND. For example, ["west", "mall"] keeps "West Mall" but drops "Mall
     * East". Once any keyword exists, outlets with null displayText are excluded.
     */
    fun updateAdapter() {
        var filtered = viewModel.stores.value ?: emptyList()
        // Each keyword narrows the list further
        viewModel.keywords.forEach { keyword ->
            filtered = filtered.filter { outlet ->
                outlet.displayText?.lowercase()?.contains(keyword) ?: false
            }
        }
        // Sorting is case-insensitive, and sortedBy places outlets with null text first.
        adapter.submitList(filtered.sortedBy { outlet -> outlet.displayText?.lowercase() })
    }

    /**
     * Stays null until onItemClick is called.
     */
    private var setOnItemClickListener: ((Outlet)->Unit)? = null
    fun onItemClick(listener: (Outlet)-> Unit) {
        setOnItemClickListener = listener
    }
}
