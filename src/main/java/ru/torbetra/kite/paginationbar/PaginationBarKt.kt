/*
 * Draws a compact page indicator of eleven rounded bars on a Canvas and animates it toward the
 * pager's current page, one page at a time. PaginationBar builds the bar sizes and resting
 * positions once. On every frame it asks small helpers for each bar's progress, visibility,
 * colors, size and position, and moves each bar between its own slot and a neighbouring slot by
 * scrollAnimatable.value. observePaginationBarStateChange runs beside the drawing. It compares
 * lastAnimatedPageIndex with pageIndex, sets scrollDirection, animates scrollAnimatable from 0 to
 * 1, snaps it back to 0 and steps lastAnimatedPageIndex, which starts the next step. The drawing
 * therefore relies on scrollAnimatable resting at 0 between steps.
 */
package ru.torbetra.kite.paginationbar

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.lerp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.util.lerp
import kotlinx.coroutines.flow.debounce
import kotlin.coroutines.cancellation.CancellationException
import kotlin.math.abs
import kotlin.math.sign
import ru.torbetra.kite.color.ColorScheme
import ru.torbetra.kite.color.LocalColorScheme
import ru.torbetra.kite.util.toSize

/**
 * A composable function that creates a pagination bar component that visually represents pagination state.
 *
 * The pagination bar displays a series of dots/bars that indicate the current position,
 * with a progress indicator that shows the current page. It supports animations for smooth
 * transitions between pages, customizable colors, and size configurations.
 *
 * The component uses an 11-item bar layout where the progress indicator moves according
 * to the current page state, with visual sizing that makes it appear wider by expanding
 * surrounding elements during page transitions.
 *
 * @param state The [PaginationBarState] which contains the current pagination state information
 * @param modifier The modifier to be applied to the layout of the pagination bar
 * @param size The size configuration for the pagination bar. Defaults to the current size from [LocalPaginationBarSize]
 * @param color The color configuration for the pagination bar. Defaults to the current colors from [LocalPaginationBarColor]
 */
