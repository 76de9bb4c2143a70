/*
 * Provides data binding adapters that let layouts load images with Glide, format dates and
 * distances into TextViews, and fill WebViews. Each adapter handles a null value itself, usually
 * by falling back to an empty string or a fixed label, so bound views never keep stale content
 * from a null field.
 */
package com.norlelio.pavilionbj.tools

import android.graphics.Bitmap
import android.text.format.DateUtils
import android.util.Base64
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.RequestOptions
import java.util.Date

@SuppressWarnings("SpellCheckingInspection")
fun getRequestOptions(): RequestOptions {
    // Every Glide load that applies these options shows the loading animation until the image
    // arrives.
    return RequestOptions().placeholder(getLoadingAnimation())
}

fun authURL(url: String): GlideUrl {
    return GlideUrl(
        url,
        LazyHeaders.Builder()
            .build()
    )
}

//region Glide Binding

@BindingAdapter("loadImage")
fun ImageView.loadImage(item: Any?) {
    // A null item becomes an empty string, so Glide still receives a request for this view and the
    // placeholder applies.
    Glide.with(this)
        .load(item ?: "")
        .apply(getRequestOptions())
        .into(this)
}

@BindingAdapter("loadFitImage")
fun ImageView.loadFitImage(item: Any?) {
    // centerCrop scales the image to fill the view and crops the overflow instead of letting the
    // image sit inside the view with gaps.
    Glide.with(this)
        .load(item ?: "")
        .centerCrop()
        .apply(getRequestOptions())
        .into(this)
}

@BindingAdapter("loadReceipt")
fun ImageView.loadReceipt(bitmap: Bitmap?) {
    // No request options are applied here, so receipts show no loading placeholder.
    Glide.with(this)
        .load(bitmap ?: "")
        .into(this)
}

//endregion

//region Time Binding

@BindingAdapter("setDate")
fun TextView.setDate(item: Date?) {
    // A null date clears the text; otherwise the date renders like "05 Mar 2024".
    text = item?.toString("dd MMM yyyy") ?: ""
}

@BindingAdapter("setSlashDate")
fun TextView.setSlashDate(item: Date?) {
    text = item?.toString("dd / MM / yyyy") ?: ""
}

@BindingAdapter("setRelativeDate")
fun TextView.setRelativeDate(item: Long?) {
    // The value is epoch milliseconds, and it is shown relative to now, such as "3 hours ago".
    text = item?.let { DateUtils.getRelativeTimeSpanString(it) } ?: ""
}

@BindingAdapter("setTime")
fun TextView.setTime(item: Date?) {
    text = item?.toString("h:mm a") ?: ""
}

@BindingAdapter("setStartDate")
fun TextView.setStartDate(item: Date?) {
    text = item?.toString("dd MMM") ?: ""
}

@BindingAdapter("setEndDate")
fun TextView.setEndDate(item: Date?) {
    // A null date still shows the label, as "Expire on -".
    val value = item?.toString("dd MMM yyyy") ?: "-"
    text = "Expire on $value"
}

/**
 * Data binding uses this adapter only when both attributes are set, because requireAll defaults to
 * true; with one attribute set, the single-attribute adapters above are used instead.
 */
@BindingAdapter("setStartDate", "setEndDate")
fun TextView.setStartEndDate(start: Date?, end: Date?) {
    val startDateString = start?.toString("dd MMM yyyy") ?: ""
    val endDateString = end?.toString("dd MMM yyyy") ?: ""
    // If both dates are null, the text is " - ".
    text = startDateString + " - " + endDateString
}

//endregion

@BindingAdapter("setDistance")
fun TextView.setDistance(item: Float?) {
    text = item?.let { "${it.toDouble().round(2)} km away" } ?: "Distance Unavailable"
}

//region Web View Binding

@BindingAdapter("loadData")
fun WebView.loadData(data: String?) {
    // JavaScript is enabled before any content loads, and this happens even when data is null.
    settings.javaScriptEnabled = true
    data?.let {
        (it.toByteArray()).apply {
            // The markup is Base64-encoded and loaded with the "base64" encoding, so characters
            // such as # or % pass through as content and are not read as URL syntax.
            val encodedHtml = Base64.encodeToString(
                this,
                Base64.NO_PADDING
            )
            this@loadData.loadData(encodedHtml, "text/html", "base64")
        }
    }
}

@BindingAdapter("loadURL")
fun WebView.loadURL(url: String?) {
    // A null URL is passed on as an empty string.
    loadUrl(url ?: "")
}

//endregion
