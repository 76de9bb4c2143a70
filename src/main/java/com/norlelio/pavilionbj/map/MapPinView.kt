/*
 * Hosts map pins as child views and keeps them in one list split into two sets: marker pins and
 * every other pin, each replaceable without touching the other. Each pin is its own view group. It
 * sizes itself in its init block from density-scaled constants and builds a rounded-rectangle
 * outline with a downward anchor when laid out. It then fills and strokes that outline before
 * drawing its content view. Its setX and setY overrides turn a map point into the pin's top-left
 * corner. Pins compare by their vertical position.
 */
package com.norlelio.pavilionbj.map

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.norlelio.pavilionbj.R
import com.norlelio.pavilionbj.models.Node

class MapPinView(context: Context) : ViewGroup(context) {

    companion object {
        private const val PIN_SIZE = 44f
        private const val PIN_ANCHOR_HEIGHT = 8f
        private const val PIN_MARGIN = 2f
        private const val PIN_RADIUS = 0.25f
    }

    val mapPins = mutableListOf<MapPin>()

    init {
        // Lets pins draw past this group's bounds, since they are placed freely through x and y
        // rather than laid out by this group.
        clipChildren = false
    }

    /**
     * Views are removed before the list entries are dropped, because the filter reads the current
     * list; non-marker pins stay untouched in both.
     */
    fun setMarkerPins(markerPins: List<MapPin>) {
        mapPins.filterIsInstance<MapMarkerPin>().forEach(::removeView)
        mapPins.removeAll { it is MapMarkerPin }
        markerPins.forEach(::addView)
        mapPins += markerPins
    }

    /**
     * Replaces every pin that is not a MapMarkerPin, leaving marker pins in place.
     */
    fun setNodePins(nodePins: List<MapPin>) {
        mapPins.filterNot { it is MapMarkerPin }.forEach(::removeView)
        mapPins.removeAll { it !is MapMarkerPin }
        nodePins.forEach(::addView)
        mapPins += nodePins
    }

    /**
     * Children are not positioned here: each pin calls layout() on itself in its own init block
     * and is then placed through setX and setY.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) { }

    abstract class MapPin(context: Context, var node: Node) : ViewGroup(context),
        Comparable<MapPin> {

        var adjacentNode: Node? = null

        var view: View = View(context)
        var path: Path? = Path()

        private val rectPaint = Paint().apply {
            strokeWidth = 1f
            style = Paint.Style.STROKE
            strokeJoin = Paint.Join.ROUND
        }

        var fillColor = Color.WHITE
        var strokeColor = Color.BLUE

        var margin = 0f
        var anchorWidth = 0f
        var anchorHeight = 0f

        override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {

            // Pins are laid out at (0, 0), so l and t are 0 here. For example, a start pin at
            // density 2 is 104 by 120: rectHeight is 120 - 16 = 104, corner is 26, and the content
            // view spans 8 to 96 on both axes.
            val rectCenter = (r - l) / 2f
            val rectHeight = b - anchorHeight
            val corner = (rectHeight - t) * PIN_RADIUS

            view.layout(margin.toInt(), margin.toInt(), (r - margin).toInt(), (rectHeight - margin).toInt())

            // Rounded rectangle with a triangular anchor pointing down from the bottom center
            path?.also {
                // The outline starts at the top right and runs counterclockwise, with quadratic
                // curves turning each corner.
                it.moveTo(r - corner, t.toFloat())
                it.lineTo(l + corner, t.toFloat())
                it.quadTo(l.toFloat(), t.toFloat(), l.toFloat(), t.toFloat() + corner)
                it.lineTo(l.toFloat(), rectHeight - corner)
                it.quadTo(l.toFloat(), rectHeight, l + corner, rectHeight)

                // The anchor's base is anchorWidth wide and centred on rectCenter, and its tip
                // lies anchorHeight below the rectangle, at the pin's bottom edge.
                it.lineTo(rectCenter - anchorWidth / 2, rectHeight)
                it.lineTo(rectCenter, rectHeight + anchorHeight)
                it.lineTo(rectCenter + anchorWidth / 2, rectHeight)

                it.lineTo(r - corner, rectHeight)
                it.quadTo(r.toFloat(), rectHeight, r.toFloat(), rectHeight - corner)
                it.lineTo(r.toFloat(), t.toFloat() + corner)
                it.quadTo(r.toFloat(), t.toFloat(), r - corner, t.toFloat())
                it.close()
            }
        }

        /**
         * The same Paint is reused, switched from fill to stroke, before the children draw on top.
         * A null path, as on marker pins, leaves only the children.
         */
        override fun dispatchDraw(canvas: Canvas) {
            path?.also {
                rectPaint.color = fillColor
                rectPaint.style = Paint.Style.FILL
                canvas.drawPath(it, rectPaint)
                rectPaint.color = strokeColor
                rectPaint.style = Paint.Style.STROKE
                canvas.drawPath(it, rectPaint)
            }

            super.dispatchDraw(canvas)
        }