@Composable
fun PaginationBar(
    state: PaginationBarState,
    modifier: Modifier = Modifier,
    size: PaginationBarSize = LocalPaginationBarSize.current,
    color: PaginationBarColor = LocalPaginationBarColor.current,
) {
    // Keyed on Unit, so the observer starts once for the first state passed and is not restarted
    // if another state object arrives later. It is cancelled when the bar leaves composition.
    LaunchedEffect(Unit) {
        observePaginationBarStateChange(state)
    }

    val density = LocalDensity.current
    // The middle bar is the progress bar, and the sizes shrink toward the ends symmetrically. Bars
    // 0 and 10 are transparent at rest and only fade in at an edge during a scroll.
    val itemsSizeInfo = remember(size, density) {
        listOf(
            BarItem(size = size.item100Size.toSize(density), shape = null), // Bar 0
            BarItem(size = size.item100Size.toSize(density), shape = null), // Bar 1
            BarItem(size = size.item200Size.toSize(density), shape = null), // Bar 2
            BarItem(size = size.item300Size.toSize(density), shape = null), // Bar 3
            BarItem(size = size.item300Size.toSize(density), shape = null), // Bar 4
            BarItem(size = DpSize(size.middleProgressWidth, size.paginationBarSize.height).toSize(density), shape = null), // Bar 5 - Progress
            BarItem(size = size.item300Size.toSize(density), shape = null), // Bar 6
            BarItem(size = size.item300Size.toSize(density), shape = null), // Bar 7
            BarItem(size = size.item200Size.toSize(density), shape = null), // Bar 8
            BarItem(size = size.item100Size.toSize(density), shape = null), // Bar 9
            BarItem(size = size.item100Size.toSize(density), shape = null), // Bar 10
        )
    }
    // Uses the same keys as itemsSizeInfo, so both lists always have equal length and matching
    // indices.
    val positions = remember(size, density) {
        getBarPositions(
            bars = itemsSizeInfo,
            paginationBarHeight = with(density) { size.paginationBarSize.height.toPx() },
            gapSize = with(density) { size.layoutGap.toPx() },
        )
    }

    // With 11 bars lastIndex is 10, so the progress bar is index 5.
    val progressBarIndex = itemsSizeInfo.lastIndex / 2

    // Only ColorScheme.Light selects the light colors; any other scheme uses the dark ones.
    val progressColor = if (LocalColorScheme.current == ColorScheme.Light) {
        color.barLight
    } else {
        color.barDark
    }
    val backgroundColor = if (LocalColorScheme.current == ColorScheme.Light) {
        color.backgroundLight
    } else {
        color.backgroundDark
    }

    // Animatable values are read inside this draw block, so each animation frame redraws the bars.
    Canvas(modifier = modifier.size(size.paginationBarSize)) {

        // Inside the loop, progressColor, backgroundColor and size shadow the outer values and the
        // parameter of the same names.
        itemsSizeInfo.forEachIndexed { index, _ ->
            val progress = animateProgress(
                state = state,
                barIndex = index,
                progressBarIndex = progressBarIndex,
            )
            // Uses lastAnimatedPageIndex rather than pageIndex, so bars appear and disappear in
            // step with the animation instead of jumping straight to the target page.
            val isVisible = existPageInPosition(
                relativeElementPosition = index - progressBarIndex, // Bar 5 - Progress
                currentPagerIndex = state.lastAnimatedPageIndex,
                lastPagerIndex = state.countPages - 1,
            )
            val progressColor = animateProgressColorChange(
                color = progressColor,
                scrollDirection = state.scrollDirection,
                barIndex = index,
                itemWithProgressIndex = progressBarIndex,
                animationState = state.scrollAnimatable,
            )
            val backgroundColor = animateBackgroundColorChange(
                color = backgroundColor,
                scrollDirection = state.scrollDirection,
                barIndex = index,
                lastBarIndex = itemsSizeInfo.lastIndex,
                animationState = state.scrollAnimatable,
            )
            val size = animateChangeSize(
                currentItem = itemsSizeInfo[index],
                targetItem = itemsSizeInfo.getOrNull(index + state.scrollDirection.value),
                animationState = state.scrollAnimatable,
            )
            val startPosition = positions[index]
            // Each bar slides toward slot index + scrollDirection.value, and a bar with no slot
            // there stays put. At fraction 0 every bar sits in its resting slot.
            val targetPosition = positions.getOrElse(index + state.scrollDirection.value) { positions[index] }

            paginationProgressBar(
                isVisible = isVisible,
                progress = progress,
                size = size,
                backgroundColor = backgroundColor,
                progressColor = progressColor,
                position = lerp(start = startPosition, stop = targetPosition, fraction = state.scrollAnimatable.value),
            )
        }
    }
}

/**
 * Invisible bars draw nothing. A visible bar first draws its full background track, then the
 * progress fill over it from 0 to progress.
 */
private fun DrawScope.paginationProgressBar(
    isVisible: Boolean,
    progress: Float,
    size: Size,
    backgroundColor: Color,
    progressColor: Color,
    position: Offset,
) {
    if (isVisible) {
        drawLinearIndicator(
            start = 0f,
            end = 1f,
            color = backgroundColor,
            size = size,
            strokeWidth = size.height,
            strokeCap = StrokeCap.Round,
            position = position,
        )
        // Skips the fill layer entirely at zero progress, which at rest is every bar except the
        // middle one.
        if (progress != 0f) {
            drawLinearIndicator(
                start = 0f,
                end = progress,
                color = progressColor,
                size = size,
                strokeWidth = size.height,
                strokeCap = StrokeCap.Round,
                position = position
            )
        }
    }
}

