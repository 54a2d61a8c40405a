/*
 * Converts a ZonedDateTime to and from a string for kotlinx.serialization. Writing uses the ISO
 * offset format, so a bracketed zone id is dropped and only the offset survives. Reading uses
 * ZonedDateTime's default ISO zoned parse, which accepts that output.
 */
package ru.torbetra.train.seats.data

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor

import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

object ZonedDateTimeSerializer : KSerializer<ZonedDateTime> {
    private val formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("org.threeten.bp.ZonedDateTime", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: ZonedDateTime) =
        encoder.encodeString(value.format(formatter))

    /**
     * A malformed string makes parse throw DateTimeParseException.
     */
    override fun deserialize(decoder: Decoder): ZonedDateTime =
        ZonedDateTime.parse(decoder.decodeString())
}
