/*
 * Builds the home screen. onCreateView inflates the layout, attaches each adapter to its list or
 * pager and labels the sections. onViewCreated then subscribes to the LiveData streams of
 * HomeViewModel. Each stream hides its section when the list is null or empty, and otherwise
 * submits the list to the matching adapter, so a section shows only once it has data. Item taps go
 * through findController to detail fragments, through launchURL or processScheme for links, or
 * through switchTab to another tab. The adapters are fields, so the same instances are reattached
 * to every new view this fragment creates.
 */
package com.norlelio.pavilionbj.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayoutMediator
import com.norlelio.pavilionbj.R
import com.norlelio.pavilionbj.databinding.FragmentHomeBinding
import com.norlelio.pavilionbj.directory.DirectoryArgs
import com.norlelio.pavilionbj.directory.ShopDetailArgs
import com.norlelio.pavilionbj.directory.ShopDetailFragment
import com.norlelio.pavilionbj.general.AdvertisementRecyclerAdapter
import com.norlelio.pavilionbj.models.TABS
import com.norlelio.pavilionbj.models.TabSwitch
import com.norlelio.pavilionbj.navigation.findController
import com.norlelio.pavilionbj.navigation.switchTab
import com.norlelio.pavilionbj.services.SharedPreferences
import com.norlelio.pavilionbj.tools.HorizontalSpacingItemDecoration
import com.norlelio.pavilionbj.tools.getDrawable
import com.norlelio.pavilionbj.tools.autoScroll
import com.norlelio.pavilionbj.tools.isLoggedIn
import com.norlelio.pavilionbj.tools.launchURL
import com.norlelio.pavilionbj.tools.logScreenView
import com.norlelio.pavilionbj.tools.processScheme

class HomeFragment : Fragment() {
    /**
     * Assigned in onCreateView. onViewCreated and every observer read it, so they depend on
     * inflation having happened first.
     */
    private lateinit var binding: FragmentHomeBinding

    private val featureAdapter = FeatureRecyclerAdapter()
    private val advertisementAdapter = AdvertisementRecyclerAdapter()
    private val eventAdapter = EventRecyclerAdapter()
    /**
     * Shopping, dining and entertainment each get their own HomeShopRecyclerAdapter instance,
     * because each instance holds its own submitted list and click listener.
     */
    private val shoppingAdapter = HomeShopRecyclerAdapter()
    private val diningAdapter = HomeShopRecyclerAdapter()
    private val entertainmentLeisureAdapter = HomeShopRecyclerAdapter()
    private val touristAdapter = TouristRecyclerAdapter()

    /**
     * viewModels() scopes this to the fragment, so the loaded data outlives view recreation for as
     * long as the fragment instance lives.
     */
    private val viewModel: HomeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs in onCreate rather than onCreateView, so recreating only the view does not log
        // the screen again.
        logScreenView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        // Set up Event pager
        binding.vpEvent.adapter = eventAdapter
        // This layout manager is never set on vpEvent. Only its orientation is read, to give the
        // divider below a horizontal orientation.
        val eventLayoutManager =LinearLayoutManager(binding.vpEvent.context, RecyclerView.HORIZONTAL, false)
        val eventDividerItemDecoration = DividerItemDecoration(binding.vpEvent.context, eventLayoutManager.orientation)
        getDrawable(R.drawable.ic_divider)?.let { eventDividerItemDecoration.setDrawable(it) }
        binding.vpEvent.addItemDecoration(eventDividerItemDecoration)
        // The configure lambda is empty, so the tabs get no text or icon and only track which page
        // the pager shows.
        TabLayoutMediator(binding.tlFeature, binding.vpEvent) { _, _ ->
        }.attach()
        // Set up Advertisement pager
        binding.vpAdvertisement.adapter = advertisementAdapter
        TabLayoutMediator(binding.tlAdvertisement, binding.vpAdvertisement) { _, _ ->
        }.attach()
        binding.iFeature.tvLbl.text = getString(R.string.happenings)
        binding.iFeature.rvEvent.adapter = featureAdapter
        // Each call to onCreateView inflates new RecyclerViews, so adding the spacing decoration
        // here does not stack decorations across view recreations.
        binding.iFeature.rvEvent.addItemDecoration(HorizontalSpacingItemDecoration(8f))
        binding.iDining.tvLbl.text = getString(R.string.what_to_eat)
        binding.iShopping.tvLbl.text = getString(R.string.shopping)
        binding.iEntertainmentLeisure.tvLbl.text = getString(R.string.entertainment_Leisure)
        binding.iTourist.tvLbl.text = getString(R.string.services)

        // Set up What item's recycler view
        binding.iDining.rvWhat.adapter = diningAdapter
        binding.iDining.rvWhat.addItemDecoration(HorizontalSpacingItemDecoration(8f))
        binding.iEntertainmentLeisure.rvWhat.adapter = entertainmentLeisureAdapter
        binding.iEntertainmentLeisure.rvWhat.addItemDecoration(HorizontalSpacingItemDecoration(8f))
        binding.iShopping.rvWhat.adapter = shoppingAdapter
        binding.iShopping.rvWhat.addItemDecoration(HorizontalSpacingItemDecoration(8f))
        binding.iTourist.rvWhat.adapter = touristAdapter
        binding.iTourist.rvWhat.addItemDecoration(HorizontalSpacingItemDecoration(8f))

