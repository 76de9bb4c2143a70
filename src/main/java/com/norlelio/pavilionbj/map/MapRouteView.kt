/*
 * Draws a route twice: a wide light-gray stroke along the whole path, and over it a narrower
 * accent stroke. The accent stroke covers a share of the path's length that grows from 0 to 1 over
 * 2.5 seconds, repeating forever. Callers fill the public path and then call start, which rebinds
 * the PathMeasure to the path's current contents. Every animation frame invalidates both this view
 * and parentView.
 */
package com.norlelio.pavilionbj.map

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.view.View
import android.view.ViewGroup

import com.norlelio.pavilionbj.R
import com.norlelio.pavilionbj.tools.getColor

class MapRouteView(context: Context, val parentView: ViewGroup) : View(context),
    ValueAnimator.AnimatorUpdateListener {

    val path = Path()
    private val upperPath = Path()
    /**
     * PathMeasure reads the path's contours when setPath is called, so changes made to path after
     * start need another call to start.
     */
    private val measurePath = PathMeasure(path, false)

    private val lowerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.LTGRAY
        strokeWidth = 8 * resources.displayMetrics.density
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        style = Paint.Style.STROKE
    }

    private val upperPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = getColor(R.color.colorAccentLight)
        strokeWidth = 5 * resources.displayMetrics.density
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        style = Paint.Style.STROKE
    }

    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        repeatCount = ValueAnimator.INFINITE
        duration = 2500
        addUpdateListener(this@MapRouteView)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawPath(path, lowerPaint)

        upperPath.reset()
        // For a path of length 300 and an animated value of 0.4, the accent stroke covers 0 to
        // 120.
        measurePath.getSegment(0f, (measurePath.length * (animator.animatedValue as Float)), upperPath, true)
        canvas.drawPath(upperPath, upperPaint)
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        parentView.invalidate()
        invalidate()
    }

    fun start() {
        measurePath.setPath(path, false)
        animator.start()
    }

    /**
     * Stops the animation, then empties both paths and redraws so no route is shown.
     */
    fun clear() {
        animator.reverse()
        animator.end()
        path.reset()
        upperPath.reset()
        invalidate()
    }
}
