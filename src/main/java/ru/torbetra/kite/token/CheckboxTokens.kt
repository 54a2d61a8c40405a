/*
 * Supplies a checkbox's colours for light and dark themes, plus box size and border geometry for
 * two size steps. Colours are keyed by theme, then by checked or unchecked, then by default, hover
 * or disabled state, each giving background, border or icon. A renderer resolves one colour per
 * part from theme and state and one size set from the step. All members are stateless getters.
 */
package ru.torbetra.kite.token

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Each Color is built from red, green, blue and alpha components in the 0–255 range.
 */
object CheckboxTokens {

    /**
     * The error border has one colour per theme and does not vary with checked state or
     * interaction state.
     */
    @JvmStatic val colorLightErrorBorder: Color get() = Color(255, 232, 158, 255)
    @JvmStatic val colorLightUncheckedDisabledBackground: Color get() = Color(242, 242, 247, 255)
    /**
     * Disabled borders use alpha 153 of 255, which is 60% opacity. Every other colour here is
     * fully opaque at 255.
     */
    @JvmStatic val colorLightUncheckedDisabledBorder: Color get() = Color(194, 196, 214, 153)
    @JvmStatic val colorLightUncheckedHoverBackground: Color get() = Color(255, 255, 255, 255)
    @JvmStatic val colorLightUncheckedHoverBorder: Color get() = Color(125, 113, 255, 255)
    @JvmStatic val colorLightUncheckedDefaultBackground: Color get() = Color(255, 255, 255, 255)
    @JvmStatic val colorLightUncheckedDefaultBorder: Color get() = Color(194, 196, 214, 255)
    @JvmStatic val colorLightCheckedDisabledBackground: Color get() = Color(242, 242, 247, 255)
    @JvmStatic val colorLightCheckedDisabledIcon: Color get() = Color(179, 181, 204, 255)
    @JvmStatic val colorLightCheckedDisabledBorder: Color get() = Color(194, 196, 214, 153)
    @JvmStatic val colorLightCheckedHoverBackground: Color get() = Color(125, 113, 255, 255)
    @JvmStatic val colorLightCheckedHoverIcon: Color get() = Color(255, 255, 255, 255)
    @JvmStatic val colorLightCheckedDefaultBackground: Color get() = Color(107, 88, 252, 255)
    @JvmStatic val colorLightCheckedDefaultIcon: Color get() = Color(255, 255, 255, 255)

    /**
     * The dark set repeats the light names one for one, so switching theme only changes the
     * colorLight/colorDark prefix.
     */
    @JvmStatic val colorDarkErrorBorder: Color get() = Color(253, 187, 33, 255)
    @JvmStatic val colorDarkUncheckedDisabledBackground: Color get() = Color(51, 54, 77, 255)
    @JvmStatic val colorDarkUncheckedDisabledBorder: Color get() = Color(84, 88, 125, 153)
    @JvmStatic val colorDarkUncheckedHoverBackground: Color get() = Color(51, 54, 77, 255)
    @JvmStatic val colorDarkUncheckedHoverBorder: Color get() = Color(123, 128, 167, 255)
    @JvmStatic val colorDarkUncheckedDefaultBackground: Color get() = Color(51, 54, 77, 255)
    @JvmStatic val colorDarkUncheckedDefaultBorder: Color get() = Color(84, 88, 125, 255)
    @JvmStatic val colorDarkCheckedDisabledBackground: Color get() = Color(51, 54, 77, 255)
    @JvmStatic val colorDarkCheckedDisabledIcon: Color get() = Color(123, 128, 167, 255)
    @JvmStatic val colorDarkCheckedDisabledBorder: Color get() = Color(84, 88, 125, 153)
    @JvmStatic val colorDarkCheckedHoverBackground: Color get() = Color(147, 139, 253, 255)
    @JvmStatic val colorDarkCheckedHoverIcon: Color get() = Color(65, 62, 154, 255)
    @JvmStatic val colorDarkCheckedDefaultBackground: Color get() = Color(182, 182, 252, 255)
    @JvmStatic val colorDarkCheckedDefaultIcon: Color get() = Color(82, 75, 183, 255)

    /**
     * Step 500 draws a 20.dp box with 6.dp corners. Step 400 draws 16.dp with 4.dp corners.
     */
    @JvmStatic val layout500Size: Dp get() = 20.dp
    @JvmStatic val layout500BorderRadius: Dp get() = 6.dp
    @JvmStatic val layout500BorderWidth: Dp get() = 1.dp
    /**
     * In both size steps the error border is 4.dp, four times the 1.dp normal border.
     */
    @JvmStatic val layout500ErrorBorderWidth: Dp get() = 4.dp

    @JvmStatic val layout400Size: Dp get() = 16.dp
    @JvmStatic val layout400BorderRadius: Dp get() = 4.dp
    @JvmStatic val layout400BorderWidth: Dp get() = 1.dp
    @JvmStatic val layout400ErrorBorderWidth: Dp get() = 4.dp
}
