/*
 * Holds constant colors, text styles and sizes for a rich icon. Each tone has a background color
 * and an icon color, with one set for the light theme and one for the dark theme. Each step of a
 * size scale from 100 to 900 has a background size, an icon size and a label compensation. Callers
 * pick the set that matches the theme and size, because nothing here selects for them. Colors and
 * sizes are stored once when the object initializes, while the typography values are getters that
 * read TypographyTokens on every access.
 */
package ru.torbetra.kite.token

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object RichIconTokens {
    // Light
    @JvmStatic
    val colorLightBackgroundPrimary: Color = Color(0x26262738)

    @JvmStatic
    val colorLightBackgroundSecondary: Color = Color(0x16646996)

    @JvmStatic
    val colorLightBackgroundBrand: Color = Color(0x26938BFD)

    @JvmStatic
    val colorLightBackgroundPositive: Color = Color(0x2663CF1C)

    @JvmStatic
    val colorLightBackgroundWarning: Color = Color(0x26FAA200)

    @JvmStatic
    val colorLightBackgroundNegative: Color = Color(0x26F05824)

    /**
     * Icon colors are fully opaque (alpha 0xFF) except the secondary ones.
     */
    @JvmStatic
    val colorLightIconPrimary: Color = Color(0xFF262738)

    @JvmStatic
    val colorLightIconSecondary: Color = Color(0x99646996)

    @JvmStatic
    val colorLightIconBrand: Color = Color(0xFF938BFD)

    @JvmStatic
    val colorLightIconPositive: Color = Color(0xFF63CF1C)

    @JvmStatic
    val colorLightIconWarning: Color = Color(0xFFFAA200)

    @JvmStatic
    val colorLightIconNegative: Color = Color(0xFFF05824)

    // Dark
    @JvmStatic
    val colorDarkBackgroundPrimary: Color = Color(0x26F2F2F7)

    @JvmStatic
    val colorDarkBackgroundSecondary: Color = Color(0x16F2F2F7)

    /**
     * Unlike the other tones, the dark brand background's RGB differs from colorDarkIconBrand, so
     * editing one of them does not carry over to the other.
     */
    @JvmStatic
    val colorDarkBackgroundBrand: Color = Color(0x26B6B6FC)

    @JvmStatic
    val colorDarkBackgroundPositive: Color = Color(0x269FEC6F)

    @JvmStatic
    val colorDarkBackgroundWarning: Color = Color(0x26FFDF80)

    @JvmStatic
    val colorDarkBackgroundNegative: Color = Color(0x26FFA282)

    @JvmStatic
    val colorDarkIconPrimary: Color = Color(0xFFF2F2F7)

    @JvmStatic
    val colorDarkIconSecondary: Color = Color(0x99F2F2F7)

    @JvmStatic
    val colorDarkIconBrand: Color = Color(0xFFA4A1FC)

    @JvmStatic
    val colorDarkIconPositive: Color = Color(0xFF9FEC6F)

    @JvmStatic
    val colorDarkIconWarning: Color = Color(0xFFFFDF80)

    @JvmStatic
    val colorDarkIconNegative: Color = Color(0xFFFFA282)

    // Typography
    val typography100: TextStyle
        get() = TypographyTokens.compact300

    val typography150: TextStyle
        get() = TypographyTokens.compact300

    val typography200: TextStyle
        get() = TypographyTokens.compact400

    val typography250: TextStyle
        get() = TypographyTokens.compact400

    val typography300: TextStyle
        get() = TypographyTokens.compact500

    val typography350: TextStyle
        get() = TypographyTokens.compact500

    val typography400: TextStyle
        get() = TypographyTokens.compact600

    val typography450: TextStyle
        get() = TypographyTokens.compact600

    /**
     * From 500 up the styles switch to the big series, and 900 alone maps to big500.
     */
    val typography500: TextStyle
        get() = TypographyTokens.big300

    val typography600: TextStyle
        get() = TypographyTokens.big300

    val typography700: TextStyle
        get() = TypographyTokens.big400

    val typography800: TextStyle
        get() = TypographyTokens.big400

    val typography900: TextStyle
        get() = TypographyTokens.big500

    // Layout
    @JvmStatic
    val layout900BackgroundSize: Dp = 80.dp

    /**
     * At this step the icon is 32dp smaller than its 80dp background. The difference shrinks down
     * the scale to 6dp at step 100 (16dp against 10dp).
     */
    @JvmStatic
    val layout900IconSize: Dp = 48.dp

    /**
     * Label compensation is only ever 0dp or 1dp. It is 1dp at 800, 700 and at 350 through 200,
     * and 0dp at every other step.
     */
    @JvmStatic
    val layout900LabelCompensation: Dp = 0.dp

    @JvmStatic
    val layout800BackgroundSize: Dp = 72.dp

    @JvmStatic
    val layout800IconSize: Dp = 44.dp

    @JvmStatic
    val layout800LabelCompensation: Dp = 1.dp

    @JvmStatic
    val layout700BackgroundSize: Dp = 64.dp

    @JvmStatic
    val layout700IconSize: Dp = 40.dp

    @JvmStatic
    val layout700LabelCompensation: Dp = 1.dp

    @JvmStatic
    val layout600BackgroundSize: Dp = 56.dp

    @JvmStatic
    val layout600IconSize: Dp = 36.dp

    @JvmStatic
    val layout600LabelCompensation: Dp = 0.dp

    @JvmStatic
    val layout500BackgroundSize: Dp = 48.dp

    @JvmStatic
    val layout500IconSize: Dp = 32.dp

    @JvmStatic
    val layout500LabelCompensation: Dp = 0.dp

    /**
     * Step 450 sits between 400 and 500 with 44dp and 30dp. Background sizes grow in 4dp steps
     * from 16dp up to 48dp, then in 8dp steps up to 80dp.
     */
    @JvmStatic
    val layout450BackgroundSize: Dp = 44.dp

    @JvmStatic
    val layout450IconSize: Dp = 30.dp

    @JvmStatic
    val layout450LabelCompensation: Dp = 0.dp

    @JvmStatic
    val layout400BackgroundSize: Dp = 40.dp

    @JvmStatic
    val layout400IconSize: Dp = 28.dp

    @JvmStatic
    val layout400LabelCompensation: Dp = 0.dp

    @JvmStatic
    val layout350BackgroundSize: Dp = 36.dp

    @JvmStatic
    val layout350IconSize: Dp = 24.dp

    @JvmStatic
    val layout350LabelCompensation: Dp = 1.dp

    @JvmStatic
    val layout300BackgroundSize: Dp = 32.dp

    @JvmStatic
    val layout300IconSize: Dp = 22.dp

    @JvmStatic
    val layout300LabelCompensation: Dp = 1.dp

    @JvmStatic
    val layout250BackgroundSize: Dp = 28.dp

    @JvmStatic
    val layout250IconSize: Dp = 20.dp

    @JvmStatic
    val layout250LabelCompensation: Dp = 1.dp

    @JvmStatic
    val layout200BackgroundSize: Dp = 24.dp

    @JvmStatic
    val layout200IconSize: Dp = 16.dp

    @JvmStatic
    val layout200LabelCompensation: Dp = 1.dp

    @JvmStatic
    val layout150BackgroundSize: Dp = 20.dp

    @JvmStatic
    val layout150IconSize: Dp = 14.dp

    @JvmStatic
    val layout150LabelCompensation: Dp = 0.dp

    @JvmStatic
    val layout100BackgroundSize: Dp = 16.dp

    @JvmStatic
    val layout100IconSize: Dp = 10.dp

    @JvmStatic
    val layout100LabelCompensation: Dp = 0.dp
}
