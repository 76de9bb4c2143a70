/*
 * Shows one promotion's detail screen from the promotion id in the fragment arguments, binding a
 * view model built from that id to the layout and listing similar promotions horizontally.
 * onCreateView must run first, since the listeners and observers set in onViewCreated use its
 * binding and view model. Tapping a similar promotion pushes a new instance of this fragment for
 * that id.
 */
package com.norlelio.pavilionbj.home

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.norlelio.pavilionbj.R
import com.norlelio.pavilionbj.databinding.FragmentPromotionDetailBinding
import com.norlelio.pavilionbj.navigation.findController
import com.norlelio.pavilionbj.offer.SimilarPromotionRecyclerAdapter
import com.norlelio.pavilionbj.tools.HorizontalSpacingItemDecoration
import com.norlelio.pavilionbj.tools.launchShare
import com.norlelio.pavilionbj.tools.logScreenView

class PromotionDetailFragment : Fragment() {
    private lateinit var binding: FragmentPromotionDetailBinding
    private lateinit var factory: PromotionDetailViewModelFactory
    private lateinit var viewModel: PromotionDetailViewModel
    private lateinit var args: PromotionDetailArgs

    /**
     * Kept on the fragment, so the same adapter and its list are reattached when the view is
     * recreated.
     */
    private val similarPromotionAdapter = SimilarPromotionRecyclerAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logScreenView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requireArguments throws when no bundle was set, so callers must supply arguments as the
        // click handler below does.
        val bundle = requireArguments()
        this.args = PromotionDetailArgs(bundle)
        factory = PromotionDetailViewModelFactory(this.args)
        // Scoped to the fragment, so an existing view model is reused across view recreation and
        // the factory only matters for its first creation.
        viewModel = ViewModelProvider(this, factory).get(PromotionDetailViewModel::class.java)
        binding = FragmentPromotionDetailBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.iToolbar.toolbar.inflateMenu(R.menu.menu_share)

        binding.wvText.setBackgroundColor(Color.TRANSPARENT)

        binding.iSimilarPromotions.rvItem.adapter = similarPromotionAdapter
        binding.iSimilarPromotions.rvItem.addItemDecoration(
            HorizontalSpacingItemDecoration(8f)
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.iToolbar.toolbar.setNavigationOnClickListener {
            findController?.popFragment()
        }

        // A null or empty list hides the whole similar section, and submitList(null) also clears
        // the adapter.
        viewModel.similarPromotions.observe(viewLifecycleOwner, { promotions ->
            binding.iSimilarPromotions.clParent.isVisible =
                promotions != null && promotions.isNotEmpty()
            similarPromotionAdapter.submitList(promotions)
        })

        // The share listener is replaced on each emission so it captures the latest promotion;
        // before the first emission none is set, and a null promotion leaves the click unhandled.
        viewModel.promotion.observe(viewLifecycleOwner, { promotion ->
            binding.iToolbar.toolbar.setOnMenuItemClickListener { menuItem ->
                if (promotion == null) return@setOnMenuItemClickListener false
                when (menuItem.itemId) {
                    R.id.m_share -> {
                        val title = "Find out more about ${promotion.name} on Sample Plaza Mobile App."
                        val link = "https://qr.sampleplaza.example/sample-plaza/?promotion=${promotion.id}"
                        launchShare(title, link)
                        true
                    }
                    else -> false
                }
            }
        })

        similarPromotionAdapter.setOnItemClickListener {
            val fragment = PromotionDetailFragment().apply {
                arguments = PromotionDetailArgs(promotionId = it.id).toBundle()
            }
            findController?.pushFragment(fragment)
        }
    }
}
