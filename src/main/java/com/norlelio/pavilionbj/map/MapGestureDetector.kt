/*
 * Turns raw touch events into map gestures for a MapGestureListener. Each event first goes to the
 * platform GestureDetector, used here only for single taps, and to a ScaleGestureDetector, used
 * for pinch factors. A manual pass then derives focus points, two-finger rotation and scroll
 * positions from copies of the previous and current events. mGestureListener must be set before
 * touches arrive, because every callback dereferences it with !!.
 */
package com.norlelio.pavilionbj.map

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import kotlin.math.PI
import kotlin.math.atan2

/**
 * 触摸手势响应检测
 */
class MapGestureDetector(context: Context) : GestureDetector.OnGestureListener, ScaleGestureDetector.OnScaleGestureListener {

    private val mGestureDetector: GestureDetector
    private val mScaleGestureDetector: ScaleGestureDetector

    var mGestureListener: MapGestureListener? = null

    /**
     * These are copies made with MotionEvent.obtain. mPointerUpEvent keeps the latest pointer-lift
     * event so that a quick final release can report where all fingers were.
     */
    private var mPointerUpEvent: MotionEvent? = null
    private var mPreviousEvent: MotionEvent? = null
    private var mCurrentEvent: MotionEvent? = null

    var isEnable = true

    init {
        mGestureDetector = GestureDetector(context, this)
        mScaleGestureDetector = ScaleGestureDetector(context, this)
    }

    //region touch

    fun onTouchEvent(event: MotionEvent?): Boolean {
        // When disabled, neither platform detector sees the event, so their internal state is not
        // updated.
        if (!isEnable) return false

        mGestureDetector.onTouchEvent(event!!)
        mScaleGestureDetector.onTouchEvent(event)

        when (event.action and MotionEvent.ACTION_MASK) {
            // A change in pointer count clears the move history, so the next ACTION_MOVE finds no
            // previous event and only records a baseline.
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN, MotionEvent.ACTION_POINTER_UP -> {
                mPointerUpEvent = null
                mPreviousEvent = null
                mCurrentEvent = MotionEvent.obtain(event)

                // The focus is the mean of all pointers. For example, pointers at x=100 and x=300
                // give 200.
                var focusX = event.getX(0)
                var focusY = event.getY(0)
                for (i in 1 until event.pointerCount) {
                    focusX += event.getX(i)
                    focusY += event.getY(i)
                }

                var count = event.pointerCount
                // On a pointer lift, the lifting finger is removed from the mean. For example,
                // pointers at x=0, 90 and 300 with the 300 one lifting give (390-300)/2 = 45.
                // mCurrentEvent is cleared so the next move starts fresh.
                if (MotionEvent.ACTION_POINTER_UP == event.action and MotionEvent.ACTION_MASK) {
                    mPointerUpEvent = mCurrentEvent
                    mCurrentEvent = null
                    count--
                    focusX -= event.getX(event.actionIndex)
                    focusY -= event.getY(event.actionIndex)
                }
                focusX /= count
                focusY /= count
                mGestureListener!!.onDown(focusX, focusY)
            }
            MotionEvent.ACTION_MOVE -> {
                // Shifts the window: the old previous copy is recycled, the old current copy
                // becomes previous and a new copy becomes current.
                mPreviousEvent?.recycle()
                mPreviousEvent = mCurrentEvent
                mCurrentEvent = MotionEvent.obtain(event)

                // The first move after a down or pointer change only stores a baseline and reports
                // nothing.
                mPreviousEvent ?: return true

                // With exactly two pointers, rotation is the change in the angle of the line from
                // pointer 0 to pointer 1, in degrees, wrapped into [-180, 180]. For example, 170°
                // then -170° gives 340, which is reported as -20.
                if (event.pointerCount == 2) {
                    val dx1 = mPreviousEvent!!.getX(1) - mPreviousEvent!!.getX(0)
                    val dy1 = mPreviousEvent!!.getY(1) - mPreviousEvent!!.getY(0)
                    val dx2 = mCurrentEvent!!.getX(1) - mCurrentEvent!!.getX(0)
                    val dy2 = mCurrentEvent!!.getY(1) - mCurrentEvent!!.getY(0)

                    val angle1 = atan2(dy1.toDouble(), dx1.toDouble())
                    val angle2 = atan2(dy2.toDouble(), dx2.toDouble())

                    var angle = (180 * (angle1 - angle2) / PI).toFloat()
                    if (angle > 180) angle -= 360 else if (angle < -180) angle += 360
                    mGestureListener!!.onRotate(angle)
                }

                // Each added pointer is averaged with the running value. This gives the midpoint
                // for two pointers, while three pointers at x=0, 0 and 90 give 45.
                var previousX = mPreviousEvent!!.getX(0)
                var previousY = mPreviousEvent!!.getY(0)
                for (i in 1 until mPreviousEvent!!.pointerCount) {
                    previousX += (mPreviousEvent!!.getX(i))
                    previousX /= 2
                    previousY += (mPreviousEvent!!.getY(i))
                    previousY /= 2
                }

                var currentX = mCurrentEvent!!.getX(0)
                var currentY = mCurrentEvent!!.getY(0)
                for (i in 1 until mCurrentEvent!!.pointerCount) {
                    currentX += (mCurrentEvent!!.getX(i))
                    currentX /= 2
                    currentY += (mCurrentEvent!!.getY(i))
                    currentY /= 2
                }

                // Both focus points are passed on, so the listener derives the pan offset itself.
                mGestureListener!!.onScroll(previousX, previousY, currentX, currentY)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                var ev = event
                // use the last pointer-up event instead if it happened within 500ms before this action
                if (mPointerUpEvent != null && event.eventTime - mPointerUpEvent!!.eventTime < 500) {
                    ev = mPointerUpEvent!!
                }

                var focusX = ev.getX(0)
                var focusY = ev.getY(0)
                for (i in 1 until ev.pointerCount) {
                    focusX += ev.getX(i)
                    focusX /= 2
                    focusY += ev.getY(i)
                    focusY /= 2
                }
                mGestureListener!!.onEnd(focusX, focusY)
            }
        }
        return true
    }

