/*
 * Draws a determinate linear progress bar on a Canvas. The full track is drawn first and the
 * filled part is drawn over it, both at the height given by ProgressBarSize. The style-based
 * overload and the hidden legacy overload both resolve down to the color-based one, so all
 * rendering happens in a single place.
 */
package ru.torbetra.kite.progressbar

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp
import ru.torbetra.kite.graphics.drawLinearIndicator
import ru.torbetra.kite.graphics.drawLinearIndicatorTrack

/**
 * Линейный определённый индикатор прогресса.
 *
 * Цвета по умолчанию берутся из [ProgressBarDefaults] (совпадает с [ProgressBarStyle.positive]).
 *
 * @param progress Значение прогресса в диапазоне `0f..1f`; другие значения ограничиваются.
 * @param barColor Цвет заполнения.
 * @param backgroundColor Цвет фона полосы.
 */
@Composable
fun ProgressBar(
    progress: Float,
    modifier: Modifier = Modifier,
    size: ProgressBarSize = ProgressBarDefaults.size,
    barColor: Color = ProgressBarDefaults.barColor,
    backgroundColor: Color = ProgressBarDefaults.backgroundColor,
) {
    // Out-of-range input is clamped, so 1.3f draws a full bar and -0.2f draws an empty one, and
    // the fill never runs past the track.
    val clampedProgress = progress.coerceIn(0f, 1f)

    // A minimum width of Dp.Infinity is clamped to the parent's maximum width, so the bar fills
    // the available width unless the modifier sets one. The required height ignores the parent,
    // giving 6dp for _100.
    Canvas(
        modifier = modifier
            .defaultMinSize(minWidth = Dp.Infinity)
            .requiredHeight(size.height),
    ) {
        // Толщина линии равна высоте области рисования
        val strokeWidth = this.size.height
        // Both the track and the indicator use round caps, so their ends line up.
        val strokeCap = StrokeCap.Round

        // The track is drawn first so that the indicator paints on top of it.
        drawLinearIndicatorTrack(
            color = backgroundColor,
            strokeWidth = strokeWidth,
            trackStrokeCap = strokeCap,
        )
        // The fill covers the fraction 0 to clampedProgress of the width, so 0.5f fills the left
        // half.
        drawLinearIndicator(
            startFraction = 0f,
            endFraction = clampedProgress,
            color = barColor,
            strokeWidth = strokeWidth,
            indicatorStrokeCap = strokeCap,
        )
    }
}

/**
 * То же, что и [ProgressBar], с цветами из [style].
 */
@Composable
@NonRestartableComposable
fun ProgressBar(
    progress: Float,
    modifier: Modifier = Modifier,
    size: ProgressBarSize = ProgressBarDefaults.size,
    style: ProgressBarStyle = ProgressBarStyle.Positive,
) {
    // Reads both colors from the style and delegates, so this overload draws exactly like the
    // color-based one.
    ProgressBar(
        progress = progress,
        modifier = modifier,
        size = size,
        barColor = style.barColor,
        backgroundColor = style.backgroundColor,
    )
}

/**
 * Обратно совместимый вызов без выбора размера — использует [ProgressBarSize._100].
 */
@Deprecated(
    message = "Поддерживается для сохранения бинарной совместимости. Заменен версией с size параметром",
    level = DeprecationLevel.HIDDEN,
)
@Composable
@NonRestartableComposable
fun ProgressBar(
    progress: Float,
    modifier: Modifier = Modifier,
    style: ProgressBarStyle = ProgressBarStyle.Positive,
) {
    // Forwards with the 6dp _100 size, so old binaries calling this signature get the same result
    // as the current default.
    ProgressBar(
        progress = progress,
        modifier = modifier,
        size = ProgressBarSize._100,
        style = style,
    )
}
