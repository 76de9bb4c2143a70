/*
 * Shows a list of system codes from SystemCodeViewModel and hands the user's choice back to
 * whoever registered a listener, in one of two modes. When the view model's selectedItems is null,
 * tapping a row calls the single-item listener with the row and viewModel.filter, then pops the
 * fragment. When it is non-null, taps toggle rows in the adapter, and each change is written back
 * to viewModel.selectedItems; the toolbar's done action then reports the whole list with the
 * filter. Listeners set through onItemClick and onMultiItemClick must be in place before the user
 * taps.
 */
package com.norlelio.pavilionbj.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.norlelio.pavilionbj.R
import com.norlelio.pavilionbj.databinding.FragmentSystemCodeBinding
import com.norlelio.pavilionbj.models.Outcome
import com.norlelio.pavilionbj.models.SystemCode
import com.norlelio.pavilionbj.navigation.findController
import com.norlelio.pavilionbj.tools.logScreenView
import com.norlelio.pavilionbj.tools.showSimpleToast

class SystemCodeFragment : Fragment() {
    private lateinit var binding: FragmentSystemCodeBinding
    private lateinit var viewModel: SystemCodeViewModel
    private lateinit var factory: SystemCodeViewModelFactory
    private val adapter: SystemCodeRecyclerAdapter = SystemCodeRecyclerAdapter()
    private var menuDone: MenuItem? = null
    private var setOnItemClickListener: ((SystemCode, Int) -> Unit)? = null
    private var setOnItemsClickListener: ((List<SystemCode>, Int) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logScreenView(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requireArguments throws if the fragment was created without an arguments bundle.
        val args = SystemCodeArgs(requireArguments())
        factory = SystemCodeViewModelFactory(args)
        // The view model is scoped to this fragment and built from the parsed args, so the
        // selection in it outlives a rebuilt view.
        viewModel = ViewModelProvider(this, factory).get(SystemCodeViewModel::class.java)

        binding = FragmentSystemCodeBinding.inflate(inflater, container, false)
        binding.rvSystemCodes.adapter = adapter
        binding.iToolbar.toolbar.inflateMenu(R.menu.menu_done)
        menuDone =
            binding.iToolbar.toolbar.menu.findItem(R.id.m_done).also {
                // The done action only appears in multi-select mode, which is when selectedItems
                // starts out non-null.
                it?.isVisible = viewModel.selectedItems != null
            }

        // Only failures are acted on here, as a toast; success needs no handling in this callback.
        viewModel.getSystemCode {
            when (it) {
                is Outcome.Success -> {}
                is Outcome.Failure -> showSimpleToast(it.message)
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.iToolbar.toolbar.setNavigationOnClickListener { findController?.popFragment() }
        // The click is set on the item's action view, so if the menu item has none, the done
        // action does nothing.
        menuDone?.actionView?.setOnClickListener {
            // This runs only from the done action, which is shown only when selectedItems was
            // non-null.
            setOnItemsClickListener?.invoke(viewModel.selectedItems!!, viewModel.filter)
            findController?.popFragment()
        }
        // Each emission passes the current selection along with the list, replacing the adapter's
        // own selection copy.
        viewModel.getSystemCodes().observe(viewLifecycleOwner) { it ->
            adapter.submitList(it, viewModel.selectedItems)
        }
        adapter.setOnItemClickListener { item ->
            setOnItemClickListener?.invoke(item, viewModel.filter)
            findController?.popFragment()
        }
        // The adapter sends its selection list after every toggle, so the view model always holds
        // the latest choice.
        adapter.setOnItemsClickListener { list ->
            viewModel.selectedItems = list
        }
    }

    fun onItemClick(listener: (SystemCode, Int) -> Unit) {
        setOnItemClickListener = listener
    }

    fun onMultiItemClick(listener: (List<SystemCode>, Int) -> Unit) {
        setOnItemsClickListener = listener
    }
}
