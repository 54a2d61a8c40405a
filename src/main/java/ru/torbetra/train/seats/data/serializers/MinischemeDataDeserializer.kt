/*
 * Decodes a car minischeme that the payload carries as an embedded JSON string: the outer decoder
 * reads the text, and its own Json configuration parses it again. Under any other format the
 * JsonDecoder cast fails before the try, so only Json is supported.
 */
package ru.torbetra.train.seats.data.serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.serializer
import ru.torbetra.train.car_minischeme.data.model.MinischemeData

internal object MinischemeDataDeserializer : KSerializer<MinischemeData?> {
    override val descriptor: SerialDescriptor = MinischemeData.serializer().descriptor

    override fun serialize(
        encoder: Encoder,
        value: MinischemeData?
    ) {
        encoder.encodeSerializableValue(
            serializer<MinischemeData?>(),
            value
        )
    }

    // The minischeme arrives as a JSON string that is parsed again; unparsable content yields null.
    override fun deserialize(decoder: Decoder): MinischemeData? = (decoder as JsonDecoder).let {
        // Reading the string is also inside the try, so a non-string token yields null too.
        try {
            it.json.decodeFromString(
                MinischemeData.serializer(),
                it.decodeString()
            )
        } catch (e: Exception) {
            null
        }
    }
}
