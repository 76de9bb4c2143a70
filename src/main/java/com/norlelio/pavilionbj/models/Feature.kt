/*
 * Models a feature record read through kotlinx.serialization, with createdDate converted by
 * DateSerializer, and prepares its text for a web view. Both HTML properties are built once at
 * construction. Each places the description or footnote in the same page shell, which fits images
 * to the viewport.
 */
package com.norlelio.pavilionbj.models

import com.norlelio.pavilionbj.tools.DateSerializer
import kotlinx.serialization.Serializable
import java.util.Date

/**
 * Every constructor field except id is nullable.
 */
@Serializable
data class Feature(
    val id: String,
    val name: String?,
    val description: String?,
    val footnote: String?,
    @Serializable(with = DateSerializer::class) val createdDate: Date?,
    val gallery: List<Image>?,
    val active: Boolean?,
    val accordion: List<FeatureItem>?
)
{
    /**
     * Computed on each read with no backing field. It yields null when gallery is null or empty,
     * otherwise the first image's url.
     */
    val featuredImage: String?
        get() = gallery?.firstOrNull()?.url

    // Description wrapped in a minimal HTML page for display in a web view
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
        ${description}
        </body>
        </html>
    """.trimIndent()

    // Footnote wrapped in a minimal HTML page for display in a web view
    val htmlFootnote: String = """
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
        ${footnote}
        </body>
        </html>
    """.trimIndent()
}
