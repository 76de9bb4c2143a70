/*
 * Shows shops in a two-column spaced grid with a toolbar whose navigation button pops the
 * fragment, and scrolls the list back to the top whenever items are inserted. The fragment-scoped
 * UrbanLeisureViewModel is set on the binding for the layout to use. The adapter field outlives
 * each view, while the insertion observer is registered when a view is created and removed when it
 * is destroyed.
 */
package com.norlelio.pavilionbj.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.norlelio.pavilionbj.databinding.FragmentUrbanLeisureBinding
import com.norlelio.pavilionbj.navigation.findController
import com.norlelio.pavilionbj.tools.GridSpacingItemDecoration
import com.norlelio.pavilionbj.tools.logScreenView

class UrbanLeisureFragment : Fragment() {

    private lateinit var binding: FragmentUrbanLeisureBinding
    private lateinit var viewModel: UrbanLeisureViewModel

    private val adapter = UrbanLeisureGridRecyclerAdapter()

    /**
     * Reads binding when the callback fires, so it needs a live view, which is why it is
     * registered only between onViewCreated and onDestroyView.
     */
    private val scrollToTopObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            binding.rvShops.scrollToPosition(0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logScreenView(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModel =
            ViewModelProvider(this).get(UrbanLeisureViewModel::class.java)

        binding = FragmentUrbanLeisureBinding.inflate(inflater, container, false).also {
            it.viewModel = viewModel
            it.rvShops.adapter = adapter
            it.rvShops.addItemDecoration(GridSpacingItemDecoration(2, 8f, true))
            it.lifecycleOwner = viewLifecycleOwner
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.iToolbar.toolbar.setNavigationOnClickListener {
            findController?.popFragment()
        }

        /**
         * 新加载完数据后自动移到顶部
         */
        adapter.registerAdapterDataObserver(scrollToTopObserver)
    }

    override fun onDestroyView() {
        // Pairs with the registration in onViewCreated. Without this, registering the same
        // observer again on a recreated view would throw IllegalStateException.
        adapter.unregisterAdapterDataObserver(scrollToTopObserver)
        super.onDestroyView()
    }
}
