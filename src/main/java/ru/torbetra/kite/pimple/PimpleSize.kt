/*
 * Defines the fixed set of badge sizes that Pimple reads its dimensions and text style from. Only
 * the three companion instances exist, and the when-based members tell them apart by comparing
 * against those instances.
 */
package ru.torbetra.kite.pimple

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import ru.torbetra.kite.text.numeric
import ru.torbetra.kite.token.TypographyTokens

/**
 * The constructor is private, so no other sizes can be created. In every instance borderRadius is
 * half of size, for example 10 dp for 20 dp.
 */
class PimpleSize private constructor(
    internal val size: Dp,
    internal val paddingHorizontal: Dp,
    internal val paddingBottom: Dp,
    internal val borderRadius: Dp
) {

    /**
     * Any instance other than _100 or _400 prints as "500".
     */
    override fun toString(): String {
        return when (this) {
            _100 -> "100"
            _400 -> "400"
            else -> "500"
        }
    }

    companion object {
        val _100 = PimpleSize(
            size = 6.dp,
            paddingHorizontal = 0.dp,
            paddingBottom = 0.dp,
            borderRadius = 3.dp
        )
        val _400 = PimpleSize(
            size = 16.dp,
            paddingHorizontal = 4.dp,
            paddingBottom = 0.dp,
            borderRadius = 8.dp
        )
        val _500 = PimpleSize(
            size = 20.dp,
            paddingHorizontal = 4.dp,
            paddingBottom = 1.dp,
            borderRadius = 10.dp
        )
    }

    /**
     * Maps _400 to compact300 and _500 to compact400, then applies numeric. Any other size, which
     * is only _100, gets null, and Pimple then shows no label.
     */
    internal val textStyle: TextStyle?
        get() {
            val textStyle: TextStyle? = when (this) {
                _400 -> TypographyTokens.compact300
                _500 -> TypographyTokens.compact400
                else -> null
            }
            return textStyle?.numeric
        }
}
