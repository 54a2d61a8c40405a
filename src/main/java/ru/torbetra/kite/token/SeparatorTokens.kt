/*
 * Gives a separator its 1dp width and a partly transparent primary colour for light and dark
 * themes.
 */
package ru.torbetra.kite.token

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import kotlin.jvm.JvmStatic

object SeparatorTokens {

    @JvmStatic
    val colorLightPrimaryBackground
        get() = Color(0x4C8F94B8)

    @JvmStatic
    val colorDarkPrimaryBackground
        get() = Color(0x9954587D)

    @JvmStatic
    val layoutWidth
        get() = 1.dp
}
