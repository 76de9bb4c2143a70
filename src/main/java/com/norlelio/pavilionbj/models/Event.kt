/*
 * Holds one event record decoded by kotlinx.serialization, with its dates parsed through
 * DateSerializer. From that record it derives an HTML page for the description and a featured
 * image URL.
 */
package com.norlelio.pavilionbj.models

import com.norlelio.pavilionbj.tools.DateSerializer
import kotlinx.serialization.Serializable
import java.util.Date

/**
 * Only id is non-nullable, so a payload that lacks any other field can still build an Event.
 * htmlDescription is computed once, when the object is constructed.
 */
@Serializable
data class Event (
	val id: String,
	val name: String?,
	val description: String?,
	val location: String?,
	@Serializable(with = DateSerializer::class)
	val startDate: Date?,
	@Serializable(with = DateSerializer::class)
	val endDate: Date?,
	@Serializable(with = DateSerializer::class)
	val modifiedDate: Date?,
	@Serializable(with = DateSerializer::class)
	val displayDate: Date?,
	val tenants: List<Tenant>?,
	val gallery: List<Image>?,
	val active: Boolean?
) {
	// HTML page wrapping the description, with images scaled to fit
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

	/**
	 * Returns null when gallery is null or empty. Otherwise it returns the url of the first image
	 * only.
	 */
	fun getFeaturedImage(): String?{
		return gallery?.firstOrNull()?.url
	}
}
