/*
 * Lists the filter codes for one filter, using a view model built from the fragment's arguments
 * through DirectoryFilterViewModelFactory. When selectedItems is non-null, the screen works as a
 * multi-choice list: the adapter's multi-selection updates the view model, and Done sends it to
 * the onMultiItemClick listener. In single mode, tapping one item sends it to the onItemClick
 * listener. Either way the screen is then popped, and the filter code is passed along so one
 * listener can serve several filters.
 */
package com.norlelio.pavilionbj.directory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.norlelio.pavilionbj.R
import com.norlelio.pavilionbj.databinding.FragmentSystemCodeBinding
import com.norlelio.pavilionbj.models.FilterCode
import com.norlelio.pavilionbj.navigation.getFindController
import com.norlelio.pavilionbj.tools.logScreenView

class DirectoryFilterFragment : Fragment() {

    private lateinit var viewModel: DirectoryFilterViewModel
    private lateinit var binding: FragmentSystemCodeBinding
    private lateinit var factory: DirectoryFilterViewModelFactory
    private var adapter = DirectoryFilterRecyclerAdapter()
    private var menuDone: MenuItem? = null
    private var setOnItemClickListener: ((FilterCode, Int) -> Unit)? = null
    private var setOnItemsClickListener: ((List<FilterCode>, Int) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logScreenView(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // requireArguments throws if the fragment was created without an arguments Bundle.
        factory = DirectoryFilterViewModelFactory(DirectoryFilterArgs(requireArguments()))
        viewModel = ViewModelProvider(this, factory)
            .get(DirectoryFilterViewModel::class.java)
        binding = FragmentSystemCodeBinding.inflate(inflater, container, false)
        binding.rvSystemCodes.adapter = adapter
        binding.iToolbar.toolbar.inflateMenu(R.menu.menu_done)
        menuDone = binding.iToolbar.toolbar.menu.findItem(R.id.m_done)
        // Done is shown only in multi-select mode, that is, when the selection list exists, even
        // if it is empty.
        menuDone?.isVisible = viewModel.selectedItems != null
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.iToolbar.toolbar.setNavigationOnClickListener { getFindController(this)?.popFragment() }
        // The handler is attached to the item's action view. If m_done has no action view,
        // actionView is null and no handler is set.
        menuDone?.actionView?.setOnClickListener {
            // Done is visible only when selectedItems was non-null at view creation. A null here
            // throws NullPointerException.
            setOnItemsClickListener?.let { it(viewModel.selectedItems ?: throw NullPointerException(),
                    viewModel.filter) }
            getFindController(this)?.popFragment()
        }
        // Each emission resubmits the list together with the current selection, so checked states
        // are reapplied.
        viewModel.filterCodes.observe(viewLifecycleOwner) {
            adapter.submitList(it, viewModel.selectedItems)
        }
        adapter.setOnItemClickListener { filterCode ->
            setOnItemClickListener?.let { it(filterCode, viewModel.filter) }
            getFindController(this)?.popFragment()
        }
        // The selection is kept in the view model, so it outlives view recreation and is what Done
        // sends.
        adapter.setOnItemsClickListener {
            viewModel.selectedItems = it
        }
    }

    /**
     * Listeners live only in fields. After the fragment is recreated they are null until
     * registered again.
     */
    fun onItemClick(listener: (FilterCode, Int) -> Unit) {
        setOnItemClickListener = listener
    }

    fun onMultiItemClick(listener: (List<FilterCode>, Int) -> Unit) {
        setOnItemsClickListener = listener
    }
}
