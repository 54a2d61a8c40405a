/*
 * Pairs a text string with its HexColor when decoded from JSON.
 */
package ru.torbetra.story.data.model

import kotlinx.serialization.Serializable

@Serializable
class ColoredTextApiModel(
    val text: String,
    val color: HexColor
)
