/*
 * Renders a text that can end with an inline info-circle icon, in two versions. The first resolves
 * a TextUiModel, appends an icon placeholder via appendIcon and hands Kite's Text a matching
 * InlineTextIcon map. The deprecated one builds a Material Text with its own InlineTextContent
 * entry, tinted with the style's color. Both rebuild the annotated string only when the text or
 * the flag changes.
 */
package ru.torbetra.checkout.ui.base.widget

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.em
import kotlin.ranges.coerceAtLeast
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.icon.rememberPainter
import ru.torbetra.kite.icons.Icons
import ru.torbetra.kite.text.InlineTextIcon
import ru.torbetra.kite.text.LocalTextMaxLines
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.text.appendIcon

/**
 * Links the placeholder appended to the string with the icon map entry; the icon is drawn only
 * when both ids match.
 */
private const val ICON_ID = "TEXT_WITH_INFO_ICON_ID"

/**
 * The maxLines default is raised to at least minLines, so a local limit of 1 with minLines 2 gives
 * 2.
 */
@Composable
fun TextWithInfoIcon(
    text: TextUiModel,
    withInfoIcon: Boolean,
    modifier: Modifier = Modifier,
    minLines: Int = 1,
    maxLines: Int = LocalTextMaxLines.current.coerceAtLeast(minLines),
) {
    val resolvedText = text.resolve()
    val annotated = remember(resolvedText, withInfoIcon) {
        buildAnnotatedString {
            append(resolvedText)
            if (withInfoIcon) {
                // Non-breaking space keeps the icon on the same line as the last word
                append("\u00a0")
                appendIcon(ICON_ID)
            }
        }
    }
    // Has no keys because the icon and the id never change, so the map is built once.
    val inlineIcons = remember {
        mapOf(
            InlineTextIcon(Icons.info_circle_outline, ICON_ID),
        )
    }

    Text(
        text = annotated,
        modifier = modifier,
        minLines = minLines,
        maxLines = maxLines,
        inlineContent = inlineIcons,
    )
}

@Deprecated("Use Kite-based impl above")
@Composable
fun TextWithInfoIcon(
    modifier: Modifier = Modifier,
    text: String,
    withInfoIcon: Boolean,
    style: TextStyle = TutuTextStyles.roboto15,
) {
    val inlineContentMap = remember(style.color) {
        mapOf(
            ICON_ID to InlineTextContent(
                Placeholder(1.33.em, 1.33.em, PlaceholderVerticalAlign.TextCenter)
            ) {
                Icon(
                    painter = rememberPainter(Icons.info_circle_outline),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    tint = style.color,
                )
            }
        )
    }
    val annotatedText = remember(text, withInfoIcon) {
        buildAnnotatedString {
            append(text)
            if (withInfoIcon) {
                // This is an ordinary space, so a line break may separate the icon from the last
                // word.
                append(" ")
                appendInlineContent(ICON_ID)
            }
        }
    }
    // The fully qualified name picks Material's Text over the imported Kite Text.
    androidx.compose.material.Text(
        modifier = modifier,
        text = annotatedText,
        inlineContent = inlineContentMap,
        style = style
    )
}
