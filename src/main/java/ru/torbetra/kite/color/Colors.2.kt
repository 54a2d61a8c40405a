/*
 * Maps a background, overlay or primary content color to the matching content color from the same
 * Colors palette. Each extension returns Color.Unspecified for unknown input, and its composable
 * twin reads KiteTheme.colors and replaces Unspecified with LocalContentColor.current.
 */
package ru.torbetra.kite.color

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import ru.torbetra.kite.KiteTheme

/**
 * Branches match by color value, not by property, so if two palette entries hold equal colors the
 * first branch listed wins. Overlays map the same way as their background counterparts.
 */
fun Colors.primaryContentColorFor(backgroundColor: Color): Color = when (backgroundColor) {
    backgroundNeutral -> contentNeutralPrimary
    backgroundBrand -> contentBrandPrimary
    backgroundBrandDeep -> contentBrandDeepPrimary
    backgroundPositive -> contentPositivePrimary
    backgroundWarning -> contentWarningPrimary
    backgroundNegative -> contentNegativePrimary
    overlayNeutral -> contentNeutralPrimary
    overlayBrand -> contentBrandPrimary
    overlayBrandDeep -> contentBrandDeepPrimary
    overlayPositive -> contentPositivePrimary
    overlayWarning -> contentWarningPrimary
    overlayNegative -> contentNegativePrimary
    mainLayout -> contentNeutralPrimary
    // Static surfaces invert, so a dark surface gets light content and a light surface gets dark
    // content.
    backgroundStaticDark, overlayStaticDark -> contentStaticLightPrimary
    backgroundStaticLight, overlayStaticLight -> contentStaticDarkPrimary
    else -> Color.Unspecified
}

/**
 * A background outside the palette yields the inherited LocalContentColor instead of Unspecified.
 */
@Composable
@ReadOnlyComposable
fun primaryContentColorFor(backgroundColor: Color): Color =
    KiteTheme.colors.primaryContentColorFor(backgroundColor).takeOrElse { LocalContentColor.current }

/**
 * This mirrors the primary table branch for branch but returns the secondary variants. A color
 * added to one table needs adding to the other.
 */
fun Colors.secondaryContentColorFor(backgroundColor: Color): Color = when (backgroundColor) {
    backgroundNeutral -> contentNeutralSecondary
    backgroundBrand -> contentBrandSecondary
    backgroundBrandDeep -> contentBrandDeepSecondary
    backgroundPositive -> contentPositiveSecondary
    backgroundWarning -> contentWarningSecondary
    backgroundNegative -> contentNegativeSecondary
    overlayNeutral -> contentNeutralSecondary
    overlayBrand -> contentBrandSecondary
    overlayBrandDeep -> contentBrandDeepSecondary
    overlayPositive -> contentPositiveSecondary
    overlayWarning -> contentWarningSecondary
    overlayNegative -> contentNegativeSecondary
    mainLayout -> contentNeutralSecondary
    backgroundStaticDark, overlayStaticDark -> contentStaticLightSecondary
    backgroundStaticLight, overlayStaticLight -> contentStaticDarkSecondary
    else -> Color.Unspecified
}

@Composable
@ReadOnlyComposable
fun secondaryContentColorFor(backgroundColor: Color): Color =
    KiteTheme.colors.secondaryContentColorFor(backgroundColor).takeOrElse { LocalContentColor.current }

/**
 * Only primary content colors are recognised, so passing a secondary color, even a valid one,
 * gives Unspecified.
 */
fun Colors.secondaryContentColorFrom(primaryColor: Color): Color = when (primaryColor) {
    contentNeutralPrimary -> contentNeutralSecondary
    contentBrandPrimary -> contentBrandSecondary
    contentBrandDeepPrimary -> contentBrandDeepSecondary
    contentPositivePrimary -> contentPositiveSecondary
    contentWarningPrimary -> contentWarningSecondary
    contentNegativePrimary -> contentNegativeSecondary
    contentStaticLightPrimary -> contentStaticLightSecondary
    contentStaticDarkPrimary -> contentStaticDarkSecondary
    else -> Color.Unspecified
}

/**
 * Falls back to LocalContentColor.current when the primary color is unrecognised.
 */
@Composable
@ReadOnlyComposable
fun secondaryContentColorFrom(primaryColor: Color): Color =
    KiteTheme.colors.secondaryContentColorFrom(primaryColor).takeOrElse { LocalContentColor.current }
