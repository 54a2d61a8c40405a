/*
 * Models one story slide as decoded by kotlinx.serialization, holding the close-button colors,
 * vertical alignment, background, an optional image and buttons, and the slots. The background's
 * discriminator value, "color" or "image", picks its subclass, and each color field is read
 * through HexColorSerializer.
 */
package ru.torbetra.story.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class SlideApiModel(
    val id: String,
    val cross: Cross,
    @SerialName("alignment") val verticalAlignment: VerticalAlignment,
    val background: Background,
    val image: Image?,
    val buttons: ButtonsCollectionApiModel?,
    val slots: List<SlotApiModel>
) {
    /**
     * Sealed, so it is decoded polymorphically, and the JSON must carry a discriminator that
     * matches one of the SerialName values below.
     */
    @Serializable
    sealed class Background {
        @Serializable
        @SerialName("color")
        class Color(
            @Serializable(with = HexColorSerializer::class)
            val color: HexColor
        ) : Background()

        @Serializable
        @SerialName("image")
        class Image(val url: String) : Background()
    }

    /**
     * The JSON key "color" fills tintColor.
     */
    @Serializable
    class Cross(
        @SerialName("color")
        @Serializable(with = HexColorSerializer::class)
        val tintColor: HexColor,
        @Serializable(with = HexColorSerializer::class)
        val backgroundColor: HexColor
    )

    @Serializable
    class Image(
        val url: String,
        val maskUrl: String?
    )

    /**
     * The JSON uses the lowercase names "top" and "bottom", not the constant names.
     */
    @Serializable
    enum class VerticalAlignment {
        @SerialName("top")
        TOP,
        @SerialName("bottom")
        BOTTOM
    }
}
