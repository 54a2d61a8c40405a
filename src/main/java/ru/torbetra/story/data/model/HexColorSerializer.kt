/*
 * Writes HexColor as a bare string through inline encoding. Decoding also builds a PlainColor from
 * the same text and discards it, so only text PlainColor accepts yields a HexColor.
 */
package ru.torbetra.story.data.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import ru.torbetra.foundation.presentation.model.PlainColor

internal object HexColorSerializer : KSerializer<HexColor> {

    /**
     * Reusing the String descriptor makes the color look like an ordinary string field to any
     * format.
     */
    override val descriptor = String.serializer().descriptor

    override fun deserialize(decoder: Decoder): HexColor {
        val inlineDecoder = decoder.decodeInline(descriptor)
        val value = HexColor(inlineDecoder.decodeString())
        // Parsing the value as a color rejects malformed hex strings early
        PlainColor(value.value)
        return value
    }

    override fun serialize(encoder: Encoder, value: HexColor) {
        val inlineEncoder = encoder.encodeInline(descriptor)
        inlineEncoder.encodeString(value.value)
    }
}
