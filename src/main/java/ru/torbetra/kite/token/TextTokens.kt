/*
 * Holds text colours as Compose Color values built from 0–255 red, green, blue and alpha, in light
 * and dark sets.
 */
package ru.torbetra.kite.token

import androidx.compose.ui.graphics.Color
import kotlin.jvm.JvmStatic

object TextTokens {
    @JvmStatic
    val ColorLightPrimary: Color get() = Color(38, 39, 56, 255)

    /**
     * Primary's RGB at alpha 204, i.e. 204/255 = 0.8 opacity; ColorDarkSecondary repeats this.
     */
    @JvmStatic
    val ColorLightSecondary: Color get() = Color(38, 39, 56, 204)

    @JvmStatic
    val ColorLightBrand: Color get() = Color(107, 88, 252, 255)

    @JvmStatic
    val ColorLightPositive: Color get() = Color(22, 165, 17, 255)

    @JvmStatic
    val ColorLightWarning: Color get() = Color(219, 121, 9, 255)

    @JvmStatic
    val ColorLightNegative: Color get() = Color(217, 67, 17, 255)

    @JvmStatic
    val ColorDarkPrimary: Color get() = Color(242, 242, 247, 255)

    @JvmStatic
    val ColorDarkSecondary: Color get() = Color(242, 242, 247, 204)

    @JvmStatic
    val ColorDarkBrand: Color get() = Color(147, 139, 253, 255)

    @JvmStatic
    val ColorDarkPositive: Color get() = Color(99, 207, 28, 255)

    @JvmStatic
    val ColorDarkWarning: Color get() = Color(253, 187, 33, 255)

    @JvmStatic
    val ColorDarkNegative: Color get() = Color(253, 115, 68, 255)
}
