/*
 * Exposes java.util.Date to kotlinx.serialization as one string field. Writing uses the pattern
 * formatter and reading goes through Moshi's RFC 3339 adapter, so both libraries share one wire
 * shape.
 */
package com.norlelio.pavilionbj.tools

import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Writes dates as yyyy-MM-dd'T'HH:mm:ss.SSS'Z' in UTC and reads RFC 3339, as the Moshi paths do.
 */
object DateSerializer : KSerializer<Date> {

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("com.norlelio.pavilionbj.tools.DateSerializer", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: Date) {
        // A new formatter is built on every call because SimpleDateFormat keeps mutable state and
        // is not thread-safe, while this object is shared.
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply {
            // UTC keeps the literal 'Z' suffix truthful.
            timeZone = TimeZone.getTimeZone("UTC")
        }
        encoder.encodeString(format.format(value))
    }

    override fun deserialize(decoder: Decoder): Date =
        Rfc3339DateJsonAdapter().fromJsonValue(decoder.decodeString())!!
}
