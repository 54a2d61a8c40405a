/*
 * Draws a server-coloured text in the given style; nothing for no text.
 */
package ru.torbetra.bdui.ui.composable

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import ru.torbetra.bdui.presentation.models.ColoredTextUiModel
import ru.torbetra.foundation.presentation.model.resolve

/**
 * Draws a ColoredTextUiModel with the material Text, calling resolve on its text and parsing its
 * hex colour on each recomposition; the caller chooses style and modifier.
 */
@Composable
internal fun ColoredText(
    coloredText: ColoredTextUiModel?,
    textStyle: TextStyle,
    modifier: Modifier = Modifier,
) {
    // A null model returns early, so no Text is emitted and the modifier's size or padding takes
    // no space.
    coloredText ?: return
    Text(
        text = coloredText.text.resolve(),
        style = textStyle,
        color = coloredText.color.hexColor,
        modifier = modifier,
    )
}
