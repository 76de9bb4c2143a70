/*
 * Displays one feature item's HTML in a web view. The arguments bundle becomes FeatureItemArgs,
 * which key a factory-built view model. Once the view exists, the fragment observes featureItem
 * and reloads the web view with its HTML on every change. The toolbar's navigation button pops
 * this fragment. The layout is given no view model or lifecycle owner, so this observer is its
 * only source of data.
 */
package com.norlelio.pavilionbj.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.norlelio.pavilionbj.databinding.FragmentFeatureItemBinding
import com.norlelio.pavilionbj.navigation.findController
import com.norlelio.pavilionbj.tools.loadData

class FeatureItemFragment : Fragment() {
    private lateinit var args: FeatureItemArgs
    private lateinit var factory: FeatureItemViewModelFactory
    private lateinit var viewModel: FeatureItemViewModel
    private lateinit var binding: FragmentFeatureItemBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Needs a bundle from which both fields can be restored; a missing arguments bundle throws
        // IllegalStateException.
        args = FeatureItemArgs(requireArguments())
        factory = FeatureItemViewModelFactory(args)
        viewModel = ViewModelProvider(this, factory)[FeatureItemViewModel::class.java]
        binding = FragmentFeatureItemBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.iToolbar.toolbar.setNavigationOnClickListener {
            findController?.popFragment()
        }
        viewModel.featureItem.observe(viewLifecycleOwner) {
            // A null item passes null content to loadData.
            binding.wvFeatureItem.loadData(it?.htmlItemContent)
        }
    }

}
