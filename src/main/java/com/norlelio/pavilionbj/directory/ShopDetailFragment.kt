/*
 * Shows one shop's detail screen: a view model built from the fragment's arguments is bound to the
 * layout, and clicks are wired for calling, the website, wayfinding, sharing, advertisements and
 * similar shops. onCreateView inflates the binding and attaches the adapters. onViewCreated then
 * observes the view model's similar shops, advertisements and shop, updating section visibility
 * and listeners. The shop-dependent click listeners are replaced on every shop emission, so they
 * act on the latest value, which may be null. Tapping a similar shop pushes a new instance of this
 * same fragment.
 */
package com.norlelio.pavilionbj.directory

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayoutMediator
import com.norlelio.pavilionbj.R
import com.norlelio.pavilionbj.databinding.FragmentShopDetailBinding
import com.norlelio.pavilionbj.general.AdvertisementRecyclerAdapter
import com.norlelio.pavilionbj.map.MapArgs
import com.norlelio.pavilionbj.map.MapFragment
import com.norlelio.pavilionbj.map.getLocationNode
import com.norlelio.pavilionbj.navigation.findController
import com.norlelio.pavilionbj.navigation.getDialog
import com.norlelio.pavilionbj.navigation.launchDialog
import com.norlelio.pavilionbj.tools.HorizontalSpacingItemDecoration
import com.norlelio.pavilionbj.tools.autoScroll
import com.norlelio.pavilionbj.tools.px
import com.norlelio.pavilionbj.tools.launchShare
import com.norlelio.pavilionbj.tools.launchURL
import com.norlelio.pavilionbj.tools.logScreenView
import com.norlelio.pavilionbj.tools.processScheme

class ShopDetailFragment : Fragment() {
  private lateinit var binding: FragmentShopDetailBinding
  private val advertisementAdapter = AdvertisementRecyclerAdapter(32.px)

  private val similarShopAdapter = SimilarShopRecyclerAdapter()
  /**
   * The factory reads ShopDetailArgs from requireArguments(), so arguments must be set before
   * viewModel is first accessed in onCreateView, or the access throws IllegalStateException.
   */
  private val viewModel: ShopDetailViewModel by viewModels {
    val args = ShopDetailArgs(requireArguments())
    ShopDetailViewModelFactory(args)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    logScreenView()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentShopDetailBinding.inflate(inflater, container, false)

    binding.viewModel = viewModel
    binding.lifecycleOwner = viewLifecycleOwner
    binding.iToolbar.toolbar.inflateMenu(R.menu.menu_share)
    // 0x00000000 is fully transparent ARGB, so the layout background shows through the web view.
    binding.wvText.setBackgroundColor(0x00000000)
    binding.iSimilarShops.rvItem.adapter = similarShopAdapter
    binding.iSimilarShops.rvItem.addItemDecoration(HorizontalSpacingItemDecoration(8f))

    binding.vpAdvertisement.adapter = advertisementAdapter

    // The tab configuration lambda is empty, so the mediator only creates one blank tab per
    // advertisement page, used as a page indicator.
    TabLayoutMediator(binding.tlAdvertisement, binding.vpAdvertisement) { tab, position -> }.attach()

    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.iToolbar.toolbar.setNavigationOnClickListener {
      findController?.popFragment()
    }

    viewModel.similarShops.observe(viewLifecycleOwner) {
      // Both null and an empty list hide the whole similar-shops section.
      binding.iSimilarShops.clParent.isVisible = !it.isNullOrEmpty()
      similarShopAdapter.submitList(it)
    }

    viewModel.advertisement.observe(viewLifecycleOwner) {
      binding.clAdvertisement.isVisible = !it.isNullOrEmpty()
      advertisementAdapter.submitList(it)
      // autoScroll is called again on every advertisement emission, not only the first.
      binding.vpAdvertisement.autoScroll(3000)
    }

    viewModel.shop.observe(viewLifecycleOwner) { shop ->
      binding.tvPhone.setOnClickListener {
        Intent(Intent.ACTION_DIAL).also {
          // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
          // needed.
          it.data = Uri.parse("tel:${shop?.telephone}")
          startActivity(it)
        }
      }
      binding.tvWebsite.setOnClickListener {
        shop?.link?.let { url -> launchURL(url) }
      }
      binding.btnStoreWayfinding.setOnClickListener {
        // The button is disabled only when a location node is found. The destroy listener
        // re-enables it when the map dialog closes. With no node found, the button stays enabled
        // and no map opens.
        shop?.locationObj?.let { location ->
          getLocationNode(location) { locationNode ->
            it.isEnabled = locationNode == null

            MapFragment().run {
              if (locationNode != null) {
                arguments = MapArgs(locationNode.id).toBundle()
                setOnDestroyListener {
                  it.isEnabled = true
                }
                getDialog(true).run {
                  this@ShopDetailFragment.launchDialog(this)
                }
              }
            }
          }
        }
      }
      // This returns true only for the share item while a shop is loaded. Otherwise it returns
      // false, leaving the event unconsumed.
      binding.iToolbar.toolbar.setOnMenuItemClickListener { menuItem ->
        shop?.let { shop ->
          when (menuItem.itemId) {
            R.id.m_share -> {
              val title = "Find out more about ${shop.name} at Example Mall."
              val link = "https://share.example/mall/?shop=${shop.id}"
              launchShare(title, link)
              true
            }
            else -> false
          }
        } ?: false
      }
    }

    advertisementAdapter.setOnItemClickListener {
      // A missing link or URL passes null to processScheme.
      processScheme(it.linkTo?.url?.let { url ->
        Uri.parse(url)
      })
    }

    similarShopAdapter.onItemClick = {
      findController?.pushFragment(ShopDetailFragment().apply {
        // Each push creates a fresh fragment and, through its own arguments, a separate view model
        // for the chosen shop.
        arguments = ShopDetailArgs(it.id).toBundle()
      }, "ShopDetailFragment")
    }
  }
}
