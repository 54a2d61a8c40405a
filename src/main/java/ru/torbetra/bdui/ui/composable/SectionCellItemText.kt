/*
 * Draws one colored text item as a composable function object: it resolves the item's text and
 * shows it in the normal style with compact600 typography.
 */
package ru.torbetra.bdui.ui.composable

import androidx.compose.runtime.Composable
import ru.torbetra.bdui.presentation.models.ColoredTextUiModel
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.text.TypographyStyle
import ru.torbetra.kite.token.TypographyTokens

private class SectionCellItemText(
    private val item: ColoredTextUiModel,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The item's own color field is not read, so the theme's contentNeutralSecondary is always
        // used.
        Text(
            text = item.text.resolve(),
            color = KiteTheme.colors.contentNeutralSecondary,
            style = TypographyTokens.compact600,
            typographyStyle = TypographyStyle.Normal,
        )
    }
}