    //endregion

    //region guesture

    override fun onDown(e: MotionEvent): Boolean {
        return true
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        // The tap position is the first pointer's view coordinates, and the listener's answer is
        // returned as the handled result.
        return mGestureListener!!.onTap(e.x, e.y)
    }

    /**
     * Scrolling is computed manually in onTouchEvent, so this platform callback does nothing.
     */
    override fun onScroll(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        return true
    }

    override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        return true
    }

    override fun onShowPress(e: MotionEvent) {}

    override fun onLongPress(e: MotionEvent) {}

    //endregion

    //region scale

    override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
        mGestureListener!!.onScaleBegin()
        return true
    }

    override fun onScale(detector: ScaleGestureDetector): Boolean {
        mGestureListener!!.onScale(detector.scaleFactor)
        // Returning false keeps the detector's reference span, so each scaleFactor is measured
        // from the span at gesture begin rather than from the previous onScale.
        return false
    }

    override fun onScaleEnd(scaleGestureDetector: ScaleGestureDetector) {}

    //endregion

    interface MapGestureListener {
        fun onTap(x: Float, y: Float): Boolean
        fun onDown(x: Float, y: Float)
        fun onEnd(x: Float, y: Float)
        /**
         * x1/y1 is the previous focus and x2/y2 the current focus, in view coordinates.
         */
        fun onScroll(x1: Float, y1: Float, x2: Float, y2: Float)
        /**
         * Degrees in [-180, 180], computed as previous orientation minus current orientation.
         */
        fun onRotate(angleDelta: Float)
        fun onScaleBegin()
        fun onScale(scaleFactor: Float)
    }
}
