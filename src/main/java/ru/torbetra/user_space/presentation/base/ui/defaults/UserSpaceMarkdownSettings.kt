/*
 * Builds the default MarkdownTextSettings for user-space markdown.
 */
package ru.torbetra.user_space.presentation.base.ui.defaults

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.user_space.presentation.base.ui.markdown.MarkdownTextSettings
import android.os.Build
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import ru.torbetra.kite.color.LocalContentColor
import ru.torbetra.kite.text.LocalTextStyle
import ru.torbetra.kite.text.LocalTypographyStyle
import ru.torbetra.kite.text.TextColors
import ru.torbetra.kite.text.TypographyStyle
import ru.torbetra.kite.text.get
import ru.torbetra.user_space.presentation.order.general.ui.text.LocalTextLinkStyle

internal object UserSpaceMarkdownSettings {

    /**
     * Body text is narrowRoboto15 in blackberry. Links are drawn in the link color without label
     * decoration, and list items are spaced 6dp apart. The call must run in composition because it
     * reads TutuTheme.
     */
    @Composable
    internal fun defaultMarkdownSettings(): MarkdownTextSettings = MarkdownTextSettings(
        style = UserSpaceTextStyles.narrowRoboto15.copy(color = TutuTheme.colors.blackberry),
        linkStyle = SpanStyle(color = TutuTheme.colors.link),
        isTextSelectable = false,
        bulletWidth = 6.dp,
        lineSpacingExtra = UserSpaceTextStyles.narrowRoboto15.lineHeight.value,
        lineSpacingMultiplier = 0.6f,
        headerTextSizeMultipliers = headerTextSizeMultipliers,
        headerFontWeight = FontWeight.Normal,
    )
}

@Composable
fun rememberMarkdownSettings(
    color: Color = LocalContentColor.current,
    textStyle: TextStyle = LocalTextStyle.current,
    linkStyle: SpanStyle = LocalTextLinkStyle.current.style ?: SpanStyle(),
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
            bulletWidth = 6.dp,
            lineSpacingExtra = actualResponseStyle.lineHeight.value,
            lineSpacingMultiplier = 0.6f,
            headerTextSizeMultipliers = headerTextSizeMultipliers,
            headerFontWeight = textStyle.fontWeight ?: FontWeight.W400,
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
