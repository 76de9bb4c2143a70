/*
 * Holds a titled content item and wraps its content in a complete HTML page with fixed styles, so
 * images shrink to fit the screen width and tables get borders and padding.
 */
package com.norlelio.pavilionbj.models

import kotlinx.serialization.Serializable

@Serializable
data class FeatureItem(val featureItemTitle: String?, val featureItemContent: String?) {

    /**
     * Built once, when the object is created; the content is inserted without escaping, and null
     * content appears in the page as the text null.
     */
    val htmlItemContent: String = """
        <html>
        <meta name="viewport" content="width=device-width, initial-scale=1.0">
        <head>
        <style type="text/css">
        img {
            max-height: 100%;
            max-width: 100%;
            object-fit: contain;
        }
        table,
        th,
        td {
            border: 1px solid #9f2842;
            border-collapse: collapse;
            vertical-align: middle;
        }
        table {
            font-size: 14px;
            margin: 12px;
        }
        td {
            padding: 10px;
        }
        </style>
        </head>
        <body style="font-size:14px; margin: 0px">
        $featureItemContent
        </body>
        </html>
    """.trimIndent()
}