        binding.btnAbountPavilion.setOnClickListener {
            launchURL("https://mall.example/about")
        }
        binding.btnAboutApp.setOnClickListener {
            findController?.pushFragment(AboutAppFragment())
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner ties each subscription to the current view. The
        // binding of a destroyed view is never touched, and a recreated view does not collect
        // duplicate observers.
        viewModel.features.observe(viewLifecycleOwner) {
            binding.iFeature.clParent.isVisible = !it.isNullOrEmpty()
            featureAdapter.submitList(it)
        }
        viewModel.advertisement.observe(viewLifecycleOwner) {
            binding.clAdvertisement.isVisible = !it.isNullOrEmpty()
            advertisementAdapter.submitList(it)
            // autoScroll is called again on every advertisement emission, after the new list has
            // been submitted.
            binding.vpAdvertisement.autoScroll(3000)
        }
        viewModel.events.observe(viewLifecycleOwner) {
            binding.clEvent.isVisible = !it.isNullOrEmpty()
            eventAdapter.submitList(it)
        }
        viewModel.shopping.observe(viewLifecycleOwner) {
            binding.iShopping.clParent.isVisible = !it.isNullOrEmpty()
            shoppingAdapter.submitList(it)
        }
        viewModel.dining.observe(viewLifecycleOwner) {
            binding.iDining.clParent.isVisible = !it.isNullOrEmpty()
            diningAdapter.submitList(it)
        }
        viewModel.entertainmentLeisure.observe(viewLifecycleOwner) {
            binding.iEntertainmentLeisure.clParent.isVisible = !it.isNullOrEmpty()
            entertainmentLeisureAdapter.submitList(it)
        }
        viewModel.tourists.observe(viewLifecycleOwner){
            binding.iTourist.clParent.isVisible = !it.isNullOrEmpty()
            touristAdapter.submitList(it)
        }


        viewModel.inboxMessages.observe(viewLifecycleOwner){
            // The dot shows only for a logged-in user whose fetched message count differs from the
            // number of ids stored in SharedPreferences. Because of the ?. calls, a null list and
            // null stored ids both give null, which compare equal, so the plain icon shows. For
            // example, 5 fetched messages against 3 stored ids while logged in shows the dot.
            if (it?.size != SharedPreferences.messageIds?.size && isLoggedIn()){
                binding.ibInboxDot.visibility = View.VISIBLE
                binding.ibInbox.visibility = View.GONE
            }else{
                binding.ibInboxDot.visibility = View.GONE
                binding.ibInbox.visibility = View.VISIBLE
            }
        }

        featureAdapter.setOnItemClickListener { item ->
            findController?.pushFragment(FeatureDetailFragment().apply {
                // The detail screen receives only the item id, packed into a Bundle by
                // FeatureDetailArgs.
                arguments = FeatureDetailArgs(item.id).toBundle()
            })
        }

        advertisementAdapter.setOnItemClickListener { item ->
            processScheme(item.linkTo?.url?.toUri())
        }

        eventAdapter.setOnItemClickListener { item ->
            findController?.pushFragment(EventDetailFragment().apply {
                arguments = EventDetailArgs(item.id).toBundle()
            })
        }

        // Set here for when someone click on Shop detail
        shoppingAdapter.setOnItemClickListener { item ->
            findController?.pushFragment(ShopDetailFragment().apply {
                // Shop items open by tenantId rather than by an item id, and the dining and
                // entertainment lists below use the same mapping.
                arguments = ShopDetailArgs(item.tenantId).toBundle()
            })
        }

        // Set here for when someone click on Shop detail
        diningAdapter.setOnItemClickListener { item ->
            findController?.pushFragment(ShopDetailFragment().apply {
                arguments = ShopDetailArgs(item.tenantId).toBundle()
            })
        }

        // Set here for when someone click on Shop detail
        entertainmentLeisureAdapter.setOnItemClickListener { item ->
            findController?.pushFragment(ShopDetailFragment().apply {
                arguments = ShopDetailArgs(item.tenantId).toBundle()
            })
        }
        // Set here for when someone click on tourist
        touristAdapter.setOnItemClickListener { item ->
            launchURL(item.url)
        }

        // Both inbox buttons open the same list. Only one of them is visible at a time, as decided
        // by the inbox observer.
        binding.ibInboxDot.setOnClickListener{
            findController?.pushFragment(InboxListFragment())
        }
        binding.ibInbox.setOnClickListener{
            findController?.pushFragment(InboxListFragment())
        }

        binding.iDining.btnSeeMore.setOnClickListener {
            // Each See more button switches to TABS.TAB2 with a DirectoryArgs bundle that carries
            // a fixed string, a different one per section. The true flag is passed unchanged to
            // switchTab.
            switchTab(TabSwitch(TABS.TAB2, true, DirectoryArgs("16324").toBundle()))
        }
        binding.iShopping.btnSeeMore.setOnClickListener {
            switchTab(TabSwitch(TABS.TAB2, true, DirectoryArgs("16358").toBundle()))
        }
        binding.iEntertainmentLeisure.btnSeeMore.setOnClickListener {
            switchTab(TabSwitch(TABS.TAB2, true, DirectoryArgs("16327").toBundle()))
        }
    }
}
