/*
 * Displays a map split into levels: one container per level sits inside a box view, the box sits
 * inside a rotating scroll view, and a pin overlay is drawn on top. Every touch goes to a gesture
 * detector, whose callbacks pan, scale and rotate the box and scroll view. Its end callback clamps
 * the result and may animate it back into bounds. Showing a node or route selects that node's
 * level and centres its content point on screen; the scroll view's layout repeats this once
 * prepareAnimateToPoint has set a target. After each move the pins are re-placed from content to
 * screen coordinates, and the new* fields keep a view state that restoreState reapplies.
 */
package com.norlelio.pavilionbj.map

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.PorterDuff
import android.view.MotionEvent
import android.view.ViewGroup

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norlelio.pavilionbj.map.MapPinView.MapConnectPin
import com.norlelio.pavilionbj.models.Level
import com.norlelio.pavilionbj.models.Node
import com.norlelio.pavilionbj.services.DataRepository
import com.norlelio.pavilionbj.tools.contains

/**
 * The same instance acts as gesture listener, animator-set listener and update listener, so it
 * reacts both to touch callbacks and to every frame of the snap-back animation.
 */
@Suppress("UNNECESSARY_SAFE_CALL")
class MapControllerView(context: Context) :
    ViewGroup(context),
    MapGestureDetector.MapGestureListener,
    Animator.AnimatorListener,
    ValueAnimator.AnimatorUpdateListener {
    /**
     * Container of the visible level; its scale, rotation and position are copied onto the next
     * container that setLevel selects.
     */
    @SuppressLint("StaticFieldLeak")
    var selectedContainerView : MapContainerView? = null
    /**
     * One container per level from DataRepository, all added to mapBoxView; setLevel keeps only
     * the selected one visible.
     */
    private val mapContainerViews : List<MapContainerView>

    private val mapPinView = MapPinView(context)
    private val mapGestureDetector = MapGestureDetector(context)

    /**
     * Offscreen target created on the first dispatchDraw at the measured size and reused for every
     * later frame.
     */
    private var bitmap: Bitmap? = null
    private var bitmapCanvas: Canvas? = null

    private var backgroundColor: Int = 0

    /**
     * mapMinScale starts at 0.3 in init and the scroll view's layout adds the fit-to-view scale to
     * it; onEnd keeps the final scale between these two bounds.
     */
    var mapMinScale: Float
    var mapMaxScale: Float

    /**
     * Определяет корень в котором отображаются все слои,
     * отдельная viewGroup, поворот которой сбрасывается при анимации к точке
     */
    @SuppressLint("StaticFieldLeak")
    private var mapScrollView: ViewGroup

    /**
     * Holds every level container; its x, y and scale place the content inside mapScrollView, and
     * its pivot is set to the top-left corner in layout.
     */
    internal var mapBoxView: MapBoxView = MapBoxView(context)
    /**
     * False until prepareAnimateToPoint runs, so animateToPoint, including the call from layout,
     * does nothing before a target exists.
     */
    internal var isStarted: Boolean = false
    /**
     * isRestored marks a route target, centred at scale 1.5; isRestoredAfter records that the
     * centred state was already saved, so later animateToPoint calls reapply it.
     */
    internal var isRestored: Boolean = false
    var isRestoredAfter: Boolean = false
    internal var initialLayout: Boolean = true

    private var listener: MapControllerListener? = null

    /**
     * Saved view state written by animateToPoint and onEnd and reapplied by restoreState.
     */
    private var newX: Float = 0f
    private var newY: Float = 0f
    private var newScale: Float = 1f
    private var newRotation: Float = 0f
    var newLevel: Level? = null

    /**
     * Content coordinates of the point that animateToPoint centres.
     */
    private var pointX: Float = 0f
    private var pointY: Float = 0f
    /**
     * Content coordinates under the finger at touch down; onScroll measures movement against them.
     */
    private var downX: Float = 0f
    private var downY: Float = 0f
    private var mapMatrix: Matrix = Matrix()
    private var mapMatrixInvert: Matrix = Matrix()

    /**
     * Box scale at pinch start; onScale multiplies it by the factor, so the factor is relative to
     * the gesture start.
     */
    private var beginScale: Float = 1.0f

    /**
     * Size taken from the last created container's suggested minimum size; used as the box bounds
     * and for the fit scale.
     */
    var contentWidth: Int = 0
    var contentHeight: Int = 0

    internal var sourceNode: Node? = null
    internal var targetNode: Node? = null

    fun setListener(listener: MapControllerListener) {
        this.listener = listener
    }

    /**
     * If no container holds the level, all containers are hidden and selectedContainerView keeps
     * its previous value.
     */
    fun setLevel(level: Level) {
        mapContainerViews.forEach {
            if (it.level == level) {
                // Copying the old transform makes the new level appear at the same place, scale
                // and rotation as the old one.
                if (selectedContainerView != null) {
                    val spc = selectedContainerView!!
                    it.scaleX = spc.scaleX
                    it.scaleY = spc.scaleY
                    it.rotation = spc.rotation
                    it.x = spc.x
                    it.y = spc.y
                }
                selectedContainerView = it
                it.visibility = VISIBLE
                mapPinView.setNodePins(selectedContainerView!!.mapPins)
                mapPinView.setMarkerPins(selectedContainerView!!.markerPins)
                updateMapPins()
                invalidate()
            } else {
                it.visibility = INVISIBLE
            }
        }
        // The level that is now shown is reported.
        listener?.didSelectLevel(level)
    }

    /**
     * Centres a content point at mapMaxScale without the restore logic.
     */
    fun locate(x: Float, y: Float) {
        prepareAnimateToPoint(x, y, false)
    }

    /**
     * Clears any route source so only the target node is tracked.
     */
    fun showNodeOnMap(node: Node) {
        sourceNode = null
        targetNode = node

        mapContainerViews.forEach {
            it.showNodeOnMap(node)
        }

        animateToNode(targetNode!!, false)
    }

    /**
     * The first node is the source and the last the target; a one-node route makes both the same
     * node.
     */
    fun showRouteOnMap(routes: List<Node>) {
        if (routes.isEmpty()) return //TODO: показать пользователю, что "нельзя построить маршрут"

        sourceNode = routes[0]
        targetNode = routes.get(routes.size - 1)

        mapContainerViews.forEach {
            it.showRouteOnMap(routes)

            // Tapping a connect pin switches to the level of the pin's adjacent node and keeps
            // that level in newLevel for restoreState.
            val connectPins = it.mapPins.filterIsInstance<MapConnectPin>()
            connectPins.forEach {
                it.setOnClickListener {
                    val pin = (it as MapConnectPin)
                    val levelObj = pin.adjacentNode?.levelObj
                    if (levelObj != null) {
                        setLevel(levelObj)
                        newLevel = levelObj
                        listener?.didSelectLevel(newLevel!!)
                    }
                }
            }
        }

        animateToNode(sourceNode!!, true)
    }

    /**
     * Selects the node's level first, because centring uses the selected container's pins and
     * transform.
     */
    private fun animateToNode(node: Node, restore: Boolean) {
        val levelObj = node.levelObj
        if (levelObj != null) {
            setLevel(levelObj)
        }
        prepareAnimateToPoint(node.xScaled, node.yScaled, restore)
    }

    /**
     * When not restoring, clearing isRestoredAfter makes each animateToPoint call re-centre and
     * save the state again.
     */
    private fun prepareAnimateToPoint(x: Float, y: Float, restore: Boolean) {
        isStarted = true
        isRestored = restore
        if (!isRestored)
            isRestoredAfter = isRestored
        pointX = x
        pointY = y
        animateToPoint()
    }

    @Suppress("SENSELESS_COMPARISON")
    internal fun animateToPoint() {
        if (isStarted) {
            // Rotation is reset before the point is mapped, so the centring offset is computed in
            // unrotated coordinates.
            mapScrollView.rotation = 0.0f
            val mapScaleWithoutGesture = if (isRestored) 3f / 2f else mapMaxScale
            setMapScale(mapScaleWithoutGesture)

            // Example: in a 1080×1920 view with the point mapped to (700, 400), the box moves by
            // -160 in x and +560 in y, which puts the point at (540, 960).
            val midPoint = mapPointsFromContentToScreen(pointX, pointY)
            mapBoxView.x -= midPoint[0] - width / 2f
            mapBoxView.y -= midPoint[1] - height / 2f
            // Only the first call of a restore sequence saves this centred state; gestures later
            // overwrite it in onEnd.
            if (!isRestoredAfter) {
                newX = mapBoxView.x
                newY = mapBoxView.y
                newScale = mapScaleWithoutGesture
                newRotation = mapScrollView.rotation
                newLevel = null
            }

            if (selectedContainerView != null)
                selectedContainerView!!.level?.let { listener?.didSelectLevel(it) }
            updateMapPins()
            // On a repeat call with a route target, the saved state is reapplied instead of
            // re-centring, so a layout pass does not undo the user's pan or zoom.
            if (isRestored) {
                if (isRestoredAfter) {
                    restoreState()
                }
                isRestoredAfter = true
            } else {
                isRestoredAfter = false
            }
        }
    }

    /**
     * Pins live in mapPinView outside the scaled box, so each one is moved to its node's screen
     * position after every transform change.
     */
    private fun updateMapPins() {
        mapPinView.mapPins.forEach {
            val point = mapPointsFromContentToScreen(it.node.xScaled, it.node.yScaled)
            val x = point[0]
            val y = point[1]
            it.x = x
            it.y = y
        }
        // Pins are raised in sorted order, so the greatest pin ends up drawn on top.
        mapPinView.mapPins.sorted().forEach { it.bringToFront() }
    }

    /**
     * Scale is set before x and y, because the box position is stored for that scale.
     */
    private fun restoreState() {
        setMapScale(newScale)
        mapBoxView.x = newX
        mapBoxView.y = newY
        mapScrollView.rotation = newRotation
        if (newLevel != null) setLevel(newLevel!!)
        updateMapPins()
    }

    private fun setMapScale(scale: Float) {
        mapBoxView.scale = scale
        invalidate()
    }

    private fun setMapX(x: Float) {
        mapBoxView.x = x
        invalidate()
    }

    private fun setMapY(y: Float) {
        mapBoxView.y = y
        invalidate()
    }

    /**
     * The combined scroll and box matrix is inverted, turning a view point into content
     * coordinates.
     */
    private fun mapPointsFromScreenToContent(x: Float, y: Float): FloatArray {
        val point: FloatArray = floatArrayOf(x, y)
        mapMatrix.reset()
        mapMatrix.setConcat(mapScrollView.matrix, mapBoxView.matrix)
        mapMatrix.invert(mapMatrixInvert)
        mapMatrixInvert.mapPoints(point)
        return point
    }

    /**
     * The forward combined matrix maps content coordinates to this view's coordinates.
     */
    private fun mapPointsFromContentToScreen(x: Float, y: Float): FloatArray {
        val point: FloatArray = floatArrayOf(x, y)
        mapMatrix.reset()
        mapMatrix.setConcat(mapScrollView.matrix, mapBoxView.matrix)
        mapMatrix.mapPoints(point)
        return point
    }

    // Children are drawn into an offscreen bitmap, which is then copied onto the canvas
    override fun dispatchDraw(canvas: Canvas) {
        // The bitmap is sized once, from the size measured at the first draw.
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
            bitmapCanvas = Canvas(bitmap!!)
        }
        bitmapCanvas!!.save()
        // CLEAR mode wipes the bitmap to transparent whatever backgroundColor holds, removing the
        // previous frame.
        bitmapCanvas!!.drawColor(backgroundColor, PorterDuff.Mode.CLEAR)
        super.dispatchDraw(bitmapCanvas!!)
        bitmapCanvas!!.restore()
        canvas.drawBitmap(bitmap!!, 0f, 0f, null)
    }

    /**
     * Children never receive touches directly; taps reach pins only through onTap and callOnClick.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return mapGestureDetector.onTouchEvent(ev)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Children are laid out only once; after that their position comes from transforms alone.
        if (initialLayout) {
            mapBoxView.layout(l, t, r, b)
            mapScrollView.layout(l, t, r, b)
            mapPinView.layout(l, t, r, b)
            initialLayout = false
        }
    }

    override fun onDown(x: Float, y: Float) {
        val point = mapPointsFromScreenToContent(x, y)
        downX = point[0]
        downY = point[1]
    }

    /**
     * The box moves by exactly the content offset times its scale, so the finger's point maps back
     * to downX and downY, and each event applies only the motion since the last one.
     */
    override fun onScroll(x1: Float, y1: Float, x2: Float, y2: Float) {
        val point = mapPointsFromScreenToContent(x2, y2)
        val deltaX = (point[0] - downX) * mapBoxView.scaleX
        val deltaY = (point[1] - downY) * mapBoxView.scaleY
        mapBoxView.x += deltaX
        mapBoxView.y += deltaY
        updateMapPins()
        invalidate()
    }

    override fun onScaleBegin() {
        beginScale = mapBoxView.scale
    }

    override fun onScale(scaleFactor: Float) {
        mapBoxView.scale = beginScale * scaleFactor
        invalidate()
    }

    /**
     * Example: rotation 170 and delta -20 give 190, which wraps to -170, keeping rotation within
     * -180..180.
     */
    override fun onRotate(angleDelta: Float) {
        var rotate : Float = mapScrollView.rotation - angleDelta
        rotate %= 360.0f
        if (rotate > 180.0f) rotate -= 360.0f
        if (rotate < -180.0f) rotate += 360.0f
        mapScrollView.rotation = rotate
        invalidate()
    }

    override fun onEnd(x: Float, y: Float) {
        var scaleAnimation = false
        val scaleX = x
        val scaleY = y
        var mapX = mapBoxView.x
        var mapY = mapBoxView.y
        var mapScale = mapBoxView.scale
        val animators : MutableList<Animator> = ArrayList<Animator>()
        val minStartX = 500.0f
        val minStartY = 500.0f
        // Target scale is the current scale clamped to the range, e.g. 7.5 becomes 6.0 and 0.2
        // becomes mapMinScale.
        val minScale = Math.min(Math.max(mapMinScale, mapScale), mapMaxScale)
        if (mapBoxView.scale > mapMaxScale) {
            // The screen point is mapped to content, then scaled by the target scale; subtracting
            // keeps that content point under the pinch focus after scaling down.
            val fixPoint = floatArrayOf(scaleX, scaleY)
            val invertedMatrix = Matrix()
            mapBoxView.getMatrix().invert(invertedMatrix)
            invertedMatrix.postScale(minScale, minScale)
            invertedMatrix.mapPoints(fixPoint)
            mapX = scaleX - fixPoint[0]
            mapY = scaleY - fixPoint[1]
            scaleAnimation = true
        }
        // The left and top edges may sit at most 500 px inside the view; hitting that bound marks
        // contentFit.
        mapX = Math.min(minStartX, mapX)
        mapY = Math.min(minStartY, mapY)
        var contentFit = mapX == minStartX || mapY == minStartY
        // Example: view width 1080, box width 2000 and scale 1 give a lower bound of -2000 + 1080
        // - 500 = -1420.
        mapX = Math.max((-mapBoxView.width * minScale) + width.toFloat() - minStartX, mapX)
        mapY = Math.max((-mapBoxView.height * minScale) + height.toFloat() - minStartY, mapY)
        contentFit = contentFit || mapX == (-mapBoxView.width * minScale) + width.toFloat() - minStartX || mapY == (-mapBoxView.height * minScale) + height.toFloat() - minStartY
        // Below the minimum, the clamped content is centred in the view instead.
        if (mapBoxView.scale < mapMinScale) {
            scaleAnimation = true
            mapX = (width.toFloat() - mapBoxView.width * minScale) / 2
            mapY = (height.toFloat() - mapBoxView.height * minScale) / 2
        }
        // The animators drive setMapScale, setMapX and setMapY through their update listeners.
        val scaleAnimator = ValueAnimator.ofFloat(mapBoxView.scale, minScale)
        val xAnimator = ValueAnimator.ofFloat(mapBoxView.x, mapX)
        val yAnimator = ValueAnimator.ofFloat(mapBoxView.y, mapY)
        scaleAnimator.addUpdateListener { setMapScale(it.animatedValue as Float) }
        xAnimator.addUpdateListener { setMapX(it.animatedValue as Float) }
        yAnimator.addUpdateListener { setMapY(it.animatedValue as Float) }
        scaleAnimator.addUpdateListener(this)
        xAnimator.addUpdateListener(this)
        yAnimator.addUpdateListener(this)
        animators.add(scaleAnimator)
        animators.add(xAnimator)
        animators.add(yAnimator)
        // The start values were captured above, so the final state is set at once; the set only
        // runs when a bound was hit, and its update listeners then replay the motion from the old
        // values.
        setMapScale(minScale)
        setMapX(mapX)
        setMapY(mapY)
        // The clamped state becomes the saved state that restoreState reapplies.
        newX = mapBoxView.x
        newY = mapBoxView.y
        newScale = mapBoxView.scale
        newRotation = mapScrollView.rotation
        if (scaleAnimation || contentFit) {
            val animatorSet = AnimatorSet()
            animatorSet.addListener(this)
            animatorSet.setDuration(200)
            animatorSet.playTogether(animators)
            animatorSet.start()
        }
        updateMapPins()
    }

    /**
     * Only connect pins react to taps; the first pin containing the point receives a click and
     * ends the search.
     */
    override fun onTap(x: Float, y: Float): Boolean {
        mapContainerViews.forEach {
            val onClickPins : List<MapConnectPin> = it.mapPins.filterIsInstance<MapConnectPin>()
            onClickPins.forEach {
                if (it.contains(x, y)) {
                    it.callOnClick()
                    return true
                }
            }
        }
        return false
    }

    /**
     * Gestures are disabled while the snap-back set runs, so touches cannot fight the animation.
     */
    override fun onAnimationStart(animation: Animator) {
        mapGestureDetector.isEnable = false
    }

    override fun onAnimationEnd(animation: Animator) {
        mapGestureDetector.isEnable = true
        updateMapPins()
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        updateMapPins()
    }

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}

    /**
     * Views are built here, but scales and positions are set in mapScrollView's layout once its
     * size is known.
     */
    init {
        setClipChildren(false)

        mapMinScale = 0.3f
        mapMaxScale = 6.0f

        val crashlytics = FirebaseCrashlytics.getInstance()
        val zeroException = Throwable("Scale is infinite")

        mapScrollView = object : ViewGroup(context) {
            override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
                // If contentWidth or contentHeight is zero, these divisions give infinity, which
                // the check below reports to Crashlytics.
                val scaleX = width.toFloat() / contentWidth
                val scaleY = height.toFloat() / contentHeight
                mapMinScale += scaleX.coerceAtMost(scaleY)
                if (mapMinScale.isInfinite()) {
                    crashlytics.log("Width: ${width}, Height: ${height}")
                    crashlytics.log("ContentWidth: ${contentWidth.toFloat()}, ContentHeight: ${contentHeight.toFloat()}")
                    crashlytics.log("SourceNode: ${this@MapControllerView.sourceNode?.location}, TargetNode: ${this@MapControllerView.targetNode?.location}")

                    crashlytics.log("initialLayout: ${this@MapControllerView.initialLayout}, isStarted: ${this@MapControllerView.isStarted}, isRestored: ${this@MapControllerView.isRestored}, isRestoredAfter ${this@MapControllerView.isRestoredAfter}")

                    FirebaseCrashlytics.getInstance().recordException(zeroException)
                }
                // The box gets the content size with a top-left pivot, so scaling keeps x and y as
                // the content's top-left corner.
                mapBoxView.left = 0
                mapBoxView.top = 0
                mapBoxView.right = contentWidth
                mapBoxView.bottom = contentHeight
                mapBoxView.pivotX = 0f
                mapBoxView.pivotY = 0f
                mapBoxView.scale = mapMinScale
                // Centres the scaled content, e.g. width 1080 with content 2000 at scale 0.54
                // gives x = 0.
                mapBoxView.x = (width - contentWidth * mapBoxView.scale) / 2
                mapBoxView.y = (height - contentHeight * mapBoxView.scale) / 2
                animateToPoint()
            }
        }

        val levels = DataRepository.levels.value?.values?.toMutableList()
        mapContainerViews = levels?.map {
            val containerView = MapContainerView(context, it, mapBoxView as ViewGroup, mapScrollView, this)
            contentWidth = containerView.suggestedMinimumWidth
            contentHeight = containerView.suggestedMinimumHeight
            // Marker pins get a click listener that does nothing
            containerView.markerPins.forEach { markerPin ->
                markerPin.view.setOnClickListener {}
            }
            containerView.visibility = INVISIBLE
            mapBoxView.addView(containerView)
            return@map containerView
        } ?: listOf()

        if (levels != null && levels.isNotEmpty()) {
            // The level whose code is "L3" is shown first when present; otherwise the first level
            // is.
            val initialLevel = levels.find { it.code == "L3" } ?: levels[0]
            setLevel(initialLevel)
        }

        mapScrollView.setClipChildren(false)
        mapScrollView.addView(mapBoxView)
        addView(mapScrollView)
        addView(mapPinView)
        // Gesture callbacks start arriving only after this listener is set, once all child views
        // exist.
        mapGestureDetector.mGestureListener = this
    }
}
