/*
 * Supplies a button's text as the content of a label-value list control. The text uses the
 * compact600 typography token with the accent style.
 */
package ru.torbetra.story.presentation.details.ui

import androidx.compose.runtime.Composable
import ru.torbetra.kite.cell.LabelValueListControlScope
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.text.TypographyStyle
import ru.torbetra.kite.token.TypographyTokens
import ru.torbetra.story.presentation.details.model.item.ButtonUiModel

internal class ButtonTextContent(private val button: ButtonUiModel) {
    @Composable
    operator fun invoke(scope: LabelValueListControlScope) {
        Text(
            text = button.text,
            style = TypographyTokens.compact600,
            typographyStyle = TypographyStyle.Accent,
        )
    }
}
