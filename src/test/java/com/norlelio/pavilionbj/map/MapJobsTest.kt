/*
 * Drives the mall map through the running app under Robolectric: opening it from the directory tab
 * or by link, search, level picking, routing, drag and pinch gestures, and the user's position
 * marker. Each test launches MainActivity and waits for DataRepository to hold the map levels and
 * nodes. It then reaches the map's parts by view ids and child positions: the controller is the
 * map container's first child, and the controller's second child holds the pins. What is on screen
 * is read back as plain strings, such as level codes and pin descriptions, and compared with the
 * route and shop data. The helpers poll with TestSupport.waitFor rather than checking once,
 * because fragments, list diffs and data loads finish over several main-looper passes.
 */
package com.norlelio.pavilionbj.map

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.norlelio.pavilionbj.MainActivity
import com.norlelio.pavilionbj.R
import com.norlelio.pavilionbj.TestSupport
import com.norlelio.pavilionbj.services.DataRepository
import com.norlelio.pavilionbj.services.PositionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import androidx.appcompat.app.AlertDialog
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.SensorEventBuilder
import java.time.Duration

/**
 * Native graphics mode lets the first test draw the controller into a real bitmap and count the
 * colours of its pixels.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MapJobsTest {

    /**
     * Set by start() or by the first-start test; every helper that reads activity needs one of
     * them to have run first.
     */
    private lateinit var app: ActivityController<MainActivity>
    /**
     * A getter, so each use reads the controller's current activity rather than one captured
     * earlier.
     */
    private val activity get() = app.get()

    /**
     * Polls until an instance of cls is found, resumed and shown, then returns the last instance
     * found. The wait's condition can only hold with a non-null f, so the final !! relies on
     * waitFor not returning before that.
     */
    private fun <T : Fragment> waitForFragment(cls: Class<T>): T {
        var f: T? = null
        TestSupport.waitFor { f = TestSupport.find(activity, cls); f?.isResumed == true && f?.view?.isShown == true }
        return f!!
    }

    /** Starts the app and waits for the server's map graph and drawings, which MainActivity fetches. */
    private fun start() {
        app = TestSupport.launch()
        // Three levels and a non-empty node list mean that both the level drawings and the graph
        // have arrived; the tests below count on both, for example on three level buttons.
        TestSupport.waitFor { DataRepository.mapLevels.value?.size == 3 && DataRepository.nodes.value?.isNotEmpty() == true }
    }

    private fun openFromDirectory(): MapFragment {
        start()
        // Selecting the Directory tab through the bottom bar is what brings up the wayfinding
        // button, so the click waits until that button is shown.
        activity.findViewById<BottomNavigationView>(R.id.bnv_tabs).selectedItemId = R.id.m_directory
        TestSupport.waitFor { activity.findViewById<View>(R.id.btn_store_wayfinding)?.isShown == true }
        activity.findViewById<View>(R.id.btn_store_wayfinding).performClick()
        return waitForFragment(MapFragment::class.java)
    }

    /** A link the user taps while the app runs. */
    private fun openLink(link: String): MapFragment {
        start()
        // newIntent hands the link to the activity that is already running, as a tap from outside
        // the app does while it is open.
        app.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        return waitForFragment(MapFragment::class.java)
    }

    /**
     * The cast assumes the controller is the container's first child; any other child order there
     * breaks it.
     */
    private fun MapFragment.controller() =
        requireView().findViewById<ViewGroup>(R.id.ll_map_container).getChildAt(0) as MapControllerView

    /**
     * Buttons come back in layout order, which the tests expect to be top floor first: L1, G, LG.
     */
    private fun MapFragment.levelButtons() = requireView().findViewById<ViewGroup>(R.id.llc_level_layout)
        .let { ll -> (0 until ll.childCount).map { ll.getChildAt(it) as Button } }

    /**
     * The !! fails the test at once if no level container is selected.
     */
    private fun MapControllerView.level() = selectedContainerView!!.level.code

    /** The pins on screen. */
    private fun MapControllerView.pins() = (getChildAt(1) as ViewGroup).let { p -> (0 until p.childCount).map { p.getChildAt(it) as MapPinView.MapPin } }
        .map { it.javaClass.simpleName.removePrefix("Map") + ":" + it.node.id + ((it.view as? TextView)?.text?.let { t -> ":$t" } ?: "") }

    /**
     * Collects the texts TestSupport finds shown under the view with this id, in the order it
     * returns them; the card checks use the first entries.
     */
    private fun texts(v: View, id: Int) = TestSupport.shownTexts(v.findViewById(id))

    /** Opens the search sheet with [button], optionally types [query], and taps the row titled [title]. */
    private fun search(button: View, query: String?, title: String): MapSearchFragment {
        button.performClick()
        val sheet = waitForFragment(MapSearchFragment::class.java)
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.rv_shop)
        // The same sheet serves both btn_search and btn_go, and one of its two search fields is
        // shown depending on how it was opened; the query goes into whichever one is shown.
        if (query != null) {
            val field = sheet.requireView().findViewById<SearchView>(
                if (sheet.requireView().findViewById<View>(R.id.sv_search).isShown) R.id.sv_search else R.id.sv_source_search)
            field.setQuery(query, false)
        }
        // Rows are the RecyclerView's laid-out children, so the wait lasts until the filtered list
        // has laid out a row showing the title; the first such row is then clicked.
        TestSupport.waitFor { rows(list).any { TestSupport.shownTexts(it).contains(title) } }
        rows(list).first { TestSupport.shownTexts(it).contains(title) }.performClick()
        // Picking a row removes the sheet; waiting for that means the caller reads the map only
        // after the pick has taken effect.
        TestSupport.waitFor { !sheet.isAdded }
        return sheet
    }

    /**
     * Only the children the RecyclerView has laid out, not every item in its adapter.
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }

    private fun shownRowTitles(sheet: MapSearchFragment): List<String> {
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.rv_shop)
        // Idling first lets the list lay out rows for its latest data before they are read; each
        // row's first shown text is taken as its title.
        shadowOf(Looper.getMainLooper()).idle()
        return rows(list).map { TestSupport.shownTexts(it).first() }
    }

    /**
     * Advances the main looper's clock by ms, running any posted work that falls due in that time.
     */
    private fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    // The map opens from the directory, draws the current level, and the picker switches level.
    @Test
    fun mapOpensFromDirectoryWithLevelsAndDrawsTheLevel() {
        // Opened from the directory, the map starts on LG, and the picker lists the levels top to
        // bottom.
        val map = openFromDirectory()
        val ctl = map.controller()
        assertEquals(listOf("L1", "G", "LG"), map.levelButtons().map { it.text.toString() })
        assertEquals("LG", ctl.level())

        // The level's shapes reach the screen in their fill colours, and its shops are labelled.
        val shot = Bitmap.createBitmap(ctl.width, ctl.height, Bitmap.Config.ARGB_8888)
        // Drawing into a bitmap and counting exact colour matches checks that each of the two fill
        // colours covers more than 100 pixels, not where those pixels are.
        ctl.draw(Canvas(shot))
        val pixels = IntArray(shot.width * shot.height).also { shot.getPixels(it, 0, shot.width, 0, 0, shot.width, shot.height) }
        assertTrue(pixels.count { it == Color.parseColor("#d9c7a3") } > 100)
        assertTrue(pixels.count { it == Color.parseColor("#f4f1ea") } > 100)
        // The single MapShopView is drawn again onto a Canvas subclass that records each drawText
        // string instead of painting it, so the set of labels on this level can be compared.
        val drawn = mutableListOf<String>()
        val shops = (0 until ctl.selectedContainerView!!.childCount).map { ctl.selectedContainerView!!.getChildAt(it) }
            .filterIsInstance<MapShopView>().single()
        shops.draw(object : Canvas(shot) {
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) { drawn += text }
        })
        assertEquals(setOf("Kopi Corner", "Noodle House", "Fresh Mart"), drawn.toSet())

        // The selected-level button opens the picker card; choosing L1 switches the controller,
        // relabels the button and hides the card.
        map.requireView().findViewById<View>(R.id.btn_selected_level).performClick()
        assertTrue(map.requireView().findViewById<View>(R.id.cv_level_layout).isShown)
        map.levelButtons().first { it.text == "L1" }.performClick()
        TestSupport.waitFor { true }
        assertEquals("L1", ctl.level())
        assertEquals("L1", map.requireView().findViewById<Button>(R.id.btn_selected_level).text.toString())
        assertFalse(map.requireView().findViewById<View>(R.id.cv_level_layout).isShown)

        // Close dismisses the dialog and gives the directory button back.
        map.requireView().findViewById<View>(R.id.ib_map_close).performClick()
        // Closing removes the map fragment, and the wayfinding button must be enabled again so it
        // can reopen the map.
        TestSupport.waitFor { TestSupport.find(activity, MapFragment::class.java) == null }
        assertTrue(activity.findViewById<View>(R.id.btn_store_wayfinding).isEnabled)
    }

    // The search sheet lists shops by name, typed words narrow it, a pick shows the shop.
    @Test
    fun searchFindsAShopAndShowsItsCard() {
        // With no query the adapter holds every shop, ordered by title; only the first two rows
        // are compared on screen, because rows further down may not be laid out.
        val map = openFromDirectory()
        val ctl = map.controller()
        map.requireView().findViewById<View>(R.id.btn_search).performClick()
        val sheet = waitForFragment(MapSearchFragment::class.java)
        TestSupport.waitFor { shownRowTitles(sheet).isNotEmpty() }
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.rv_shop)
        assertEquals(listOf("Bounce Arena", "Fresh Mart", "Gadget Hub", "Glow Spa", "Kopi Corner",
            "Noodle House", "Page & Quill", "Star Cinema", "Urban Threads"), (list.adapter as ShopSearchRecyclerAdapter).currentList.map { it.title })
        assertEquals(listOf("Bounce Arena", "Fresh Mart"), shownRowTitles(sheet).take(2))
        // Dismissing this sheet before searching again lets search() open and wait for a fresh
        // one.
        sheet.dismiss()
        TestSupport.waitFor { !sheet.isAdded }

        // The query has mixed case, words in reverse order and extra spaces, yet it still selects
        // Star Cinema.
        search(map.requireView().findViewById(R.id.btn_search), " CINEMA star ", "Star Cinema")
        assertEquals("L1", ctl.level())
        // A pin reads as its class name without the Map prefix, then its node id, then its label
        // when it shows one. EndPin:321:Star Cinema is therefore the end pin on node 321, labelled
        // with the shop's name.
        assertEquals(listOf("EndPin:321:Star Cinema"), ctl.pins())
        // The card's first three shown texts are the shop's title, its unit and its opening hours.
        assertEquals(listOf("Star Cinema", "L1-01", "10:00 AM - 10:00 PM"), texts(map.requireView(), R.id.i_go_layout).take(3))
        assertTrue(map.requireView().findViewById<View>(R.id.btn_search).isEnabled)
    }

    // Search rules: every typed word must be in the title, in any order and case; extra spaces are harmless.
    @Test
    fun typedWordsNarrowTheList() {
        val map = openFromDirectory()
        map.requireView().findViewById<View>(R.id.btn_search).performClick()
        val sheet = waitForFragment(MapSearchFragment::class.java)
        val field = sheet.requireView().findViewById<SearchView>(R.id.sv_search)
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.rv_shop)
        // Reads the adapter's current list, which holds the whole filter result, including items
        // whose rows are not laid out.
        fun titles() = (list.adapter as ShopSearchRecyclerAdapter).currentList.map { it.title }
        fun assertTyped(query: String, expected: List<String>) {
            // The false argument types the query without submitting it, so the list must narrow on
            // the typed text alone.
            field.setQuery(query, false)
            // The list adapter compares the lists off the main thread.
            runCatching { TestSupport.waitFor(3000) { titles() == expected } }
            // A wait that runs out throws into runCatching, so this assertion still runs and its
            // message names the query.
            assertEquals(query, expected, titles())
        }
        assertTyped("quill PAGE", listOf("Page & Quill"))
        assertTyped("spa  glow", listOf("Glow Spa"))
        // Single letters count as words: among these titles only Gadget Hub contains both g and h,
        // since Glow Spa and Page & Quill have no h, and Fresh Mart, Noodle House and Urban
        // Threads have no g.
        assertTyped(" g  h ", listOf("Gadget Hub"))
        // No title contains both words, so the list empties and no rows are laid out.
        assertTyped("kopi cinema", listOf())
        assertEquals(listOf<String>(), shownRowTitles(sheet))
        // An empty query brings back every shop in the repository, sorted without regard to case.
        assertTyped("", DataRepository.shops.value!!.values.map { it.title }.sortedBy { it.lowercase() })
    }

    // A location on several levels asks for the floor, listed top to bottom; the pick gives that level's node.
    @Test
    fun floorPickerGivesTheNodeOfThePickedLevel() {
        val map = openFromDirectory()
        var picked: Int? = null
        // getLocationNode shows a dialog with this prompt for location 91 and passes the node of
        // the chosen level to the callback.
        map.getLocationNode(DataRepository.locations.value!![91]!!, "To which floor?") { picked = it?.id }
        TestSupport.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        assertEquals(listOf("Level 1 (L1)", "Ground Floor (G)", "Lower Ground (LG)"),
            (0 until list.adapter.count).map { list.adapter.getItem(it).toString() })
        // Item 1 is the Ground Floor entry, and its node for this location is 211.
        shadowOf(list).performItemClick(1)
        TestSupport.waitFor { picked != null }
        assertEquals(211, picked)
    }

    // Go asks for the start, the route is drawn level by level; lift and escalator recompute it; Stop clears it.
    @Test
    fun routeFromAShopToAnother() {
        val map = openFromDirectory()
        val ctl = map.controller()
        val v = map.requireView()
        // The first search sets the target, Urban Threads. The second, through Go, sets the start,
        // Kopi Corner, and switches to navigation mode.
        search(v.findViewById(R.id.btn_search), "urban", "Urban Threads")
        search(v.findViewById(R.id.btn_go), "kopi", "Kopi Corner")
        TestSupport.waitFor { v.findViewById<View>(R.id.ll_navigation_mode).isShown }

        // Node ids from start 121 to end 221. The route changes floor between 110 and 210, the two
        // ends of the connect pin shown on each level.
        assertEquals(listOf(121, 102, 101, 110, 210, 201, 202, 221), map.viewModel.routes.map { it.id })
        assertEquals("LG", ctl.level())
        assertEquals(listOf("StartPin:121", "ConnectPin:110:LG to G"), ctl.pins())
        // While navigating, only the levels the route passes through keep visible buttons.
        assertEquals(listOf("G", "LG"), map.levelButtons().filter { it.visibility == View.VISIBLE }.map { it.text.toString() })
        assertTrue(texts(v, R.id.i_stop_layout).containsAll(listOf("From Kopi Corner", "Urban Threads", "2")))

        // Tapping the floor-change pin shows the next level of the route.
        val pin = ctl.selectedContainerView!!.mapPins.filterIsInstance<MapPinView.MapConnectPin>().single()
        // The tap point is the pin's centre in the controller's own coordinates: the controller's
        // window position is subtracted from the pin's, and half the pin's size is added.
        val loc = IntArray(2).also { pin.getLocationInWindow(it) }
        val ctlLoc = IntArray(2).also { ctl.getLocationInWindow(it) }
        tap(ctl, loc[0] - ctlLoc[0] + pin.width / 2f, loc[1] - ctlLoc[1] + pin.height / 2f)
        assertEquals("G", ctl.level())
        assertEquals(listOf("ConnectPin:210:LG to G", "EndPin:221:Urban Threads"), ctl.pins().sorted())

        // The lift option recomputes the route without 110, through 111 and 211 instead; the
        // escalator option brings 110 back.
        v.findViewById<View>(R.id.ib_elevator).performClick()
        assertEquals(listOf(121, 102, 103, 104, 105, 111, 211, 205, 204, 203, 202, 221), map.viewModel.routes.map { it.id })
        v.findViewById<View>(R.id.ib_escalator).performClick()
        assertTrue(map.viewModel.routes.any { it.id == 110 })

        // Stop leaves navigation mode but keeps the current level and the target's end pin, and
        // all three level buttons come back.
        v.findViewById<View>(R.id.btn_stop).performClick()
        assertFalse(v.findViewById<View>(R.id.ll_navigation_mode).isShown)
        assertTrue(v.findViewById<View>(R.id.btn_go).isShown)
        assertEquals("G", ctl.level())
        assertEquals(listOf("EndPin:221:Urban Threads"), ctl.pins())
        assertEquals(3, map.levelButtons().count { it.visibility == View.VISIBLE })
    }

    // A map link with both nodes opens on the route; with only a target, on the pinned shop.
    @Test
    fun mapLinkOpensOnTheRoute() {
        // tnode gives the target and snode the start, so the route runs from node 121 to node 321.
        val map = openLink("pavilionbj://map?tnode=321&snode=121")
        // Each poll advances the looper by 10 ms, so delayed posted work gets to run before the
        // check.
        TestSupport.waitFor { idleFor(10); map.requireView().findViewById<View>(R.id.ll_navigation_mode).isShown }
        assertEquals(121, map.viewModel.routes.first().id)
        assertEquals(321, map.viewModel.routes.last().id)
        assertEquals(3, map.levelButtons().count { it.visibility == View.VISIBLE })
    }

    // At the first start of a fresh install, a shop's map link opens on the bundled map.
    @Test
    fun mapLinkAtTheFirstStartShowsTheBundledMap() {
        // Both resets come before the launch, so the map shown has to come from the app's bundled
        // data and not from data an earlier test left in DataRepository.
        DataRepository.resetCMSData()
        DataRepository.resetMapData()
        // Here the link is the launch intent itself rather than a later newIntent.
        app = TestSupport.launch(Intent(Intent.ACTION_VIEW, Uri.parse("pavilionbj://map?tnode=222")))
        val map = waitForFragment(MapFragment::class.java)
        // btn_go shows once the map is open on a target and no route is being followed.
        TestSupport.waitFor { map.requireView().findViewById<View>(R.id.btn_go).isShown }
        assertEquals(3, map.levelButtons().count { it.visibility == View.VISIBLE })
        assertEquals(listOf("EndPin:222:Gadget Hub"), map.controller().pins())
        assertEquals("Gadget Hub", texts(map.requireView(), R.id.i_go_layout).first())
    }

    // A shop's page opens the map on that shop.
    @Test
    fun shopPageOpensTheMapOnTheShop() {
        start()
        // shop/22 opens the page for Gadget Hub, whose map pin is node 222 on level G.
        app.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("pavilionbj://shop/22")))
        // The page is looked up again each time: the tab may rebuild it while the app's start-up pop-up comes.
        fun page() = waitForFragment(com.norlelio.pavilionbj.directory.ShopDetailFragment::class.java).requireView()
        TestSupport.waitFor { TestSupport.shownTexts(page()).contains("Gadget Hub") }
        page().findViewById<View>(R.id.btn_store_wayfinding).performClick()
        val map = waitForFragment(MapFragment::class.java)
        TestSupport.waitFor { map.requireView().findViewById<View>(R.id.btn_go).isShown }
        assertEquals("G", map.controller().level())
        assertEquals(listOf("EndPin:222:Gadget Hub"), map.controller().pins())
        assertEquals("Gadget Hub", texts(map.requireView(), R.id.i_go_layout).first())
    }

    /**
     * Down and up at the same point 50 ms apart, well inside the long-press timeout, so the view
     * receives a plain tap.
     */
    private fun tap(v: View, x: Float, y: Float) {
        val t = SystemClock.uptimeMillis()
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        TestSupport.waitFor { true }
    }

    /**
     * Builds one event from x, y pairs, with one pointer per pair and ids 0, 1 and so on in pair
     * order. down is the start time shared by every event of a gesture, and the 20 ms idle after
     * each event lets the map handle it.
     */
    private fun touch(v: View, down: Long, action: Int, vararg xy: Float) {
        val n = xy.size / 2
        val props = Array(n) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
        val coords = Array(n) { MotionEvent.PointerCoords().apply { x = xy[2 * it]; y = xy[2 * it + 1]; pressure = 1f; size = 1f } }
        v.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, n, props, coords, 0, 0, 1f, 1f, 0, 0, 0, 0))
        idleFor(20)
    }

    /** Two fingers on a line, [from] px apart, spread or drawn together to [to] px. */
    private fun pinch(v: View, from: Float, to: Float) {
        // Every event shares one start time and the line y = 200; pointer 0 stays at x = 100 while
        // pointer 1 moves.
        val t = SystemClock.uptimeMillis()
        val y = 200f
        touch(v, t, MotionEvent.ACTION_DOWN, 100f, y)
        // POINTER_DOWN with index 1 in the action's index bits adds the second finger, from px to
        // the right of the first.
        touch(v, t, MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100f, y, 100f + from, y)
        // The scale starts once the span has moved past the touch slop, and then follows the span.
        for (span in listOf(from, from + 40f, to)) touch(v, t, MotionEvent.ACTION_MOVE, 100f, y, 100f + span, y)
        // The second finger lifts first, then the first; the 300 ms idle gives any settling back
        // within the scale limits time to finish.
        touch(v, t, MotionEvent.ACTION_POINTER_UP or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100f, y, 100f + to, y)
        touch(v, t, MotionEvent.ACTION_UP, 100f, y)
        idleFor(300)
    }

    // A drag moves the map with the finger; pinches scale it, kept within its limits on release.
    @Test
    fun dragsMoveAndPinchesScaleWithinLimits() {
        val ctl = openFromDirectory().controller()
        val box = ctl.mapBoxView
        val (x0, y0, s0) = Triple(box.x, box.y, box.scale)
        val t = SystemClock.uptimeMillis()
        touch(ctl, t, MotionEvent.ACTION_DOWN, 100f, 100f)
        // A move at the down point comes first, then one 60 px right and 40 px down. The box
        // should shift by exactly that offset, with its scale unchanged.
        touch(ctl, t, MotionEvent.ACTION_MOVE, 100f, 100f)
        touch(ctl, t, MotionEvent.ACTION_MOVE, 160f, 140f)
        touch(ctl, t, MotionEvent.ACTION_UP, 160f, 140f)
        assertEquals(x0 + 60f, box.x, 0.5f)
        assertEquals(y0 + 40f, box.y, 0.5f)
        assertEquals(s0, box.scale, 0.001f)

        // The scale follows the span from the first move past the touch slop, at 240 px, so
        // spreading to 480 px doubles it: 480 / 240 = 2.
        pinch(ctl, 200f, 480f)
        assertEquals(s0 * 2, box.scale, 0.001f)
        // 4400 / 240 is about 18 times the starting scale; on release it is brought back to
        // mapMaxScale.
        pinch(ctl, 200f, 4400f)
        assertEquals(ctl.mapMaxScale, box.scale, 0.001f)
        // Each pinch-in multiplies the scale by 200 / 4440, about 0.045, and two of them end at
        // mapMinScale.
        pinch(ctl, 4400f, 200f)
        pinch(ctl, 4400f, 200f)
        assertEquals(ctl.mapMinScale, box.scale, 0.001f)
        // Below the smallest scale the map is centred.
        assertEquals((ctl.width - box.width * box.scale) / 2, box.x, 0.5f)
    }

    // While the map shows, a fix inside the mall moves the user marker and the compass turns it.
    @Test
    fun userPositionAndHeadingMoveTheMarker() {
        // The app gets the fine location permission, both sensors and an enabled network provider
        // before the map opens.
        val application = RuntimeEnvironment.getApplication()
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val location = application.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val sensors = application.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD))
        shadowOf(location).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        useThisDevice(location, sensors)

        val map = openFromDirectory()
        // The user marker is the single MapUserView in the selected level's container. Its second
        // child is the arrow, which is hidden until a fix arrives.
        val marker = map.controller().selectedContainerView!!.let { c ->
            (0 until c.childCount).map { c.getChildAt(it) }.filterIsInstance<MapUserView>().single() }
        val arrow = marker.getChildAt(1)
        assertFalse(arrow.visibility == View.VISIBLE)

        // The fix lies halfway between the two latitudes and a quarter of the way from the first
        // longitude to the second, with 10 m accuracy and current timestamps. The arrow's centre
        // is then expected within 5 px of (1536, 2304).
        shadowOf(location).simulateLocation(android.location.Location(LocationManager.NETWORK_PROVIDER).apply {
            latitude = (3.0716088 + 3.073442) / 2; longitude = 101.604195 + (101.60891 - 101.604195) / 4; accuracy = 10f
            time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
        TestSupport.waitFor { arrow.visibility == View.VISIBLE }
        assertEquals(1536f, arrow.x + arrow.width / 2f, 5f)
        assertEquals(2304f, arrow.y + arrow.height / 2f, 5f)

        // Gravity along z alone describes a device lying flat and face up. Sixty pairs of
        // accelerometer and magnetic readings are sent, and the arrow must then point at 270
        // degrees, within 1.
        repeat(60) {
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)).setValues(floatArrayOf(0f, 0f, 9.81f)).build())
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD)).setValues(floatArrayOf(0f, 20f, -40f)).build())
        }
        TestSupport.waitFor { true }
        assertEquals(270f, arrow.rotation, 1f)

        // Closing the map stops the updates.
        map.requireView().findViewById<View>(R.id.ib_map_close).performClick()
        TestSupport.waitFor { TestSupport.find(activity, MapFragment::class.java) == null }
        // After the map closes, no network location listener is left registered.
        assertTrue(shadowOf(location).getLocationUpdateListeners(LocationManager.NETWORK_PROVIDER).isEmpty())
    }

    /**
     * PositionManager is a Kotlin object, and it outlives this test's application in Robolectric's
     * sandbox: it is pointed at this test's location and sensor managers, and at a device with
     * both sensors, as it would find them on first use.
     */
    private fun useThisDevice(location: LocationManager, sensors: SensorManager) {
        // Each field is looked up by name and made accessible. If one is renamed in
        // PositionManager, getDeclaredField throws and this test fails before the map opens.
        mapOf("locationManager" to location, "sensorManager" to sensors, "accelerometer" to true, "compass" to true)
            .forEach { (name, value) ->
                PositionManager::class.java.getDeclaredField(name).apply { isAccessible = true }.set(PositionManager, value)
            }
    }
}
