/*
 * Shows a bottom-sheet dialog where the user narrows a list of locations by typing words and then
 * picks one. onCreateView builds the view model from the fragment arguments and binds the layout.
 * onCreateDialog sizes the sheet once it is shown, and onViewCreated connects both search fields
 * to one keyword list held in the view model. Every query change and every new shop list runs
 * updateAdapter, which keeps only the titles that contain all keywords. The host hears about a
 * picked location, or about the fragment's destruction, through the two listener setters.
 */
package com.norlelio.pavilionbj.map

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norlelio.pavilionbj.R
import com.norlelio.pavilionbj.databinding.FragmentMapSearchBinding
import com.norlelio.pavilionbj.models.Location
import com.norlelio.pavilionbj.tools.hideKeyboard
import com.norlelio.pavilionbj.tools.logScreenView
import java.util.Locale

class MapSearchFragment : BottomSheetDialogFragment() {

    /**
     * One adapter lives as long as the fragment, but onCreateView registers a new data observer on
     * it each time a view is created.
     */
    private val adapter = ShopSearchRecyclerAdapter()

    private lateinit var viewModel: MapSearchViewModel
    private lateinit var binding: FragmentMapSearchBinding
    private lateinit var factory: MapSearchViewModelFactory
    /**
     * Assigned only inside the dialog's show listener; the focus listeners set there are the only
     * readers.
     */
    private lateinit var behavior: BottomSheetBehavior<View>

    /**
     * Both listeners are set by the host through the setters below; null means nothing is called.
     */
    private var onItemClickListener: ((Location) -> Unit)? = null
    private var onDestroyListener: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        logScreenView(this)

        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = MapSearchArgs(arguments)
        factory = MapSearchViewModelFactory(args)
        viewModel = ViewModelProvider(this, factory).get(MapSearchViewModel::class.java)

        binding = FragmentMapSearchBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // Resources.getSystem() reports the whole screen, so on a 2340-px-tall display extraSpace
        // is at least 2340 px high.
        val displayMetrics: DisplayMetrics = Resources.getSystem().displayMetrics
        val height = displayMetrics.heightPixels
        binding.extraSpace.minimumHeight = height
        binding.rvShop.adapter = adapter

        // A null or empty targetShop shows only svSearch; any other value hides it and shows
        // svSourceSearch and clDestination.
        viewModel.targetShop.observe(viewLifecycleOwner, Observer {
            binding.svSearch.visibility = if (it.isNullOrEmpty()) View.VISIBLE else View.GONE
            binding.svSourceSearch.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.clDestination.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
        })

        // Any insertion scrolls back to the first row, so a freshly filtered list is seen from its
        // top.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                binding.rvShop.scrollToPosition(0)
            }
        })

        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The sheet view is looked up only when the dialog is shown; the !! throws if
        // design_bottom_sheet is missing.
        dialog.setOnShowListener { dialogIntf ->
            val bottomSheetDialog = dialogIntf as BottomSheetDialog
            val bottomSheetInternal = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)!!

            behavior = BottomSheetBehavior.from(bottomSheetInternal)
            // A ratio of .8 makes the half-expanded state 80% of the parent height, e.g. 1872 px
            // of 2340. The sheet opens in that state, and the peek height is the full screen
            // height.
            behavior.halfExpandedRatio = .8f
            behavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
            behavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels
            behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // The keyboard is hidden in every other state, such as dragging, collapsed or
                    // hidden.
                    if (newState != BottomSheetBehavior.STATE_HALF_EXPANDED &&
                        newState != BottomSheetBehavior.STATE_SETTLING &&
                        newState != BottomSheetBehavior.STATE_EXPANDED
                    ) {
                        closeKeyboard()
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {

                }
            })
            // Gaining focus or losing it both fully expand the sheet.
            binding.svSearch.setOnQueryTextFocusChangeListener { _, _ ->
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
            binding.svSourceSearch.setOnQueryTextFocusChangeListener { _, _ ->
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
            binding.ibMapSearchClose.setOnClickListener {
                closeKeyboard()
                dialog.dismiss()
            }
        }
        return dialog
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // onViewCreated has already attached the query listeners, so they are in place when both
        // queries are cleared here.
        binding.svSearch.setQuery("", false)
        binding.svSourceSearch.setQuery("", false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.shops.observe(viewLifecycleOwner, Observer {
            updateAdapter()
        })

        binding.svSearch.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String?): Boolean {
                // Example: "  Cafe  Bar " becomes ["cafe", "", "bar"]. dropLastWhile removes only
                // trailing empties, and an inner "" matches every title. An empty query gives no
                // keywords at all.
                viewModel.keywords = newText.toString().trim().lowercase(Locale.ENGLISH).split(" ".toRegex()).dropLastWhile { it.isEmpty() }
                updateAdapter()
                return true
            }

            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }
        })

        binding.svSourceSearch.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String?): Boolean {
                // Both fields write the same keywords list, so the most recently edited field
                // decides the filter.
                viewModel.keywords = newText.toString().trim().lowercase(Locale.ENGLISH).split(" ".toRegex()).dropLastWhile { it.isEmpty() }
                updateAdapter()
                return true
            }

            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }
        })

        // The keyboard is closed before the host's callback runs.
        adapter.setOnItemClickListener {
            closeKeyboard()
            onItemClickListener?.invoke(it)
        }
    }

    fun updateAdapter() {
        // A null shop list counts as empty. Each keyword narrows the previous result, ignoring
        // case, so a title must contain all keywords. With no keywords the whole list is shown.
        var shops = viewModel.shops.value ?: ArrayList<Location>()

        viewModel.keywords.forEach { keyword ->
            shops = shops.filter { it.title.contains(keyword, ignoreCase = true) }
        }

        adapter.submitList(shops)
    }

    fun setOnItemClickListener(listener: ((Location) -> Unit)? = null) {
        onItemClickListener = listener
    }

    fun setOnDestroyListener(listener: (() -> Unit)? = null) {
        onDestroyListener = listener
    }

    override fun onDestroy() {
        // The host is notified before the fragment's own teardown.
        onDestroyListener?.invoke()
        super.onDestroy()
    }

    private fun closeKeyboard() {
        // Only the field holding focus hides the keyboard, and svSearch is checked first. If
        // neither field has focus, nothing happens.
        if (binding.svSearch.findFocus() != null) {
            val v = binding.svSearch.findFocus()
            v.hideKeyboard()
        } else if (binding.svSourceSearch.findFocus() != null) {
            val v = binding.svSourceSearch.findFocus()
            v.hideKeyboard()
        }
    }
}
