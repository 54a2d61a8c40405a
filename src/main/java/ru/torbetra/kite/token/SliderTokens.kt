/*
 * Holds slider colours for light and dark themes, with one colour per status (default, positive,
 * positive low, warning, negative, negative low) for the knob, the filled range and the knob
 * border on hover. It also holds a translucent track background and the sizes of the 500 layout.
 * As in the other token objects, each getter builds its value afresh on every read.
 */
package ru.torbetra.kite.token

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import kotlin.jvm.JvmStatic

object SliderTokens {

    @JvmStatic
    val colorLightBackground
        get() = Color(0x26413E9A)

    /**
     * Each hover border repeats the RGB of the knob colour with the same status at a low alpha:
     * 0x26 in the light theme, so 0x26FD7344 pairs with knob 0xFFFD7344, and 0x33 in the dark
     * theme.
     */
    @JvmStatic
    val colorLightHoverNegativeLowKnobBorder
        get() = Color(0x26FD7344)

    @JvmStatic
    val colorLightHoverNegativeKnobBorder
        get() = Color(0x26D94311)

    @JvmStatic
    val colorLightHoverWarningKnobBorder
        get() = Color(0x26FDBB21)

    @JvmStatic
    val colorLightHoverPositiveLowKnobBorder
        get() = Color(0x2678E236)

    @JvmStatic
    val colorLightHoverPositiveKnobBorder
        get() = Color(0x264CC121)

    @JvmStatic
    val colorLightHoverDefaultKnobBorder
        get() = Color(0x267D71FF)

    /**
     * Knob and range colours are identical for every status within a theme, so changing one
     * without the other makes the knob and the filled range differ.
     */
    @JvmStatic
    val colorLightKnobDefault
        get() = Color(0xFF7D71FF)

    @JvmStatic
    val colorLightKnobPositive
        get() = Color(0xFF4CC121)

    @JvmStatic
    val colorLightKnobPositiveLow
        get() = Color(0xFF78E236)

    @JvmStatic
    val colorLightKnobWarning
        get() = Color(0xFFFDBB21)

    @JvmStatic
    val colorLightKnobNegative
        get() = Color(0xFFD94311)

    @JvmStatic
    val colorLightKnobNegativeLow
        get() = Color(0xFFFD7344)

    @JvmStatic
    val colorLightRangeDefault
        get() = Color(0xFF7D71FF)

    @JvmStatic
    val colorLightRangePositive
        get() = Color(0xFF4CC121)

    @JvmStatic
    val colorLightRangePositiveLow
        get() = Color(0xFF78E236)

    @JvmStatic
    val colorLightRangeWarning
        get() = Color(0xFFFDBB21)

    @JvmStatic
    val colorLightRangeNegative
        get() = Color(0xFFD94311)

    @JvmStatic
    val colorLightRangeNegativeLow
        get() = Color(0xFFFD7344)

    /**
     * The dark background uses alpha 0x4C, about 30 percent, against 0x26 for the light
     * background.
     */
    @JvmStatic
    val colorDarkBackground
        get() = Color(0x4CCACCFC)

    @JvmStatic
    val colorDarkHoverNegativeLowKnobBorder
        get() = Color(0x33F05824)

    @JvmStatic
    val colorDarkHoverNegativeKnobBorder
        get() = Color(0x33BD3808)

    @JvmStatic
    val colorDarkHoverWarningKnobBorder
        get() = Color(0x33FAA200)

    @JvmStatic
    val colorDarkHoverPositiveLowKnobBorder
        get() = Color(0x3363CF1C)

    @JvmStatic
    val colorDarkHoverPositiveKnobBorder
        get() = Color(0x3316A511)

    @JvmStatic
    val colorDarkHoverDefaultKnobBorder
        get() = Color(0x33B6B6FC)

    @JvmStatic
    val colorDarkKnobDefault
        get() = Color(0xFFB6B6FC)

    @JvmStatic
    val colorDarkKnobPositive
        get() = Color(0xFF16A511)

    @JvmStatic
    val colorDarkKnobPositiveLow
        get() = Color(0xFF63CF1C)

    @JvmStatic
    val colorDarkKnobWarning
        get() = Color(0xFFFAA200)

    @JvmStatic
    val colorDarkKnobNegative
        get() = Color(0xFFBD3808)

    @JvmStatic
    val colorDarkKnobNegativeLow
        get() = Color(0xFFF05824)

    @JvmStatic
    val colorDarkRangeDefault
        get() = Color(0xFFB6B6FC)

    @JvmStatic
    val colorDarkRangePositive
        get() = Color(0xFF16A511)

    @JvmStatic
    val colorDarkRangePositiveLow
        get() = Color(0xFF63CF1C)

    @JvmStatic
    val colorDarkRangeWarning
        get() = Color(0xFFFAA200)

    @JvmStatic
    val colorDarkRangeNegative
        get() = Color(0xFFBD3808)

    @JvmStatic
    val colorDarkRangeNegativeLow
        get() = Color(0xFFF05824)

    /**
     * The 8dp knob border is 40 percent of the 20dp knob, and the 4dp track height is a fifth of
     * the knob size.
     */
    @JvmStatic
    val layout500KnobSize
        get() = 20.dp

    @JvmStatic
    val layout500KnobBorderWidth
        get() = 8.dp

    @JvmStatic
    val layout500BackgroundHeight
        get() = 4.dp
}
