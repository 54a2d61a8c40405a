/*
 * Draws a section's title as a composable function object: it resolves the title text and shows it
 * in the accent style with big400 typography.
 */
package ru.torbetra.bdui.ui.composable

import androidx.compose.runtime.Composable
import ru.torbetra.bdui.presentation.models.SectionUiModel
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.text.TypographyStyle
import ru.torbetra.kite.token.TypographyTokens

private class SectionCellTitle(
    private val section: SectionUiModel,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Only coloredTitle.text is read here, and the color always comes from the theme's
        // contentNeutralPrimary.
        Text(
            text = section.coloredTitle?.text?.resolve().orEmpty(),
            color = KiteTheme.colors.contentNeutralPrimary,
            style = TypographyTokens.big400,
            typographyStyle = TypographyStyle.Accent,
        )
    }
}