/*
 * In RTL the fractions are mirrored across x == 0.5: a horizontal line from 0.6 to 1.0
 * is drawn from 0.0 to 0.4, while in LTR it keeps its coordinates.
 */
private fun DrawScope.drawLinearIndicator(
    start: Float,
    end: Float,
    color: Color,
    size: Size,
    strokeWidth: Float,
    strokeCap: StrokeCap,
    position: Offset,
) {
    val width = size.width
    val height = size.height

    val isLtr = layoutDirection == LayoutDirection.Ltr
    // Worked example with width 40 in RTL: start 0 and end 0.3 give barStart 28 and barEnd 40, so
    // the fill grows from the right edge.
    val barStart = (if (isLtr) start else 1f - end) * width
    val barEnd = (if (isLtr) end else 1f - start) * width

    // The branch depends on the bar's shape. A bar taller than wide draws a line with drawLine's
    // default stroke, a square bar draws a full circle that ignores start and end, and a wider bar
    // draws a capped stroke.
    if (height > width) { // progress bar
        drawLine(
            color = color,
            start = Offset(
                x = position.x + barStart,
                y = position.y,
            ),
            end = Offset(
                x = position.x + barEnd,
                y = position.y,
            ),
        )
    } else if (height == width) {
        val radius = height / 2
        // The centre x is position.x + radius because positions mark a bar's left edge, while
        // position.y is already the vertical centre.
        drawCircle(color, radius, Offset(x = position.x + radius, y = position.y))
    } else { // tap dots
        val strokeHalf = strokeWidth / 2
        // Clamping keeps the round caps inside the bar's box. With width 20 and stroke 4, start 0
        // becomes 2 and end 20 becomes 18, so the 2-pixel caps reach 0 and 20. The range is
        // non-empty because this branch runs only when width exceeds height, which is the stroke
        // width.
        val adjustedStart = barStart.coerceIn(strokeHalf..width - strokeHalf)
        val adjustedEnd = barEnd.coerceIn(strokeHalf..width - strokeHalf)

        // A zero-length stroke is skipped because a round cap would still paint a dot.
        if (abs(end - start) > 0) {
            drawLine(
                color = color,
                start = Offset(
                    x = position.x + adjustedStart,
                    y = position.y,
                ),
                end = Offset(
                    x = position.x + adjustedEnd,
                    y = position.y,
                ),
                strokeWidth = strokeWidth,
                cap = strokeCap,
            )
        }
    }
}

private fun animateProgress(
    state: PaginationBarState,
    barIndex: Int,
    progressBarIndex: Int,
): Float =
    when {
        // While an animation runs, the bar arriving in the middle slot (barIndex + direction value
        // equals 5) already shows state.progress. The fill travels with that bar while the old
        // middle bar's fill fades out through animateProgressColorChange.
        state.scrollAnimatable.isRunning && state.scrollDirection.value + barIndex == progressBarIndex -> state.progress
        barIndex == progressBarIndex -> state.progress // Bar 5 - Progress
        else -> 0f
    }

private suspend fun observePaginationBarStateChange(state: PaginationBarState) {
    // Emits whenever either index changes, including the step made by onFinish. This chains
    // one-page animations until both indices match.
    snapshotFlow { state.lastAnimatedPageIndex to state.pageIndex }
        .debounce(timeoutMillis = PAGE_CHANGE_DEBOUNCE_MS)
        .collect {
            // The collector is suspended during each animation, so the latest pageIndex is checked
            // only after the current step ends.
            if (state.lastAnimatedPageIndex != state.pageIndex) {
                // Jumps of more than two pages are shortened. From 0 to 7 the difference of 7
                // exceeds 2, so lastAnimatedPageIndex becomes 7 − 2 = 5 and only 5→6 and 6→7 are
                // animated. From 9 back to 1 it becomes 1 + 2 = 3.
                if (abs(state.pageIndex - state.lastAnimatedPageIndex) > SKIP_SCROLL_THRESHOLD) {
                    state.lastAnimatedPageIndex = state.pageIndex - (state.pageIndex - state.lastAnimatedPageIndex).sign * SKIP_SCROLL_THRESHOLD
                }
                // Equal indices never reach this line, so Backward always means pageIndex is
                // smaller.
                state.scrollDirection = if (state.lastAnimatedPageIndex < state.pageIndex) {
                    ScrollDirection.Forward
                } else {
                    ScrollDirection.Backward
                }
                // onFinish compares against pageIndex again at the end. If the target moved during
                // the step, the index steps toward the new target rather than in the animated
                // direction.
                launchPageChangeAnimation(
                    animationProgress = state.scrollAnimatable,
                    onFinish = {
                        if (state.lastAnimatedPageIndex < state.pageIndex) {
                            state.lastAnimatedPageIndex++
                        } else {
                            state.lastAnimatedPageIndex--
                        }
                    },
                )
            }
        }
}

