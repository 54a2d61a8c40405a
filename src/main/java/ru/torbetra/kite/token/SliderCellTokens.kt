/*
 * Sets an 8dp gap and 8dp vertical padding for a slider cell.
 */
package ru.torbetra.kite.token

import androidx.compose.ui.unit.dp

import kotlin.jvm.JvmStatic

object SliderCellTokens {

    @JvmStatic
    val layoutGap
        get() = 8.dp

    @JvmStatic
    val layoutPaddingVertical
        get() = 8.dp
}
