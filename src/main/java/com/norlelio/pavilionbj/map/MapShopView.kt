/*
 * Renders shop labels for one level as an overlay on the map. Construction picks the nodes from
 * DataRepository.nodes that lie on the level and whose location is a shop, orders them by label
 * length, and measures a padded label rectangle for each. Every onDraw pass maps each rectangle
 * through the current inverse map scale and the label rotation, then accepts labels greedily, so
 * earlier (shorter) labels hide later ones that would overlap them.
 */
package com.norlelio.pavilionbj.map

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import android.view.ViewGroup

import com.norlelio.pavilionbj.models.Level
import com.norlelio.pavilionbj.models.Node
import com.norlelio.pavilionbj.services.DataRepository

import java.util.Objects

import kotlin.math.abs

/**
 * Canvas-based view that draws the shop titles of one level
 *
 * - Counters the base map scale so the text keeps its size
 * - Rotates the text such that it follows the shape of the building
 * - Only renders the labels whose rectangles don't overlap with ones already drawn
 */
class MapShopView(context: Context,
                  private val mapBoxView: ViewGroup,
                  private val mapScrollView: ViewGroup,
                  level: Level) : View(context) {

    /**
     * Scratch matrix shared by all labels; it is reset before each use in onDraw.
     */
    private val mtx = Matrix()

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rectPaint = Paint()

    /**
     * Labels accepted in the current onDraw pass; cleared at its start and used as the collision
     * set.
     */
    private val visibleMapTexts = mutableListOf<MapText>()
    private val mapTexts: List<MapText>

    private inner class MapText(val node: Node) {
        var bitmap: Bitmap? = null
        var rect = RectF()
        var transformed = RectF()
        var textX = 0f
        var textY = 0f

        // The rect is measured around the origin and only placed at the node by the matrix in
        // onDraw. With density 2 (padding 10) and bounds 100 by 20 from top -16, the offset gives
        // -50..50 by -6..24, the inset gives -60..60 by -16..34, and textX becomes x - 50, so the
        // text is centred on the node. Null or empty labels keep an empty rect and zero offsets.
        init {
            val density = resources.displayMetrics.density
            val padding = 5 * density

            val location = node.locationObj
            if (location != null && location.label.isNotEmpty()) {
                val bounds = Rect()
                textPaint.getTextBounds(location.label, 0, location.label.length, bounds)
                rect = RectF(bounds)
                rect.offset(-rect.width() / 2, rect.height() / 2)
                rect.inset(-padding, -padding)
                transformed = RectF(rect)

                textX = -rect.width() / 2 + padding + node.xScaled
                textY = padding + node.yScaled
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false

            other as MapText

            return node == other.node
        }

        override fun hashCode(): Int {
            return Objects.hash(node)
        }
    }

    init {
        rectPaint.color = Color.argb(1, 255, 204, 188)
        rectPaint.style = Paint.Style.STROKE
        // Text size must be set before mapTexts is built, because each MapText measures its label
        // with textPaint.
        textPaint.textSize = 15 * resources.displayMetrics.density

        // Shortest labels come first and so win collisions; the !! holds because isShop == true
        // implies a non-null locationObj. A null node map yields no labels.
        val shops = DataRepository.nodes.value?.values
            ?.filter { it.levelObj == level && it.locationObj?.isShop == true }
            ?.sortedWith(Comparator{l, r -> l.locationObj!!.label.length.compareTo(r.locationObj!!.label.length)}) ?: listOf()

        mapTexts = shops.map { MapText(it) }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Inverse of the map zoom: scaleX 2 gives 0.5, so labels keep their on-screen size.
        val scaleX = 1f / mapBoxView.scaleX
        val scaleY = 1f / mapBoxView.scaleY

        // Intersect Visibility Detection
        visibleMapTexts.clear()

        for (mapText in mapTexts) {
            var text = mapText

            var rotationDegrees = mapText.node.rotationDegrees

            // keep the text upright relative to the screen
            val rot = abs(mapScrollView.rotation + (rotationDegrees)) % 360
            if (rot > 90 && rot < 270) {
                rotationDegrees += 180
            }

            // Translate first to move the origin-centred rect onto the node, then scale and rotate
            // about the node exactly as the canvas does below, so the hit-test box matches the
            // drawn text.
            text.transformed.set(text.rect)
            mtx.reset()
            mtx.setTranslate(text.node.xScaled, text.node.yScaled)
            mtx.postScale(scaleX, scaleY, text.node.xScaled, text.node.yScaled)
            mtx.postRotate(rotationDegrees, text.node.xScaled, text.node.yScaled)
            mtx.mapRect(text.transformed)

            var overlap = false
            for (translated in visibleMapTexts) {
                if (RectF.intersects(text.transformed, translated.transformed)) {
                    overlap = true
                    break
                }
            }

            if (overlap) continue

            val label = text.node.locationObj?.label
            if (!label.isNullOrEmpty()) {
                canvas.save()
                canvas.scale(scaleX, scaleY, text.node.xScaled, text.node.yScaled)
                canvas.rotate(rotationDegrees, text.node.xScaled, text.node.yScaled)

                canvas.drawText(text.node.locationObj!!.label, text.textX, text.textY, textPaint)
                canvas.restore()
            } else if (text.bitmap != null) {
                canvas.save()
                canvas.scale(scaleX, scaleY, text.node.xScaled, text.node.yScaled)
                canvas.rotate(rotationDegrees, text.node.xScaled, text.node.yScaled)

                canvas.drawBitmap(text.bitmap!!, text.textX, text.textY, textPaint)
                canvas.drawRect(text.rect, rectPaint)
                canvas.restore()
            }

            // Added even when nothing was drawn, so it still blocks later overlapping labels.
            visibleMapTexts.add(text)
        }
    }
}
