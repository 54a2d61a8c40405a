/*
 * Decodes a JSON array of story previews one element at a time, so a malformed entry becomes a
 * null slot instead of failing the whole list; serializing drops those nulls.
 */
package ru.torbetra.story.data.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.jsonArray

internal object StoryPreviewApiModelListDeserializer : KSerializer<List<StoryPreviewApiModel?>> {

    override val descriptor: SerialDescriptor = ListSerializer(StoryPreviewApiModel.serializer()).descriptor

    override fun serialize(encoder: Encoder, value: List<StoryPreviewApiModel?>) =
        encoder.encodeSerializableValue(ListSerializer(StoryPreviewApiModel.serializer()), value.filterNotNull())

    // Elements that fail to decode are kept as null instead of failing the whole list.
    override fun deserialize(decoder: Decoder): List<StoryPreviewApiModel?> {
        // The cast only works with the kotlinx Json format, and any other decoder throws
        // ClassCastException.
        val jsonDecoder = decoder as JsonDecoder
        val jsonArray = jsonDecoder.decodeJsonElement().jsonArray
        return jsonArray.map {
            try {
                // Each element is decoded with the decoder's own Json instance, so its settings
                // apply to every entry.
                jsonDecoder.json.decodeFromJsonElement(StoryPreviewApiModel.serializer(), it)
            } catch (e: Exception) {
                null
            }
        }
    }
}
