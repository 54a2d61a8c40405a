/*
 * Pieces of a text: plain text with styled ranges, a space, or several pieces in a row.
 */
package ru.torbetra.foundation.presentation.model

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange

sealed interface TextAnnotation {

    data class Text(
        val text: String,
        val annotations: List<Pair<TextRange, SpanStyle>> = emptyList(),
    ) : TextAnnotation

    class Space : TextAnnotation

    data class Combined(val parts: List<TextAnnotation>) : TextAnnotation
}