        // Positions the pin so that its bottom center sits on the given point
        override fun setX(x: Float) {
            super.setX(x - width / 2f)
        }

        override fun setY(y: Float) {
            super.setY(y - height)
        }

        /**
         * Compares the shifted y, which is the top edge, so a pin higher on screen sorts first.
         * Pins of equal height order the same way as their anchor points.
         */
        override fun compareTo(other: MapPin) = java.lang.Double.compare(y.toDouble(), other.y.toDouble())
    }

    /**
     * Has no outline, margin or anchor, so it is a bare PIN_SIZE dp square ImageView (88 by 88 px
     * at density 2) whose bottom edge sits on the point.
     */
    class MapMarkerPin(context: Context, node: Node) : MapPin(context, node) {

        init {
            path = null
            view = ImageView(context).also(::addView)

            resources.displayMetrics.density.also {
                margin = 0f
                anchorWidth = 0f
                anchorHeight = 0f

                layout(0, 0, ((PIN_SIZE * it) + (margin * 2)).toInt(),
                    ((PIN_SIZE * it) + (margin * 2) + anchorHeight).toInt())
            }
        }
    }

    /**
     * The walking icon is loaded through Glide into a transparent ImageButton. There is a 4 dp
     * margin on each side and an anchor 8 dp wide and 8 dp tall.
     */
    class MapStartPin(context: Context, node: Node) : MapPin(context, node) {

        init {
            view = ImageButton(context).also { it.setBackgroundColor(Color.TRANSPARENT) }
            addView(view)

            Glide.with(context)
                .load(R.drawable.ic_walking)
                .fitCenter()
                .into(view as ImageView)

            resources.displayMetrics.density.also {
                margin = PIN_MARGIN * it * 2
                anchorWidth = PIN_ANCHOR_HEIGHT * it
                anchorHeight = PIN_ANCHOR_HEIGHT * it

                layout(0, 0, ((PIN_SIZE * it) + (margin * 2)).toInt(),
                    ((PIN_SIZE * it) + (margin * 2) + anchorHeight).toInt())
            }
        }
    }

    /**
     * If node.locationObj is null, nothing here runs. The view stays an unattached plain View, the
     * margin and anchor stay 0, and layout is never called.
     */
    class MapEndPin(context: Context, node: Node) : MapPin(context, node) {

        init {
            resources.displayMetrics.density.also { density ->
                node.locationObj?.also { locationObj ->

                    if (locationObj.label.isNotEmpty()) {
                        view = TextView(context).also {
                            it.text = locationObj.label
                            it.setTextColor(Color.BLACK)
                            it.setTextSize(14f)
                            // Measuring with UNSPECIFIED gives the text's full natural size, which
                            // then sets the pin size along with a 12 dp margin per side.
                            it.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
                            addView(it)
                        }

                        margin = PIN_MARGIN * density * 6
                        anchorWidth = PIN_ANCHOR_HEIGHT * density
                        anchorHeight = PIN_ANCHOR_HEIGHT * density

                        layout(0, 0, (view.measuredWidth + (margin * 2)).toInt(),
                            (view.measuredHeight + (margin * 2) + anchorHeight).toInt())
                    } else {
                        // The unlabelled case matches the start pin's size and margin, but no
                        // image is loaded into the button here.
                        view = ImageButton(context).apply { setBackgroundColor(Color.TRANSPARENT) }
                        addView(view)

                        margin = PIN_MARGIN * density * 2
                        anchorWidth = PIN_ANCHOR_HEIGHT * density
                        anchorHeight = PIN_ANCHOR_HEIGHT * density

                        layout(0, 0, ((PIN_SIZE * density) + (margin * 2)).toInt(),
                            ((PIN_SIZE * density) + (margin * 2) + anchorHeight).toInt())
                    }
                }
            }
        }
    }

    /**
     * Sized like a labelled end pin around its measured text, with a fixed blue fill and a
     * transparent stroke.
     */
    class MapConnectPin(context: Context, node: Node, text: String) : MapPin(context, node) {

        init {
            fillColor = Color.rgb(110, 150, 255)
            strokeColor = Color.TRANSPARENT

            view = TextView(context).also {
                it.text = text
                it.setTextColor(Color.WHITE)
                it.setTextSize(14f)
                it.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
                addView(it)
            }

            val density = resources.displayMetrics.density
            margin = PIN_MARGIN * density * 6
            anchorWidth = PIN_ANCHOR_HEIGHT * density
            anchorHeight = PIN_ANCHOR_HEIGHT * density

            layout(0, 0, (view.measuredWidth + (margin * 2)).toInt(),
                (view.measuredHeight + (margin * 2) + anchorHeight).toInt())
        }
    }
}
