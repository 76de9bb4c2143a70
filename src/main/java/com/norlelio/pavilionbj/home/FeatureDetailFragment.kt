/*
 * Shows one feature's detail screen. The fragment arguments become FeatureDetailArgs, which key a
 * factory-built view model that is handed to the data-binding layout. The accordion LiveData feeds
 * the item list. The feature LiveData sets the web views' visibility and installs a click handler
 * that pushes a FeatureItemFragment for the tapped item. The lateinit fields are only assigned in
 * onCreateView, so onViewCreated depends on that order.
 */
package com.norlelio.pavilionbj.home

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.norlelio.pavilionbj.databinding.FragmentFeatureDetailBinding
import com.norlelio.pavilionbj.navigation.findController
import com.norlelio.pavilionbj.tools.logScreenView

class FeatureDetailFragment : Fragment() {

    private lateinit var args: FeatureDetailArgs
    private lateinit var factory: FeatureDetailViewModelFactory
    private lateinit var viewModel: FeatureDetailViewModel
    private lateinit var binding: FragmentFeatureDetailBinding
    /**
     * Created once per fragment instance rather than per view, and attached again to each new
     * binding in onCreateView.
     */
    private val featureItemAdapter = FeatureItemRecyclerAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logScreenView(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // requireArguments throws IllegalStateException when the fragment was created without an
        // arguments bundle.
        args = FeatureDetailArgs(requireArguments())
        factory = FeatureDetailViewModelFactory(args)
        // Scoped to this fragment, so the same view model is returned across configuration
        // changes; the factory is only used when none exists yet.
        viewModel = ViewModelProvider(this, factory)[FeatureDetailViewModel::class.java]
        binding = FragmentFeatureDetailBinding.inflate(inflater, container, false)

        binding.viewModel = viewModel
        // The view lifecycle is used so binding expressions stop observing when the view is
        // destroyed, even if the fragment itself remains.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.rvFeatureItems.adapter = featureItemAdapter

        // Transparent so the layout's own background shows behind both web views.
        binding.wvText.setBackgroundColor(Color.TRANSPARENT)
        binding.wvFootnote.setBackgroundColor(Color.TRANSPARENT)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.iToolbar.toolbar.setNavigationOnClickListener {
            findController?.popFragment()
        }
        viewModel.accordion.observe(viewLifecycleOwner) {
            // A null accordion is passed through unchanged.
            featureItemAdapter.submitList(it)
        }
        viewModel.feature.observe(viewLifecycleOwner) {
            // A null feature leaves the previous click listener and visibility in place. Otherwise
            // the listener is replaced on every emission so it captures the current feature's id.
            it?.also { feature ->
                featureItemAdapter.setOnItemClickListener { featureItem ->
                    featureItem.featureItemTitle?.also { itemTitle ->
                        val featureItemFragment = FeatureItemFragment()
                        featureItemFragment.arguments = FeatureItemArgs(
                            featureId = feature.id,
                            featureItemTitle = itemTitle
                        ).toBundle()
                        findController?.pushFragment(featureItemFragment)
                    }
                }
                // A null or empty description hides the web view instead of leaving blank space.
                binding.wvText.visibility = if (feature.description.isNullOrEmpty()) View.GONE else View.VISIBLE
                binding.wvFootnote.visibility =  if (feature.footnote.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        }
    }

}
