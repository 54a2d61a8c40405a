/*
 * Serializer for SlotApiModel.PriceBlock. Encoding writes a one-element structure whose "value"
 * element holds the PriceItemApiModel. Decoding reads a PriceItemApiModel from the current
 * position with no enclosing structure and wraps it in a PriceBlock.
 */
package ru.torbetra.story.data.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure

internal object PriceBlockDeserializer : KSerializer<SlotApiModel.PriceBlock> {

    /**
     * Index 0 in serialize points at this single "value" element, so inserting an element before
     * it would change that index.
     */
    override val descriptor = buildClassSerialDescriptor("priceBlock") {
        element<PriceItemApiModel>("value")
    }

    override fun serialize(encoder: Encoder, value: SlotApiModel.PriceBlock) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(descriptor, 0, PriceItemApiModel.serializer(), value.value)
        }
    }

    // The price item is read directly, without a wrapping structure
    override fun deserialize(decoder: Decoder): SlotApiModel.PriceBlock {
        val value = decoder.decodeSerializableValue(PriceItemApiModel.serializer())
        return SlotApiModel.PriceBlock(value)
    }
}
