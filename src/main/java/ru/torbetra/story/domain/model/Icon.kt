/*
 * Names an icon together with the color used to tint it.
 */
package ru.torbetra.story.domain.model

data class Icon(
    val name: String,
    val tint: Content.Color
)
