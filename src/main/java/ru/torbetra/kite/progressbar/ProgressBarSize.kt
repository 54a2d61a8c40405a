/*
 * Defines the only two progress bar heights as companion instances, _100 at 6dp and _200 at 8dp,
 * and the private constructor allows no others.
 */
package ru.torbetra.kite.progressbar

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Размеры индикатора прогресса. */
class ProgressBarSize private constructor(internal val height: Dp) {

    /**
     * Equality here is by reference, so only _200 takes the "200" branch.
     */
    override fun toString(): String = if (this == _100) "100" else "200"

    companion object {
        @JvmStatic
        val _100 = ProgressBarSize(height = 6.dp)

        @JvmStatic
        val _200 = ProgressBarSize(height = 8.dp)

        @JvmStatic
        internal val entries: List<ProgressBarSize> = listOf(_100, _200)
    }
}
