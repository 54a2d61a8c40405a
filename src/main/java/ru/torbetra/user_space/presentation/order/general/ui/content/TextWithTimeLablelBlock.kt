/*
 * Shows one line of resolved text as the central label of a small, low-contrast Kite cell, with a
 * preview that passes a plain string. The text takes the content color supplied by the surrounding
 * composition, so callers tint it through composition locals rather than a parameter.
 */
package ru.torbetra.user_space.presentation.order.general.ui.content

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.cell.Cell
import ru.torbetra.kite.cell.CellAddonSize
import ru.torbetra.kite.cell.CellContrast
import ru.torbetra.kite.cell.CellSize
import ru.torbetra.kite.cell.CellStyle
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.color.LocalContentColor
import ru.torbetra.kite.text.Text

@Composable
fun TextWithTimeLabelBlock(
    text: TextUiModel,
    modifier: Modifier = Modifier,
) {
    Cell(
        modifier = modifier,
        style = CellStyle.Default,
        size = CellSize.Small,
        contrast = CellContrast.Small,
        addonSize = CellAddonSize.Small,
        content = {
            PrimaryLabelValue(
                value = {
                    Text(text.resolve())
                },
                color = LocalContentColor.current,
            )
        },
    )
}

@Preview
@Composable
private fun TextWithTimeLablelBlockPreview() {
    // Wrapping the string in PlainText shows that any TextUiModel that resolves to text can be
    // passed in.
    TextWithTimeLabelBlock(PlainText("Время местное"))
}
