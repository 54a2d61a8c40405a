/*
 * Models the slots of a story as a closed set of serializable variants. Each variant's SerialName
 * is the discriminator value that sealed-class decoding matches to choose the subclass, and the
 * variant's fields mirror that slot's JSON keys. Most text fields share ColoredTextApiModel, while
 * colours are read through HexColorSerializer.
 */
package ru.torbetra.story.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class SlotApiModel {

    @Serializable
    @SerialName("header")
    class Title(
        val text: ColoredTextApiModel,
        val size: Size
    ) : SlotApiModel() {

        @Serializable
        enum class Size {
            @SerialName("medium")
            MEDIUM,

            @SerialName("large")
            LARGE,

            @SerialName("largeNoContent")
            LARGE_NO_CONTENT
        }
    }

    @Serializable
    @SerialName("subtitle")
    class Subtitle(
        val text: ColoredTextApiModel
    ) : SlotApiModel()

    @Serializable
    @SerialName("text")
    class Text(
        val text: ColoredTextApiModel
    ) : SlotApiModel()

    @Serializable
    @SerialName("spacer")
    class Spacer(
        @SerialName("size")
        val heightDp: Int
    ) : SlotApiModel()

    @Serializable
    @SerialName("caption")
    class Caption(
        val text: ColoredTextApiModel
    ) : SlotApiModel()

    @Serializable
    @SerialName("prices")
    class Prices(
        val items: List<Item>
    ) : SlotApiModel() {

        @Serializable
        class Item(
            val label: ColoredTextApiModel,
            val value: ColoredTextApiModel
        )
    }

    /**
     * PriceBlockDeserializer replaces the generated serializer, so the JSON shape this slot
     * accepts is set by that class.
     */
    @Serializable(with = PriceBlockDeserializer::class)
    @SerialName("priceBlock")
    class PriceBlock(
        val value: PriceItemApiModel
    ) : SlotApiModel()

    @Serializable
    @SerialName("badge")
    class Badge(
        val text: ColoredTextApiModel,
        val background: @Serializable(with = HexColorSerializer::class) HexColor
    ) : SlotApiModel()

    @Serializable
    @SerialName("blocks")
    class Blocks(
        val backgroundColor: @Serializable(with = HexColorSerializer::class) HexColor,
        val items: List<PriceItemApiModel>
    ) : SlotApiModel()

    @Serializable
    @SerialName("link")
    class Link(
        val text: ColoredTextApiModel,
        val link: String
    ) : SlotApiModel()
}
