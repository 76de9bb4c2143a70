package com.norlelio.pavilionbj.models

import android.graphics.Paint
import android.graphics.Path
import com.squareup.moshi.Json

/**
 * A map layer parsed from JSON.
 *
 * @Transient properties are not serialized and hold derived drawing state.
 */
data class MapLayer(
    @Json(name = "layer_name") var layerName: String,
    @Json(name = "stroke_width") var strokeWidth: Float,
    @Json(name = "stroke_color") var strokeColor: String,
    @Json(name = "fill_color") var fillColor: String,
    @Json(name = "shapes") var shapes: List<List<List<Float>>>
) {
    /** Parsed Android Paths for the shapes. */
    @Transient var paths: List<Path>? = null
    /** Cached stroke/fill paints. */
    @Transient var fillPaint: Paint? = null
    /**
     * Outside the constructor, so equals, hashCode and copy ignore these cached values, and a copy
     * starts with them null.
     */
    @Transient var strokePaint: Paint? = null
}