private suspend fun launchPageChangeAnimation(
    animationProgress: Animatable<Float, AnimationVector1D>,
    onFinish: () -> Unit,
) {
    // Animates from the current value, 0 at rest, to 1 over ANIMATION_SCROLL_DURATION_MS.
    try {
        animationProgress.animateTo(
            targetValue = 1f, // End value for a 100% progress
            animationSpec = tween(
                durationMillis = ANIMATION_SCROLL_DURATION_MS,
                easing = EaseOut,
            ),
        )
    } catch (cancellationException: CancellationException) {
        // The animation was interrupted, e.g. by page switching, so we reset it
        // and still move on to the next page
        animationProgress.snapTo(targetValue = 0f)
        onFinish()
        return
    } catch (throwable: Throwable) {
        // Any other failure also resets the bars to their resting slots. It then rethrows without
        // calling onFinish, so lastAnimatedPageIndex keeps its value and the observer ends.
        animationProgress.snapTo(targetValue = 0f)
        throw throwable
    }
    // The animation reached its target, so we reset it and move on to the next page
    animationProgress.snapTo(targetValue = 0f)
    onFinish()
}

/**
 * An ease-out curve, so the bars decelerate as they settle into their new slots.
 */
private val EaseOut: Easing = CubicBezierEasing(a = 0f, b = 0f, c = 0.58f, d = 1f)
private const val ANIMATION_SCROLL_DURATION_MS = 300
/**
 * A pair reaches the collector only after 100 ms without a newer one, so quick successive page
 * changes collapse into one check of the latest indices.
 */
private const val PAGE_CHANGE_DEBOUNCE_MS = 100L
/**
 * A jump longer than this many pages is cut down to this many animated steps.
 */
private const val SKIP_SCROLL_THRESHOLD = 2

/**
 * Returns each bar's left edge x and vertical centre y. Bars 0 and 1 share x = 0, and bar 10
 * repeats bar 9's slot, so the transparent extras sit under the edge bars they replace. With bar
 * widths 4, 4, 8 and gap 2, bar 2 starts at 6 and bar 3 at 16.
 */
private fun getBarPositions(
    bars: List<BarItem>,
    paginationBarHeight: Float,
    gapSize: Float,
): List<Offset> {
    val barPositions = mutableListOf<Offset>()

    // Half the bar height, so every bar's line or circle is centred vertically on y.
    val topContentPadding = paginationBarHeight / 2f
    barPositions.add(
        Offset(x = 0f, y = topContentPadding),
    )
    barPositions.add(
        Offset(x = 0f, y = topContentPadding),
    )
    // Places bars 2 to 9, each after the previous bar's width plus the gap; bar 10 is added after
    // the loop.
    for (index in 2..<bars.lastIndex) { //begin from 2 because 0 and 1 handled above
        val lastPosition = barPositions.last()
        val prefixBarWidth = bars.getOrNull(index - 1)?.size?.width ?: 0f
        barPositions.add(
            lastPosition.copy(x = prefixBarWidth + gapSize + lastPosition.x, y = topContentPadding),
        )
    }
    barPositions.add(barPositions.last())

    return barPositions
}

