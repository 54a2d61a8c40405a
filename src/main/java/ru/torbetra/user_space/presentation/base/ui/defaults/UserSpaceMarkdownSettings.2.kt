/*
 * Builds the markdown rendering settings for user space screens from the surrounding composition
 * locals. It resolves a text colour, applies the typography style to the text style, and caches
 * the resulting MarkdownTextSettings. A header size table, chosen once by SDK level, is shared by
 * every call.
 */
package ru.torbetra.user_space.presentation.base.ui.defaults

import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import ru.torbetra.kite.color.LocalContentColor
import ru.torbetra.kite.text.LocalTextStyle
import ru.torbetra.kite.text.LocalTypographyStyle
import ru.torbetra.kite.text.TextColors
import ru.torbetra.kite.text.TypographyStyle
import ru.torbetra.kite.text.get
import ru.torbetra.user_space.presentation.base.ui.markdown.MarkdownTextSettings
import ru.torbetra.user_space.presentation.order.general.ui.text.LocalTextLinkStyle

@Composable
fun rememberMarkdownSettings(
    color: Color = LocalContentColor.current,
    textStyle: TextStyle = LocalTextStyle.current,
    linkStyle: SpanStyle = LocalTextLinkStyle.current.style,
    typographyStyle: TypographyStyle = LocalTypographyStyle.current
): MarkdownTextSettings {
    // Without an explicit colour, use the text style's colour, then the primary text colour
    val actualColor = if (color == Color.Unspecified) {
        textStyle.color.takeIf { it != Color.Unspecified } ?: TextColors.primary
    } else {
        color
    }
    // The resolved colour is merged onto the text styled by the typography style, so the caller's
    // colour or the fallback colour is the one used.
    val actualResponseStyle = textStyle[typographyStyle].merge(
        color = actualColor
    )
    // The settings are rebuilt only when the styled text, link style or typography changes. The
    // line height is passed on as a raw number, and the font weight falls back to W400 when the
    // text style sets none.
    return remember(actualResponseStyle, linkStyle, typographyStyle) {
        MarkdownTextSettings(
            style = actualResponseStyle,
            linkStyle = linkStyle,
            isTextSelectable = false,
            verticalPadding = 6.dp,
            lineHeight = actualResponseStyle.lineHeight.value,
            textSizeMultiplier = 0.6f,
            headerTextSizeMultipliers = headerTextSizeMultipliers,
            fontWeight = textStyle.fontWeight ?: FontWeight.W400,
        )
    }
}

/**
 * This is evaluated once, when the file's top-level values are initialised. API 28 (P) and newer
 * get the slightly smaller table.
 */
private val headerTextSizeMultipliers =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) getHeaderTextSizeMultipliersApi28() else getHeaderTextSizeMultipliersDefault()

private fun getHeaderTextSizeMultipliersDefault(): MarkdownTextSettings.HeaderTextSizeMultipliers =
    MarkdownTextSettings.HeaderTextSizeMultipliers(
        h1 = 2.4f,
        h2 = 1.8f,
        h3 = 1.404f,
        h4 = 1.2f,
        h5 = 0.996f,
        h6 = 0.804f
    )

/**
 * Each value is about 23/24 of the default, e.g. 2.4 × 23/24 = 2.3 and 1.8 × 23/24 = 1.725.
 */
private fun getHeaderTextSizeMultipliersApi28(): MarkdownTextSettings.HeaderTextSizeMultipliers =
    MarkdownTextSettings.HeaderTextSizeMultipliers(
        h1 = 2.3f,
        h2 = 1.725f,
        h3 = 1.3455f,
        h4 = 1.15f,
        h5 = 0.95f,
        h6 = 0.77f
    )
