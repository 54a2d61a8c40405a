/*
 * Holds the default progress bar size and colors; each color getter reads
 * ProgressBarStyle.positive on every access in the current composition.
 */
package ru.torbetra.kite.progressbar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color

object ProgressBarDefaults {

    /** Размер полосы индикатора по умолчанию — `100` (см. [ProgressBarSize]). */
    val size: ProgressBarSize = ProgressBarSize._100

    /**
     * Цвета по умолчанию совпадают с [ProgressBarStyle.positive].
     */
    val barColor: Color
        @Composable
        get() = ProgressBarStyle.Positive.barColor

    /**
     * Track color behind the filled part, taken from the same positive style.
     */
    val backgroundColor: Color
        @Composable
        get() = ProgressBarStyle.Positive.backgroundColor
}
