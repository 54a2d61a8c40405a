/*
 * Holds panel background colors for light and dark themes, keyed by role, plus border widths and a
 * scale of corner radii. All values are fixed Compose Color and Dp objects that callers read
 * directly.
 */
package ru.torbetra.kite.token

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object PanelTokens {
    @JvmStatic val colorLightPrimary = Color(0xFF, 0xFF, 0xFF, 0xFF)
    @JvmStatic val colorLightSecondary = Color(0xF2, 0xF2, 0xF7, 0xFF)
    @JvmStatic val colorLightTertiary = Color(0xFF, 0xFF, 0xFF, 0xFF)
    @JvmStatic val colorLightBrand = Color(0xEF, 0xF0, 0xFF, 0xFF)
    @JvmStatic val colorLightPositive = Color(0xE3, 0xFF, 0xD2, 0xFF)
    @JvmStatic val colorLightWarning = Color(0xFF, 0xF8, 0xDB, 0xFF)
    @JvmStatic val colorLightNegative = Color(0xFF, 0xEE, 0xE8, 0xFF)
    /**
     * The selected border and the selected background use one color, and that color is the same in
     * both themes.
     */
    @JvmStatic val colorLightSelectedBorder = Color(0x7D, 0x71, 0xFF, 0xFF)
    @JvmStatic val colorLightSelectedBackground = Color(0x7D, 0x71, 0xFF, 0xFF)
    @JvmStatic val colorDarkPrimary = Color(0x33, 0x36, 0x4D, 0xFF)
    @JvmStatic val colorDarkSecondary = Color(0x43, 0x47, 0x65, 0xFF)
    @JvmStatic val colorDarkTertiary = Color(0x43, 0x47, 0x65, 0xFF)
    @JvmStatic val colorDarkBrand = Color(0xCA, 0xCC, 0xFC, 0xFF)
    @JvmStatic val colorDarkPositive = Color(0x16, 0xA5, 0x11, 0xFF)
    @JvmStatic val colorDarkWarning = Color(0xDB, 0x79, 0x09, 0xFF)
    @JvmStatic val colorDarkNegative = Color(0xBD, 0x38, 0x08, 0xFF)
    @JvmStatic val colorDarkSelectedBorder = Color(0x7D, 0x71, 0xFF, 0xFF)
    @JvmStatic val colorDarkSelectedBackground = Color(0x7D, 0x71, 0xFF, 0xFF)
    /**
     * The selected border is 2 dp, the same as the bold unselected border, so width alone does not
     * set selection apart from the bold style.
     */
    @JvmStatic val layoutBorderUnselected = 1.dp
    @JvmStatic val layoutBorderUnselectedBold = 2.dp
    @JvmStatic val layoutBorderSelected = 2.dp
    /**
     * Radii rise 8, 12, 16, 24 and 32 dp from level 300 to level 700, so a higher number gives
     * rounder corners.
     */
    @JvmStatic val layout700BorderRadius = 32.dp
    @JvmStatic val layout600BorderRadius = 24.dp
    @JvmStatic val layout500BorderRadius = 16.dp
    @JvmStatic val layout400BorderRadius = 12.dp
    @JvmStatic val layout300BorderRadius = 8.dp
}
