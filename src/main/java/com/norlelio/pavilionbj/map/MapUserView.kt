/*
 * Draws the user's position on the map as a heading arrow over a proximity circle, driven by
 * PositionManager callbacks. The view listens only while attached to a window. validUpdated shows
 * or hides both markers and sets firstValid, so the next positionUpdated places them directly
 * while later ones animate. dispatchDraw reapplies the inverse map scale to the arrow so it keeps
 * its screen size when the map zooms.
 */
package com.norlelio.pavilionbj.map

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.view.View
import android.view.ViewGroup

import com.norlelio.pavilionbj.services.PositionListener
import com.norlelio.pavilionbj.services.PositionManager

class MapUserView(context: Context,
                  private val mapBoxView: ViewGroup,
                  private val parent: ViewGroup) : ViewGroup(context), PositionListener {
    companion object {
        /**
         * Arrow size in dp, matching the 35-unit box of UserView's path; onLayout multiplies it by
         * density.
         */
        private const val WIDTH = 35
        private const val HEIGHT = 35
    }

    private val userView = UserView(context)
    private val proximityView = ProximityView(context)

    /**
     * True between a valid fix and the first position after it, which is then placed without
     * animation.
     */
    private var firstValid = false

    private val density = resources.displayMetrics.density
    private val accuracy = 1f

    /**
     * The proximity view is added first so the arrow draws over it; both stay hidden until a valid
     * fix.
     */
    init {
        proximityView.visibility = INVISIBLE
        addView(proximityView)
        userView.visibility = INVISIBLE
        addView(userView)
    }

    // Listens for positions while attached, i.e. while the map shows.
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        PositionManager.addListener(this)
    }

    override fun onDetachedFromWindow() {
        PositionManager.removeListener(this)
        super.onDetachedFromWindow()
    }

    override fun validUpdated(valid: Boolean) {
        if (valid) {
            userView.visibility = VISIBLE
            proximityView.visibility = VISIBLE
            firstValid = true
        } else {
            userView.visibility = INVISIBLE
            proximityView.visibility = INVISIBLE
        }
    }

    /**
     * Positions are centres, so half the child size is subtracted: with a 70-pixel arrow and x
     * 200, the arrow's x becomes 165. Each property gets its own ObjectAnimator, which uses the
     * default duration because none is set.
     */
    override fun positionUpdated(x: Float, y: Float, accuracy: Float) {
        if (firstValid) {
            userView.x = x - userView.width / 2f
            userView.y = y - userView.height / 2f
            proximityView.x = x - proximityView.width / 2f
            proximityView.y = y - proximityView.height / 2f
            proximityView.scaleX = this.accuracy
            proximityView.scaleY = this.accuracy
            firstValid = false
        } else {
            ObjectAnimator.ofFloat(userView, "x", x - userView.width / 2f).start()
            ObjectAnimator.ofFloat(userView, "y", y - userView.height / 2f).start()
            ObjectAnimator.ofFloat(proximityView,"x",  x - proximityView.width / 2f).start()
            ObjectAnimator.ofFloat(proximityView,"y",  y - proximityView.height / 2f).start()
            ObjectAnimator.ofFloat(proximityView,"scaleX", this.accuracy).start()
            ObjectAnimator.ofFloat(proximityView,"scaleY", this.accuracy).start()

            parent.invalidate()
        }
    }

    /**
     * Rotation uses the view's default pivot, its centre.
     */
    override fun headingUpdated(angle: Float) {
        userView.rotation = angle

        parent.invalidate()
    }

    /**
     * Runs on each draw of this group; a map scale of 4 gives the arrow 0.25, cancelling the zoom.
     */
    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)

        // Apply Map Inverse Transformations
        userView.scaleX = 1f / mapBoxView.scaleX
        userView.scaleY = 1f / mapBoxView.scaleY

        // Scale the proximity circle by the accuracy
        proximityView.scaleX = accuracy
        proximityView.scaleY = accuracy
    }

    /**
     * Ignores the given bounds: both children sit at the origin and are moved only through their x
     * and y translation.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        userView.layout(0, 0, (WIDTH * density).toInt(), (HEIGHT * density).toInt())
        proximityView.layout(0, 0, 1, 1)
    }

    private inner class ProximityView(context: Context) : View(context) {
        private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG)

        init {
            fillPaint.color = Color.parseColor("#330000FF")
            fillPaint.style = Paint.Style.FILL

            strokePaint.color = Color.BLUE
            strokePaint.style = Paint.Style.STROKE
        }

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)

            canvas.save()
            // Uses width for both centre coordinates and the radius, so it assumes a square view.
            canvas.drawCircle(width / 2f, width / 2f, width / 2f, fillPaint)
            canvas.restore()
        }
    }

    private inner class UserView(context: Context) : View(context) {
        private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG)

        private val path = Path()

        init {
            fillPaint.color = Color.BLUE
            fillPaint.strokeJoin = Paint.Join.ROUND
            fillPaint.style = Paint.Style.FILL

            strokePaint.color = Color.WHITE
            strokePaint.style = Paint.Style.STROKE
            strokePaint.strokeJoin = Paint.Join.ROUND
            strokePaint.strokeWidth = 5f

            // Upward arrow with a notch at the bottom, in dp units because onDraw scales the
            // canvas by density.
            path.moveTo(1.5f, 33.5f)
            path.lineTo(17.39f, 1.5f)
            path.lineTo(17.61f, 1.5f)
            path.lineTo(33.5f, 33.5f)
            path.lineTo(17.61f, 27.06f)
            path.lineTo(1.5f, 33.5f)
            path.close()
        }

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)

            canvas.save()
            canvas.scale(density, density)
            // The stroke is drawn before the fill so the fill covers its inner half, leaving a
            // white outline outside the shape.
            canvas.drawPath(path, strokePaint)
            canvas.drawPath(path, fillPaint)
            canvas.restore()
        }
    }
}
