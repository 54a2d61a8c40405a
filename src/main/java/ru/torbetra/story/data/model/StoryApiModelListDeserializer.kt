/*
 * Decodes a JSON array of stories one element at a time, so a malformed story leaves a null in its
 * place instead of failing the whole list. Encoding writes an ordinary story list with those nulls
 * dropped.
 */
package ru.torbetra.story.data.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.jsonArray
import timber.log.Timber

internal object StoryApiModelListDeserializer : KSerializer<List<StoryApiModel?>> {

    override val descriptor: SerialDescriptor = ListSerializer(StoryApiModel.serializer()).descriptor

    override fun serialize(encoder: Encoder, value: List<StoryApiModel?>) {
        // The encoded list can therefore be shorter than the one that was decoded.
        encoder.encodeSerializableValue(
            ListSerializer(StoryApiModel.serializer()),
            value.filterNotNull()
        )
    }

    override fun deserialize(decoder: Decoder): List<StoryApiModel?> {
        // The cast means this serializer only works with the Json format; any other decoder throws
        // ClassCastException.
        val jsonArray = (decoder as JsonDecoder).decodeJsonElement().jsonArray
        // a story that fails to parse is logged and kept as a null entry
        return jsonArray.map { jsonElement ->
            try {
                // Each element is decoded with the caller's own Json configuration.
                decoder.json.decodeFromJsonElement(StoryApiModel.serializer(), jsonElement)
            } catch (e: Exception) {
                Timber.e(Exception("failed to parse story", e))
                null
            }
        }
    }
}
