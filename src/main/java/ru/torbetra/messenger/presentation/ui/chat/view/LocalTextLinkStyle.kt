/*
 * Builds link styling for chat text: the getter, read inside composition, returns TextLinkStyles
 * whose span uses the theme's brand-primary color and accent typography.
 */
package ru.torbetra.messenger.presentation.ui.chat.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextLinkStyles

import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.text.SpanStyle
import ru.torbetra.kite.text.TypographyStyle

object LocalTextLinkStyle {
    val current
        @Composable
        get() = TextLinkStyles(
            style = SpanStyle(
                color = KiteTheme.colors.contentBrandPrimary,
                typographyStyle = TypographyStyle.Accent,
            ),
        )
}