/**
 * Interpolates width and height toward the neighbouring slot's item. At fraction 0.5, bar 4 moving
 * into slot 5 is halfway between the item300 size and middleProgressWidth by bar height.
 */
private fun animateChangeSize(
    currentItem: BarItem,
    targetItem: BarItem?,
    animationState: Animatable<Float, AnimationVector1D>,
): Size =
    if (targetItem != null) {
        Size(
            width = lerp(
                start = currentItem.size.width,
                stop = targetItem.size.width,
                fraction = animationState.value,
            ),
            height = lerp(
                start = currentItem.size.height,
                stop = targetItem.size.height,
                fraction = animationState.value,
            ),
        )
    } else {
        // With no neighbouring slot in the scroll direction, the bar keeps its own size.
        Size(
            width = currentItem.size.width,
            height = currentItem.size.height,
        )
    }

private fun animateBackgroundColorChange(
    color: Color,
    scrollDirection: ScrollDirection,
    barIndex: Int,
    lastBarIndex: Int,
    animationState: Animatable<Float, AnimationVector1D>
): Color {
    // Worked example, Forward at value 0.25: bar 10 gets 0.25, bar 9 gets 1, bar 1 gets 0.75 and
    // bar 0 gets 0; Backward mirrors this. At rest the value is 0, so bars 0 and 10 are
    // transparent in both directions.
    val alpha = when (barIndex) {
        lastBarIndex -> { // latest bar
            if (scrollDirection == ScrollDirection.Forward) {
                animationState.value
            } else {
                0f
            }
        }

        lastBarIndex - 1 -> {
            if (scrollDirection == ScrollDirection.Forward) {
                1f
            } else {
                (1 - animationState.value)
            }
        }

        1 -> {
            if (scrollDirection == ScrollDirection.Forward) {
                1 - animationState.value
            } else {
                1f
            }
        }

        0 -> { // zero bar
            if (scrollDirection == ScrollDirection.Forward) {
                0f
            } else {
                animationState.value
            }
        }

        else -> 1f
    } * color.alpha

    // The fraction is multiplied by the color's own alpha, so a 0.8-alpha color at fraction 0.25
    // ends at 0.2.
    return color.copy(alpha = alpha)
}

private fun animateProgressColorChange(
    color: Color,
    scrollDirection: ScrollDirection,
    barIndex: Int,
    itemWithProgressIndex: Int,
    animationState: Animatable<Float, AnimationVector1D>
): Color {
    val alpha = when {
        // The incoming bar fades the progress color in as the outgoing middle bar fades it out. At
        // rest every bar gets full alpha, but only bar 5 has nonzero progress, so only it shows a
        // fill.
        animationState.isRunning && barIndex + scrollDirection.value == itemWithProgressIndex -> animationState.value
        animationState.isRunning && barIndex == itemWithProgressIndex -> 1 - animationState.value
        else -> 1f
    } * color.alpha

    return color.copy(alpha = alpha)
}

/**
 * Worked example with 4 pages (lastPagerIndex 3) and current page 2: bars 3 and 4 (relative −2 and
 * −1) are visible, bar 2 (−3) is hidden, bar 6 (+1) is visible since 3 − 2 ≥ 1, and bar 7 is
 * hidden.
 */
private fun existPageInPosition(
    relativeElementPosition: Int,
    currentPagerIndex: Int,
    lastPagerIndex: Int,
): Boolean =
    if (relativeElementPosition < 0) {
        currentPagerIndex + relativeElementPosition >= 0 // visible while a page exists this far before the current one
    } else {
        // position 0 is always visible, positions after it need a page this far after the current one
        relativeElementPosition == 0 || lastPagerIndex - currentPagerIndex >= relativeElementPosition
    }
