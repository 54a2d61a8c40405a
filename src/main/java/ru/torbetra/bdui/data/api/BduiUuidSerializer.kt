/*
 * Reads and writes a UUID as its plain string form.
 */
package ru.torbetra.bdui.data.api

import java.util.UUID
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Lets kotlinx.serialization read and write uuid fields as strings in the standard hyphenated
 * form.
 */
object BduiUuidSerializer : KSerializer<UUID> {
    /**
     * A primitive STRING descriptor makes formats treat the value like any other string field.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("ru.torbetra.bdui.UUID", PrimitiveKind.STRING)

    /**
     * UUID.fromString throws IllegalArgumentException on a malformed string, so one bad uuid fails
     * the whole decode.
     */
    override fun deserialize(decoder: Decoder): UUID = UUID.fromString(decoder.decodeString())

    override fun serialize(encoder: Encoder, value: UUID) {
        encoder.encodeString(value.toString())
    }
}
