/*
 * Color wraps a raw string as an inline value class, and ColoredText pairs a text with one.
 */
package ru.torbetra.story.domain.model

object Content {

    @JvmInline
    value class Color(val value: String)

    data class ColoredText(
        val text: String,
        val color: Color,
    )
}
