/*
 * Retailer record whose body adds derived values: an HTML page wrapping the description, a
 * lowercase search keyword, the first logo URL, and location and category lookups. The lookups
 * read the shared DataRepository maps on each access, so they give null or fewer categories until
 * those maps hold values.
 */
package com.norlelio.pavilionbj.models

import com.norlelio.pavilionbj.services.DataRepository
import kotlinx.serialization.Serializable

@Serializable
data class Retailer(
    val id: String,
    val name: String?,
    val crmID: String?,
    val location: String?,
    val operatingHour: String?,
    val telephone: String?,
    val link: String?,
    val description: String?,
    val logo: List<Image>?,
    val categories: List<Category>,
    val active: Boolean?,
    val trendingSearch: List<GeneralData>?
)
{
    // Derived from the constructor values; serialized only when they differ from these defaults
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
     * Starts with a space and lowercases everything, so name "Lotus" with searches "Shoes" and
     * "Bags" gives " lotus shoes bags"; a null name or list is written as the text null.
     */
    val keyword: String = " $name ${trendingSearch?.joinToString(" ") { it.name }}".lowercase()

    val featuredImage: String?
        get () {
            return logo?.firstOrNull()?.url
        }

    val locationObj: Location?
        get() {
            // Keyed by the id parsed as an integer, so a non-numeric id looks up a null key.
            return DataRepository.locations.value?.get(id.toIntOrNull())
        }

    val categoriesObj: List<Category>
        get() {
            val list = mutableListOf<Category>()
            for (category in categories) {
                // Categories missing from the repository map are skipped, so the result can be
                // shorter than categories.
                DataRepository.categories.value?.get(category.id)?.let {
                    list.add(it)
                }
            }
            return list
        }
}
