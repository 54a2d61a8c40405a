/*
 * Lets kotlinx.serialization store a UUID as a plain string primitive, writing its canonical
 * toString form and reading it back with UUID.fromString.
 */
package ru.torbetra.core.data.serializer

import java.util.UUID

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object UuidSerializer : KSerializer<UUID> {

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("UUID", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): UUID {
        // A malformed string makes UUID.fromString throw IllegalArgumentException, so decoding
        // fails instead of yielding a value.
        return UUID.fromString(decoder.decodeString())
    }

    override fun serialize(encoder: Encoder, value: UUID) {
        encoder.encodeString(value.toString())
    }
}
