/*
 * Shows tourist entries in a two-column grid inside a fragment with a toolbar whose navigation
 * button pops the fragment. The fragment-scoped TouristViewModel supplies a LiveData list, and
 * onViewCreated observes it and passes each emission to the grid adapter through submitList. A
 * tapped item's url goes to launchURL. onCreateView must run before onViewCreated because it
 * assigns the lateinit binding and viewModel that the later method reads.
 */
package com.norlelio.pavilionbj.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.norlelio.pavilionbj.databinding.FragmentTouristBinding
import com.norlelio.pavilionbj.navigation.findController
import com.norlelio.pavilionbj.tools.GridSpacingItemDecoration
import com.norlelio.pavilionbj.tools.launchURL
import com.norlelio.pavilionbj.tools.logScreenView

class TouristFragment : Fragment() {

    private lateinit var binding: FragmentTouristBinding
    /**
     * Created once per fragment instance, so it outlives a destroyed and recreated view and keeps
     * its current list.
     */
    private val touristGridAdapter = TouristGridRecyclerAdapter()

    private lateinit var viewModel: TouristViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logScreenView(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModel = ViewModelProvider(this).get(TouristViewModel::class.java)

        binding = FragmentTouristBinding.inflate(inflater, container,false)
        binding.lifecycleOwner = viewLifecycleOwner

        binding.rvTourist.apply {
            adapter = touristGridAdapter
            layoutManager = GridLayoutManager(activity, 2)
            // The span count 2 given to the spacing decoration matches the two columns of the
            // GridLayoutManager above.
            addItemDecoration(GridSpacingItemDecoration(2, 14f, true))
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.iToolbar.toolbar.setNavigationOnClickListener {
            findController?.popFragment()
        }

        viewModel.tourists.observe(viewLifecycleOwner){
            touristGridAdapter.submitList(it)
        }

        touristGridAdapter.setOnItemClickListener {
            launchURL(this, it.url)
        }
    }
}
