/*
 * Shows an indoor map with a level picker, a search dialog for picking a target and a second one
 * for picking a source, and route display between the two. onCreateView gets the view model from
 * the fragment arguments, builds one button per level and embeds the MapControllerView made in
 * onCreate. The dialogs and the Stop button write viewModel.targetNode and sourceNode and then
 * call updateUI, which picks one of three screen states from which nodes are set. Two atomic flags
 * make the argument-driven preselection run only on first resume and make escalator routing the
 * default once per new route. Position tracking runs from onResume to onPause.
 */
package com.norlelio.pavilionbj.map

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.norlelio.pavilionbj.R
import com.norlelio.pavilionbj.databinding.FragmentMapBinding
import com.norlelio.pavilionbj.models.Level
import com.norlelio.pavilionbj.models.Location
import com.norlelio.pavilionbj.models.Promotion
import com.norlelio.pavilionbj.navigation.findController
import com.norlelio.pavilionbj.navigation.launchDialog
import com.norlelio.pavilionbj.services.PositionManager
import com.norlelio.pavilionbj.tools.getColor
import com.norlelio.pavilionbj.tools.getDrawable
import com.norlelio.pavilionbj.tools.logScreenView
import java.util.concurrent.atomic.AtomicBoolean

class MapFragment : Fragment() {

    /**
     * Each button's tag holds its Level; updateUI and setCurrentLevelButton match buttons to
     * levels only through that tag.
     */
    private lateinit var levelButtons: MutableList<Button>
    /**
     * Callback run in onDestroy, stored through the public function of the same name.
     */
    private var setOnDestroyListener: (() -> Unit)? = null
    private lateinit var factory: MapViewModelFactory

    /**
     * Flips from false to true on the first onResume, so nodes named in the arguments are applied
     * once and not again on later resumes.
     */
    private val isCreated = AtomicBoolean(false)
    /**
     * True while no full route is shown; updateUI uses it so the escalator route is forced only on
     * the first draw of a new route, and a later lift choice is not overwritten on redraw.
     */
    private val isReset = AtomicBoolean(true)

    internal lateinit var viewModel: MapViewModel

