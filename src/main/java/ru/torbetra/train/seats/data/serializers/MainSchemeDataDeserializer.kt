/*
 * Decodes a main car scheme that the payload carries as an embedded JSON string: the outer decoder
 * yields the text, and the same Json instance parses it a second time. It works only under a Json
 * format, because deserialize casts its decoder to JsonDecoder.
 */
package ru.torbetra.train.seats.data.serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.serializer
import ru.torbetra.train.car_scheme.data.model.MainSchemeData

internal object MainSchemeDataDeserializer : KSerializer<MainSchemeData?> {
    override val descriptor: SerialDescriptor = MainSchemeData.serializer().descriptor

    override fun serialize(
        encoder: Encoder,
        value: MainSchemeData?
    ) {
        encoder.encodeSerializableValue(
            serializer<MainSchemeData?>(),
            value
        )
    }

    // The scheme arrives as a JSON string that is parsed again; unparsable content yields null.
    override fun deserialize(decoder: Decoder): MainSchemeData? = (decoder as JsonDecoder).let {
        // A token that is not a string also ends here and yields null.
        try {
            it.json.decodeFromString(
                MainSchemeData.serializer(),
                it.decodeString()
            )
        } catch (e: Exception) {
            null
        }
    }
}
