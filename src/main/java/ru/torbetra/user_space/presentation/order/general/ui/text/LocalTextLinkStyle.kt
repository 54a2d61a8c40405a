/*
 * A plain object, not a CompositionLocal, whose getter builds new TextLinkStyles on every read
 * from the Kite brand color and accent typography; @ReadOnlyComposable lets it read KiteTheme
 * during composition.
 */
package ru.torbetra.user_space.presentation.order.general.ui.text

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.text.TextLinkStyles
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.text.SpanStyle
import ru.torbetra.kite.text.TypographyStyle

internal object LocalTextLinkStyle {
    val current: TextLinkStyles
        @Composable
        @ReadOnlyComposable
        get() = TextLinkStyles(
            SpanStyle(
                color = KiteTheme.colors.contentBrandPrimary,
                typographyStyle = TypographyStyle.Accent
            )
        )
}
