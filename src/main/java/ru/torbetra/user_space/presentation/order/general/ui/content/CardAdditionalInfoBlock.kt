/*
 * Renders a card cell with an accented title and an optional block of secondary text lines. The
 * title goes through PrimaryLabelValue. When the model has content, its lines are merged into one
 * composite text, cached across recompositions, and shown through SecondaryLabelValue. Both labels
 * take their secondary color from the ambient LocalContentColor, so callers tint the block by
 * providing that local.
 */
package ru.torbetra.user_space.presentation.order.general.ui.content

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.collections.immutable.persistentListOf
import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.cell.Cell
import ru.torbetra.kite.cell.CellAddonSize
import ru.torbetra.kite.cell.CellContrast
import ru.torbetra.kite.cell.CellSize
import ru.torbetra.kite.cell.CellStyle
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.cell.SecondaryLabelValue
import ru.torbetra.kite.color.LocalContentColor
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.text.TypographyStyle
import ru.torbetra.user_space.presentation.base.ui.defaults.UserSpaceDefaultTextModels
import ru.torbetra.user_space.presentation.order.general.model.CardAdditionalInfoUiModel

@Composable
internal fun CardAdditionalInfoBlock(
    model: CardAdditionalInfoUiModel,
    modifier: Modifier = Modifier
) {
    // Read once, before Cell's content lambda, so the title and the content lines share the same
    // ambient color.
    val contentColor = LocalContentColor.current
    Cell(
        modifier = modifier,
        style = CellStyle.Default,
        size = CellSize.Medium,
        contrast = CellContrast.Small,
        addonSize = CellAddonSize.Small
    ) {
        PrimaryLabelValue(
            label = { Text(text = model.title.resolve()) },
            style = TypographyStyle.Accent,
            color = contentColor
        )
        // A null content list draws no secondary label, leaving only the title. An empty list is
        // not null, so it still takes this branch.
        model.content?.let { content ->
            // Content lines are joined into one text, separated by line breaks
            val text = remember(content) {
                // remember compares its key with equals, so the composite is rebuilt only when a
                // different content list arrives. For example, two lines become a single text with
                // one newline separator between them.
                CompositeText(*content.toTypedArray(), separator = UserSpaceDefaultTextModels.newLine)
            }
            SecondaryLabelValue(
                label = {
                    Text(text = text.resolve())
                },
                color = contentColor
            )
        }
    }
}

@Preview
@Composable
private fun CardAdditionalInfoBlockPreview() {
    // Uses a plain title and two content lines to exercise the secondary-label branch.
    CardAdditionalInfoBlock(
        model = CardAdditionalInfoUiModel(
            title = PlainText("Какой-то заголовок"),
            content = persistentListOf(
                PlainText("Строка контента 1"),
                PlainText("Строка контента 2")
            )
        )
    )
}
