/*
 * Holds progress bar track and fill colors per theme and two track heights. Fills come in
 * positive, warning and negative roles, and the positive and negative roles each add a Low
 * variant.
 */
package ru.torbetra.kite.token

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object ProgressBarTokens {
    /**
     * Every color here has alpha 0xFF and is fully opaque, so nothing underneath shows through.
     */
    @JvmStatic val colorLightBackground = Color(0xDF, 0xE0, 0xED, 0xFF)
    @JvmStatic val colorLightBarPositive = Color(0x4C, 0xC1, 0x21, 0xFF)
    @JvmStatic val colorLightBarPositiveLow = Color(0x78, 0xE2, 0x36, 0xFF)
    @JvmStatic val colorLightBarWarning = Color(0xFD, 0xBB, 0x21, 0xFF)
    @JvmStatic val colorLightBarNegative = Color(0xD9, 0x43, 0x11, 0xFF)
    @JvmStatic val colorLightBarNegativeLow = Color(0xFD, 0x73, 0x44, 0xFF)
    @JvmStatic val colorDarkBackground = Color(0x7B, 0x80, 0xA7, 0xFF)
    @JvmStatic val colorDarkBarPositive = Color(0x16, 0xA5, 0x11, 0xFF)
    @JvmStatic val colorDarkBarPositiveLow = Color(0x63, 0xCF, 0x1C, 0xFF)
    @JvmStatic val colorDarkBarWarning = Color(0xFA, 0xA2, 0x00, 0xFF)
    @JvmStatic val colorDarkBarNegative = Color(0xBD, 0x38, 0x08, 0xFF)
    @JvmStatic val colorDarkBarNegativeLow = Color(0xF0, 0x58, 0x24, 0xFF)
    /**
     * Heights 100 and 200 give tracks of 6 dp and 8 dp.
     */
    @JvmStatic val layoutBackgroundHeight100 = 6.dp
    @JvmStatic val layoutBackgroundHeight200 = 8.dp
}
