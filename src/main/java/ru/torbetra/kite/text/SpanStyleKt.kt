/*
 * Builds Compose SpanStyle values that start from a TypographyStyle preset and then apply the
 * caller's arguments on top. Each overload asks TypographyStyle.spanStyle for the preset. When a
 * preset exists, it is copied with every argument applied, so only its fontWeight and
 * fontFeatureSettings survive, because no parameter covers them. When the style is Unspecified,
 * the preset is null and a plain SpanStyle is built, leaving weight and feature settings null. The
 * second overload mirrors the first for brush-filled text.
 */
@file:JvmName("SpanStyleKt")

package ru.torbetra.kite.text

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.text.PlatformSpanStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.unit.TextUnit

/**
 * Color-based overload. Every argument replaces the preset's value even when left at its default,
 * which changes nothing because the presets leave those fields unspecified or null. Example:
 * typographyStyle = Numeric with color = Color.Red yields weight W400, feature settings "tnum" and
 * a red color.
 */
fun SpanStyle(
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontSynthesis: FontSynthesis? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    baselineShift: BaselineShift? = null,
    textGeometricTransform: TextGeometricTransform? = null,
    localeList: LocaleList? = null,
    background: Color = Color.Unspecified,
    textDecoration: TextDecoration? = null,
    shadow: Shadow? = null,
    platformStyle: PlatformSpanStyle? = null,
    drawStyle: DrawStyle? = null,
    typographyStyle: TypographyStyle = TypographyStyle.Unspecified,
): SpanStyle {
    // The preset is null only for Unspecified, which sends control to the fresh constructor after
    // the elvis operator.
    return typographyStyle.spanStyle?.copy(
        color = color,
        fontSize = fontSize,
        fontStyle = fontStyle,
        fontSynthesis = fontSynthesis,
        fontFamily = fontFamily,
        letterSpacing = letterSpacing,
        baselineShift = baselineShift,
        textGeometricTransform = textGeometricTransform,
        localeList = localeList,
        background = background,
        textDecoration = textDecoration,
        shadow = shadow,
        platformStyle = platformStyle,
        drawStyle = drawStyle
    ) ?: SpanStyle(
        color = color,
        fontSize = fontSize,
        fontStyle = fontStyle,
        fontSynthesis = fontSynthesis,
        fontFamily = fontFamily,
        letterSpacing = letterSpacing,
        baselineShift = baselineShift,
        textGeometricTransform = textGeometricTransform,
        localeList = localeList,
        background = background,
        textDecoration = textDecoration,
        shadow = shadow,
        platformStyle = platformStyle,
        drawStyle = drawStyle
    )
}

/**
 * Brush-based overload. Alpha defaults to NaN and is passed through unchanged together with the
 * brush, and every other argument behaves as in the color overload.
 */
fun SpanStyle(
    brush: Brush,
    alpha: Float = Float.NaN,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontSynthesis: FontSynthesis? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    baselineShift: BaselineShift? = null,
    textGeometricTransform: TextGeometricTransform? = null,
    localeList: LocaleList? = null,
    background: Color = Color.Unspecified,
    textDecoration: TextDecoration? = null,
    shadow: Shadow? = null,
    platformStyle: PlatformSpanStyle? = null,
    drawStyle: DrawStyle? = null,
    typographyStyle: TypographyStyle = TypographyStyle.Unspecified,
): SpanStyle {
    // Accent here gives weight W600 with no feature settings, whatever brush is supplied;
    // Unspecified gives neither a weight nor feature settings.
    return typographyStyle.spanStyle?.copy(
        brush = brush,
        alpha = alpha,
        fontSize = fontSize,
        fontStyle = fontStyle,
        fontSynthesis = fontSynthesis,
        fontFamily = fontFamily,
        letterSpacing = letterSpacing,
        baselineShift = baselineShift,
        textGeometricTransform = textGeometricTransform,
        localeList = localeList,
        background = background,
        textDecoration = textDecoration,
        shadow = shadow,
        platformStyle = platformStyle,
        drawStyle = drawStyle
    ) ?: SpanStyle(
        brush = brush,
        alpha = alpha,
        fontSize = fontSize,
        fontStyle = fontStyle,
        fontSynthesis = fontSynthesis,
        fontFamily = fontFamily,
        letterSpacing = letterSpacing,
        baselineShift = baselineShift,
        textGeometricTransform = textGeometricTransform,
        localeList = localeList,
        background = background,
        textDecoration = textDecoration,
        shadow = shadow,
        platformStyle = platformStyle,
        drawStyle = drawStyle
    )
}
