/*
 * Supplies the fixed colours and dimensions for a selection control. They are split into light and
 * dark sets and, within each, by checked or unchecked state and by default, hover or disabled
 * interaction, plus two size layouts. Every value is a computed getter, so each read builds a
 * fresh Color or Dp from a literal rather than reading stored state, and no call order matters.
 */
package ru.torbetra.kite.token

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import kotlin.jvm.JvmStatic

object SelectionControlTokens {

    @JvmStatic
    val colorLightErrorBorder
        get() = Color(0xFFFFE89E)

    @JvmStatic
    val colorLightUncheckedDisabledBackground
        get() = Color(0xFFF2F2F7)

    /**
     * The disabled border reuses the default border's RGB, C2C4D6, with alpha 0x99, which is 153
     * of 255 or about 60 percent opacity. The dark set repeats this pattern with 54587D.
     */
    @JvmStatic
    val colorLightUncheckedDisabledBorder
        get() = Color(0x99C2C4D6)

    @JvmStatic
    val colorLightUncheckedHoverBackground
        get() = Color(0xFFFFFFFF)

    @JvmStatic
    val colorLightUncheckedHoverBorder
        get() = Color(0xFF7D71FF)

    @JvmStatic
    val colorLightUncheckedDefaultBackground
        get() = Color(0xFFFFFFFF)

    @JvmStatic
    val colorLightUncheckedDefaultBorder
        get() = Color(0xFFC2C4D6)

    @JvmStatic
    val colorLightCheckedDisabledBackground
        get() = Color(0xFFF2F2F7)

    @JvmStatic
    val colorLightCheckedDisabledBorder
        get() = Color(0x99C2C4D6)

    @JvmStatic
    val colorLightCheckedDisabledIcon
        get() = Color(0xFFB3B5CC)

    @JvmStatic
    val colorLightCheckedHoverBackground
        get() = Color(0xFF7D71FF)

    @JvmStatic
    val colorLightCheckedHoverIcon
        get() = Color(0xFFFFFFFF)

    @JvmStatic
    val colorLightCheckedDefaultBackground
        get() = Color(0xFF6B58FC)

    @JvmStatic
    val colorLightCheckedDefaultIcon
        get() = Color(0xFFFFFFFF)

    @JvmStatic
    val colorDarkErrorBorder
        get() = Color(0xFFFDBB21)

    @JvmStatic
    val colorDarkUncheckedDisabledBackground
        get() = Color(0xFF33364D)

    @JvmStatic
    val colorDarkUncheckedDisabledBorder
        get() = Color(0x9954587D)

    @JvmStatic
    val colorDarkUncheckedHoverBackground
        get() = Color(0xFF33364D)

    @JvmStatic
    val colorDarkUncheckedHoverBorder
        get() = Color(0xFF7B80A7)

    @JvmStatic
    val colorDarkUncheckedDefaultBackground
        get() = Color(0xFF33364D)

    @JvmStatic
    val colorDarkUncheckedDefaultBorder
        get() = Color(0xFF54587D)

    @JvmStatic
    val colorDarkCheckedDisabledBackground
        get() = Color(0xFF33364D)

    @JvmStatic
    val colorDarkCheckedDisabledBorder
        get() = Color(0x9954587D)

    @JvmStatic
    val colorDarkCheckedDisabledIcon
        get() = Color(0xFF7B80A7)

    @JvmStatic
    val colorDarkCheckedHoverBackground
        get() = Color(0xFF938BFD)

    @JvmStatic
    val colorDarkCheckedHoverIcon
        get() = Color(0xFF413E9A)

    @JvmStatic
    val colorDarkCheckedDefaultBackground
        get() = Color(0xFFB6B6FC)

    @JvmStatic
    val colorDarkCheckedDefaultIcon
        get() = Color(0xFF524BB7)

    /**
     * The 500 layout is the larger variant, at 20dp against 16dp for 400. Both keep a 1dp normal
     * border but a 4dp error border.
     */
    @JvmStatic
    val layout500Size
        get() = 20.dp

    @JvmStatic
    val layout500BorderRadius
        get() = 6.dp

    @JvmStatic
    val layout500BorderWidth
        get() = 1.dp

    @JvmStatic
    val layout500ErrorBorderWidth
        get() = 4.dp

    @JvmStatic
    val layout400Size
        get() = 16.dp

    @JvmStatic
    val layout400BorderRadius
        get() = 4.dp

    @JvmStatic
    val layout400BorderWidth
        get() = 1.dp

    @JvmStatic
    val layout400ErrorBorderWidth
        get() = 4.dp
}
