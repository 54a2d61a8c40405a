/*
 * Defines the four preset span styles and the mappings between TypographyStyle and Compose text
 * styles. The presets differ only in font weight (W400 or W600) and in whether tabular digits are
 * enabled; every other field stays unspecified, so merging keeps the target's own values.
 * spanStyle maps a preset to its span, apply and the TextStyle extensions merge that span into a
 * style, and typographyStyle reads a TextStyle back to the preset matching its weight and feature
 * settings.
 */
@file:JvmName("TypographyStyleKt")

package ru.torbetra.kite.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

// OpenType feature for tabular (fixed-width) digits
private const val TNUM = "tnum"

private val NormalSpanStyle = SpanStyle(
    color = Color.Unspecified,
    fontSize = TextUnit.Unspecified,
    fontWeight = FontWeight.W400,
    letterSpacing = TextUnit.Unspecified,
    background = Color.Unspecified
)

private val AccentSpanStyle = SpanStyle(
    color = Color.Unspecified,
    fontSize = TextUnit.Unspecified,
    fontWeight = FontWeight.W600,
    letterSpacing = TextUnit.Unspecified,
    background = Color.Unspecified
)

private val NumericSpanStyle = SpanStyle(
    color = Color.Unspecified,
    fontSize = TextUnit.Unspecified,
    fontWeight = FontWeight.W400,
    fontFeatureSettings = TNUM,
    letterSpacing = TextUnit.Unspecified,
    background = Color.Unspecified
)

private val NumericAccentSpanStyle = SpanStyle(
    color = Color.Unspecified,
    fontSize = TextUnit.Unspecified,
    fontWeight = FontWeight.W600,
    fontFeatureSettings = TNUM,
    letterSpacing = TextUnit.Unspecified,
    background = Color.Unspecified
)

val TypographyStyle.isSpecified
    get() = this != TypographyStyle.Unspecified

val TypographyStyle.isUnspecified
    get() = this == TypographyStyle.Unspecified

/**
 * Being inline lets block return from the caller; block runs only when the receiver is
 * Unspecified.
 */
inline fun TypographyStyle.takeOrElse(block: () -> TypographyStyle): TypographyStyle {
    return if (this != TypographyStyle.Unspecified) this else block()
}

operator fun TextStyle.get(style: TypographyStyle): TextStyle {
    return style.apply(this)
}

val TextStyle.normal: TextStyle
    get() = TypographyStyle.Normal.apply(this)

val TextStyle.accent: TextStyle
    get() = TypographyStyle.Accent.apply(this)

val TextStyle.numeric: TextStyle
    get() = TypographyStyle.Numeric.apply(this)

val TextStyle.numericAccent: TextStyle
    get() = TypographyStyle.NumericAccent.apply(this)

// Null when the weight / font feature combination matches none of the known styles
val TextStyle.typographyStyle: TypographyStyle?
    get() = when {
        // A style with neither weight nor feature settings set reads as Unspecified rather than
        // null.
        fontFeatureSettings != null || fontWeight != null -> {
            val isBoldWeight = fontWeight == FontWeight.W600
            val isRegularWeight = fontWeight == FontWeight.W400
            val isTnum = fontFeatureSettings == TNUM

            // Any weight other than W400 or W600 yields null, and so does a null weight paired
            // with feature settings; for example, "tnum" with no weight gives null, not Numeric.
            if (isBoldWeight || isRegularWeight) {
                when {
                    isTnum -> if (isBoldWeight) {
                        TypographyStyle.NumericAccent
                    } else {
                        TypographyStyle.Numeric
                    }

                    // Feature settings that are not exactly "tnum", such as a string listing a
                    // second feature as well, fall to the null branch.
                    fontFeatureSettings == null -> if (isBoldWeight) {
                        TypographyStyle.Accent
                    } else {
                        TypographyStyle.Normal
                    }

                    else -> null
                }
            } else {
                null
            }
        }

        else -> TypographyStyle.Unspecified
    }

/**
 * The constructor is private, so the else branch is reached only by NumericAccent.
 */
val TypographyStyle.spanStyle: SpanStyle?
    get() = when (this) {
        TypographyStyle.Unspecified -> null
        TypographyStyle.Normal -> NormalSpanStyle
        TypographyStyle.Accent -> AccentSpanStyle
        TypographyStyle.Numeric -> NumericSpanStyle
        else -> NumericAccentSpanStyle
    }