    private lateinit var mapControllerView: MapControllerView
    private lateinit var binding: FragmentMapBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logScreenView(this)
        // Made once per fragment instance rather than per view, so the same map view is re-added
        // whenever the view is recreated; onDestroyView detaches it first.
        mapControllerView = MapControllerView(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val args = MapArgs(arguments)
        factory = MapViewModelFactory(args)
        // ViewModelProvider returns the existing instance for this fragment if there is one, so
        // the fresh factory only matters on first creation.
        viewModel = ViewModelProvider(this, factory).get<MapViewModel>(MapViewModel::class.java)

        binding = FragmentMapBinding.inflate(inflater, container, false).apply {
            viewModel = this@MapFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }

        levelButtons = mutableListOf()
        // If levels is null no buttons are built and levelButtons stays empty, so the visibility
        // loops in updateUI do nothing.
        viewModel.levels?.forEach { level ->
            val button = Button(context)
            button.run {
                text = level.label
                textSize = 14f
                gravity = Gravity.CENTER_HORIZONTAL
                setTextColor(getColor(R.color.colorPrimary))
                layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // Keeps the default vertical padding and drops the horizontal padding.
                setPaddingRelative(0, paddingTop, 0, paddingBottom)
                tag = level
                background = getDrawable(R.drawable.shape_level)
                setOnClickListener {
                    mapControllerView.newLevel = level
                    mapControllerView.setLevel(level)
                    binding.btnSelectedLevel.text = level.label
                    showLevels(false)
                }
            }
            binding.llcLevelLayout.addView(button)
            levelButtons.add(button)
            // Highlights the button for whatever level the map view already reports as selected
            // when the buttons are built.
            if (level == mapControllerView.selectedContainerView?.level) {
                binding.btnSelectedLevel.text = level.label
                button.background = getDrawable(R.drawable.shape_level_selected)
                button.setTextColor(getColor(R.color.colorSecondary))
            }
        }
        binding.llMapContainer.run {
            addView(mapControllerView)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ibMapClose.setOnClickListener {
            findController?.popFragment()
        }

        binding.btnSearch.setOnClickListener {
            // Disabled so a second tap cannot open another dialog; the dialog's destroy listener
            // enables it again.
            it.isEnabled = false
            val dialog = MapSearchFragment().apply {
                setOnItemClickListener { location ->
                    viewModel.targetNode.value = null
                    viewModel.sourceNode.value = null
                    this@MapFragment.getLocationNode(location, "To which floor?") { targetShop ->
                        viewModel.targetNode.value = targetShop
                        updateUI()
                    }
                    dismiss()
                }
                setOnDestroyListener {
                    it.isEnabled = true
                }
            }
            launchDialog(dialog)
        }

        binding.ibEscalator.setOnClickListener {
            viewModel.setRouteForEscalator()
            selectTransportation(true)
            mapControllerView.isRestoredAfter = false
            updateUI()
        }
        binding.ibElevator.setOnClickListener {
            viewModel.setRouteForLift()
            selectTransportation(false)
            mapControllerView.isRestoredAfter = false
            updateUI()
        }

        mapControllerView.setListener(object : MapControllerListener {
            override fun didSelectLevel(level: Level) {
                setCurrentLevelButton(level)
            }

            override fun didSelectPromotion(promotion: Promotion) {

            }
        })
        binding.btnSelectedLevel.setOnClickListener {
            showLevels(true)
        }

        // Controls Go layout
        binding.iGoLayout.btnGo.setOnClickListener {
            it.isEnabled = false
            val dialog = MapSearchFragment().apply {
                // Passes the current target's id, or null when there is no target, to the source
                // search dialog.
                arguments = MapSearchArgs(locationId = (viewModel.targetShop.value as Location?)?.id).toBundle()
                setOnItemClickListener { location ->
                    this@MapFragment.getLocationNode(location, "From which floor?") { sourceShop ->
                        viewModel.sourceNode.value = sourceShop
                        updateUI()
                    }
                    dismiss()
                }
                setOnDestroyListener {
                    it.isEnabled = true
                }
            }
            launchDialog(dialog)
        }

        // Controls Stop layout
        binding.iStopLayout.btnStop.setOnClickListener {
            // Clearing only the source sends updateUI to the target-only state, which shows Go
            // again and sets isReset back to true.
            viewModel.sourceNode.value = null
            updateUI()
        }
    }

    override fun onResume() {
        super.onResume()
        // Positions are tracked while the map is on screen.
        PositionManager.start()
        // For example, with both argument nodes found, both are set and updateUI then draws the
        // route; with only a target, it is shown alone; with neither, nothing changes.
        if (isCreated.compareAndSet(false, true)) {
            val targetShop = viewModel.nodes?.get(viewModel.args.targetNode)
            val sourceShop = viewModel.nodes?.get(viewModel.args.sourceNode)
            if (targetShop != null && sourceShop != null) {
                viewModel.targetNode.value = targetShop
                viewModel.sourceNode.value = sourceShop
                // Here updateUI runs on a later pass of the handler, while the target-only branch
                // below runs it at once.
                getHandler().postDelayed({
                    updateUI()
                }, 1)
            } else if (targetShop != null) {
                viewModel.targetNode.value = targetShop
                updateUI()
            }
        }
    }

    override fun onPause() {
        // Stopped before super.onPause, matching the start in onResume.
        PositionManager.stop()
        super.onPause()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Redraws from the view model's current nodes once the restored view state is applied.
        updateUI()
    }

    /**
     * Both nodes set means route mode with Stop shown; target only means the node is shown with
     * Go; neither hides both layouts. The last two also reset isReset.
     */
    fun updateUI() {
        val sourceShop = viewModel.sourceNode.value
        val targetShop = viewModel.targetNode.value
        if (sourceShop != null && targetShop != null) {
            // Only the first draw of a route sets escalator routing; later calls keep whatever
            // mode the user picked.
            if (isReset.compareAndSet(true, false)) {
                viewModel.setRouteForEscalator()
                selectTransportation(true)
            }
            mapControllerView.showRouteOnMap(viewModel.routes)
            // For example, if the route covers levels A and B, only those two buttons stay visible
            // and every other level button is hidden.
            val routeLevels = viewModel.routes.mapNotNull { route -> route.levelObj }
            val levels = levelButtons.filter { routeLevels.contains(it.tag as Level) }
            levelButtons.forEach { levelButton ->
                levelButton.visibility = if (levels.contains(levelButton)) View.VISIBLE else View.GONE
            }
            binding.llNavigationMode.visibility = View.VISIBLE
            binding.iGoLayout.clGoLayout.visibility = View.GONE
            binding.iStopLayout.clStopLayout.visibility = View.VISIBLE
        } else if (targetShop != null) {
            mapControllerView.showNodeOnMap(targetShop)
            levelButtons.forEach { levelButton ->
                levelButton.visibility = View.VISIBLE
            }
            binding.llNavigationMode.visibility = View.GONE
            binding.iGoLayout.clGoLayout.visibility = View.VISIBLE
            binding.iStopLayout.clStopLayout.visibility = View.GONE
            isReset.set(true)
        } else {
            levelButtons.forEach { levelButton ->
                levelButton.visibility = View.VISIBLE
            }
            binding.llNavigationMode.visibility = View.GONE
            binding.iGoLayout.clGoLayout.visibility = View.GONE
            binding.iStopLayout.clStopLayout.visibility = View.GONE
            isReset.set(true)
        }
    }

    /**
     * Both buttons get the same white color filter; only the background shows which mode is
     * selected.
     */
    private fun selectTransportation(isEscalator: Boolean) {
        if (isEscalator) {
            binding.ibEscalator.setBackgroundResource(R.drawable.shape_level_selected)
            binding.ibEscalator.setColorFilter(getColor(R.color.bgWhite))
            binding.ibElevator.setBackgroundResource(R.drawable.shape_level)
            binding.ibElevator.setColorFilter(getColor(R.color.bgWhite))
        } else {
            binding.ibElevator.setBackgroundResource(R.drawable.shape_level_selected)
            binding.ibElevator.setColorFilter(getColor(R.color.bgWhite))
            binding.ibEscalator.setBackgroundResource(R.drawable.shape_level)
            binding.ibEscalator.setColorFilter(getColor(R.color.bgWhite))
        }
    }

    /**
     * Matches by equality with each button's tag, so exactly the buttons equal to the level are
     * highlighted and all others are reset.
     */
    private fun setCurrentLevelButton(level: Level) {
        binding.btnSelectedLevel.text = level.label
        for (btn in levelButtons) {
            if (level == btn.tag) {
                btn.setBackgroundResource(R.drawable.shape_level_selected)
                btn.setTextColor(getColor(R.color.colorSecondary))
            } else {
                btn.setBackgroundResource(R.drawable.shape_level)
                btn.setTextColor(getColor(R.color.colorPrimary))
            }
        }
    }

    /**
     * Show or hide level container
     */
    private fun showLevels(show: Boolean) {
        // The selected-level button and the level list are never visible together.
        binding.btnSelectedLevel.visibility = if (show) View.GONE else View.VISIBLE
        binding.cvLevelLayout.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun setOnDestroyListener(listener: (() -> Unit)? = null) {
        setOnDestroyListener = listener
    }

    override fun onDestroyView() {
        // Detaches the long-lived map view so it can be added to the next inflated container;
        // addView fails on a child that still has a parent.
        binding.llMapContainer.removeView(mapControllerView)
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Runs when the fragment itself is destroyed, not when only its view is torn down.
        setOnDestroyListener?.invoke()
        super.onDestroy()
    }

}
