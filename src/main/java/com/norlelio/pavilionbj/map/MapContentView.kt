/*
 * Draws one level's map shapes from the repository's map-level data and reports that level's size
 * as the minimum size.
 */
package com.norlelio.pavilionbj.map

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import com.norlelio.pavilionbj.models.Level
import com.norlelio.pavilionbj.models.MapLevel
import com.norlelio.pavilionbj.services.DataRepository

class MapContentView(context: Context, level: Level) : android.view.View(context) {

    private var mapLevel: MapLevel? = null
    private val gridPaint: Paint

    init {
        setLayerType(View.LAYER_TYPE_HARDWARE, null)
        // Looked up once, at construction. If the data is not loaded yet or has no entry for this
        // level code, mapLevel stays null, nothing is drawn and both minimum sizes are 0.
        mapLevel = DataRepository.mapLevels.value?.let { it[level.code] }

        gridPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        gridPaint.color = Color.BLACK
        gridPaint.style = Paint.Style.STROKE
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Each path is filled first and then stroked, so outlines sit on top of fills. A layer
        // without one of the paints skips that pass.
        mapLevel?.layers?.forEach { layer ->
            layer.paths?.forEach { path ->
                layer.fillPaint?.let {
                    canvas.drawPath(path, it)
                }
                layer.strokePaint?.let {
                    canvas.drawPath(path, it)
                }
            }
        }
    }

    // Public (the inherited override is protected), because MapContainerView reads these.
    public override fun getSuggestedMinimumWidth(): Int {
        // Fractional map sizes are truncated, so 812.9 becomes 812.
        return mapLevel?.width?.toInt() ?: 0
    }

    public override fun getSuggestedMinimumHeight(): Int {
        return mapLevel?.height?.toInt() ?: 0
    }
}
