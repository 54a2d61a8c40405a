/*
 * Holds radio button colors for light and dark themes. The colors are indexed by checked state, by
 * interaction state (default, hover or disabled) and by the part they paint, and two scales set
 * the sizes. Checked states add a CheckedBorder color alongside the plain border. The error state
 * has only a border color and a thicker border width. All values are fixed and exposed to Java as
 * static getters through @JvmStatic.
 */
package ru.torbetra.kite.token

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object RadioTokens {
    /**
     * The error border does not depend on checked state; there is one color per theme.
     */
    @JvmStatic val colorLightErrorBorder = Color(0xFF, 0xE8, 0x9E, 0xFF)
    @JvmStatic val colorLightUncheckedDisabledBackground = Color(0xF2, 0xF2, 0xF7, 0xFF)
    /**
     * Disabled borders use alpha 0x99, about 60% opacity, so they look faded beside the opaque
     * default border of the same RGB.
     */
    @JvmStatic val colorLightUncheckedDisabledBorder = Color(0xC2, 0xC4, 0xD6, 0x99)
    @JvmStatic val colorLightUncheckedHoverBackground = Color(0xFF, 0xFF, 0xFF, 0xFF)
    @JvmStatic val colorLightUncheckedHoverBorder = Color(0x7D, 0x71, 0xFF, 0xFF)
    @JvmStatic val colorLightUncheckedDefaultBackground = Color(0xFF, 0xFF, 0xFF, 0xFF)
    @JvmStatic val colorLightUncheckedDefaultBorder = Color(0xC2, 0xC4, 0xD6, 0xFF)
    @JvmStatic val colorLightCheckedDisabledCheckedBorder = Color(0xF2, 0xF2, 0xF7, 0xFF)
    @JvmStatic val colorLightCheckedDisabledBackground = Color(0xB3, 0xB5, 0xCC, 0xFF)
    @JvmStatic val colorLightCheckedDisabledBorder = Color(0xC2, 0xC4, 0xD6, 0x99)
    @JvmStatic val colorLightCheckedHoverCheckedBorder = Color(0x7D, 0x71, 0xFF, 0xFF)
    @JvmStatic val colorLightCheckedHoverBackground = Color(0xFF, 0xFF, 0xFF, 0xFF)
    @JvmStatic val colorLightCheckedDefaultCheckedBorder = Color(0x6B, 0x58, 0xFC, 0xFF)
    @JvmStatic val colorLightCheckedDefaultBackground = Color(0xFF, 0xFF, 0xFF, 0xFF)
    @JvmStatic val colorDarkErrorBorder = Color(0xFD, 0xBB, 0x21, 0xFF)
    @JvmStatic val colorDarkUncheckedDisabledBackground = Color(0x33, 0x36, 0x4D, 0xFF)
    @JvmStatic val colorDarkUncheckedDisabledBorder = Color(0x54, 0x58, 0x7D, 0x99)
    @JvmStatic val colorDarkUncheckedHoverBackground = Color(0x33, 0x36, 0x4D, 0xFF)
    @JvmStatic val colorDarkUncheckedHoverBorder = Color(0x7B, 0x80, 0xA7, 0xFF)
    @JvmStatic val colorDarkUncheckedDefaultBackground = Color(0x33, 0x36, 0x4D, 0xFF)
    @JvmStatic val colorDarkUncheckedDefaultBorder = Color(0x54, 0x58, 0x7D, 0xFF)
    /**
     * In the dark theme the checked disabled CheckedBorder is also translucent at 0x99 alpha.
     */
    @JvmStatic val colorDarkCheckedDisabledCheckedBorder = Color(0x33, 0x36, 0x4D, 0x99)
    @JvmStatic val colorDarkCheckedDisabledBackground = Color(0x7B, 0x80, 0xA7, 0xFF)
    @JvmStatic val colorDarkCheckedDisabledBorder = Color(0x54, 0x58, 0x7D, 0x99)
    @JvmStatic val colorDarkCheckedHoverCheckedBorder = Color(0x93, 0x8B, 0xFD, 0xFF)
    @JvmStatic val colorDarkCheckedHoverBackground = Color(0x41, 0x3E, 0x9A, 0xFF)
    @JvmStatic val colorDarkCheckedDefaultCheckedBorder = Color(0xB6, 0xB6, 0xFC, 0xFF)
    @JvmStatic val colorDarkCheckedDefaultBackground = Color(0x52, 0x4B, 0xB7, 0xFF)
    /**
     * Each radius is half its size, 10 of 20 and 8 of 16, which makes the control round.
     */
    @JvmStatic val layout500Size = 20.dp
    @JvmStatic val layout500BorderRadius = 10.dp
    @JvmStatic val layout500BorderWidth = 1.dp
    /**
     * In both scales the error border is 4 dp, compared with the normal 1 dp border.
     */
    @JvmStatic val layout500ErrorBorderWidth = 4.dp
    @JvmStatic val layout400Size = 16.dp
    @JvmStatic val layout400BorderRadius = 8.dp
    @JvmStatic val layout400BorderWidth = 1.dp
    @JvmStatic val layout400ErrorBorderWidth = 4.dp
}
