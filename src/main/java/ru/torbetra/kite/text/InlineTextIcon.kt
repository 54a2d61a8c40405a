/*
 * Embeds icons in text. appendIcon writes an inline content marker under an id, and InlineTextIcon
 * builds the matching pair for a text composable's inline content map, so both calls must use the
 * same id. The icon fills a one-em square and takes its tint from the explicit tint, then from the
 * color covering the marker in LocalAnnotatedString, then from LocalContentColor.
 */
package ru.torbetra.kite.text

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.unit.em

import ru.torbetra.icon.Icon
import ru.torbetra.kite.color.LocalContentColor
import ru.torbetra.kite.icon.Icon

/**
 * Used as the alternate text that fills the marker's range inside the string.
 */
private const val REPLACEMENT_CHAR = "\uFFFD"

public fun AnnotatedString.Builder.appendIcon(id: String) {
    appendInlineContent(id, alternateText = REPLACEMENT_CHAR)
}

public fun InlineTextIcon(
    icon: Icon,
    id: String,
    tint: Color = Color.Unspecified,
    placeholderVerticalAlign: PlaceholderVerticalAlign = PlaceholderVerticalAlign.Center,
): Pair<String, InlineTextContent> {
    val div = 1.em
    val placeholder = Placeholder(
        width = div,
        height = div,
        placeholderVerticalAlign = placeholderVerticalAlign
    )
    val content = InlineTextContent(placeholder) {
        var color = tint
        if (color == Color.Unspecified) {
            val annotatedString = LocalAnnotatedString.current
            // The result is cached per annotated string, so the range scan runs again only when
            // the text itself changes.
            color = remember(annotatedString) {
                annotatedString.getInlineContentColor(id = id)
            }
        }
        if (color == Color.Unspecified) {
            color = LocalContentColor.current
        }

        Icon(
            icon = icon,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            tint = color,
        )
    }
    return id to content
}
