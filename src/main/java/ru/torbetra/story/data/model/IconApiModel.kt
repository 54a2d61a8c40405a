/*
 * Icon name read from "icon" and a tint read from "color", with the tint checked by
 * HexColorSerializer.
 */
package ru.torbetra.story.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class IconApiModel private constructor(
    @SerialName("icon") val name: String,
    @SerialName("color")
    @Serializable(with = HexColorSerializer::class)
    val tint: HexColor,
)
