/*
 * Provides the default text style and color: a fixed typography token plus the theme's primary
 * neutral content color.
 */
package ru.torbetra.kite.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.token.TypographyTokens

object TextDefaults {

    internal val style: TextStyle = TypographyTokens.text500

    val color: Color @Composable get() = KiteTheme.colors.contentNeutralPrimary
}
