/*
 * A link inside a text: the part of the text that is the link, and where it leads.
 */
package ru.torbetra.feed.solution.foundation.presentation.model

data class TextLinkUiModel(
    val key: String,
    val url: String,
)
