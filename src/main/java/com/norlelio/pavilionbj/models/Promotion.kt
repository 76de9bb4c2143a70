/*
 * Holds a serializable promotion record whose three dates are converted through DateSerializer,
 * and derives a cover image URL and an HTML page around the description.
 */
package com.norlelio.pavilionbj.models

import com.norlelio.pavilionbj.tools.DateSerializer
import java.util.Date
import kotlinx.serialization.Serializable

@Serializable
data class Promotion(
    val id: String,
    val name: String?,
    val description: String?,
    val location: String?,
    @Serializable(with = DateSerializer::class) val startDate: Date?,
    @Serializable(with = DateSerializer::class) val endDate: Date?,
    @Serializable(with = DateSerializer::class) val displayDate: Date?,
    val tenants: List<Tenant>?,
    val gallery: List<Image>?,
    val active: Boolean?
) {
    /**
     * Recomputed on each read from the first gallery entry; null when the gallery is null or
     * empty.
     */
    val featuredImage: String?
        get() = gallery?.firstOrNull()?.url

    // Description wrapped in a minimal HTML page; not part of equals/copy
    val htmlDescription: String = """
        <html>
        <meta name="viewport" content="width=device-width, initial-scale=1.0">
        <head>
        <style type="text/css">
        img {
            max-height: 100%;
            max-width: 100%;
            object-fit: contain;
        }
        </style>
        </head>
        <body style="font-size:14px; margin: 0px">
        $description
        </body>
        </html>
    """.trimIndent()
}
