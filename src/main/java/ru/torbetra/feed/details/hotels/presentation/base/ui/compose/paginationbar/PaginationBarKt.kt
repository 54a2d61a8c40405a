/*
 * Draws a row of eleven pill-shaped bars that mark the current page among its neighbours; the
 * wider middle bar is filled by the page progress. A coroutine compares the state's target page
 * with the page last animated, and moves the latter toward the former one page at a time, running
 * the shared 0-to-1 scroll animatable for each step. On every frame the canvas reads that fraction
 * and the scroll direction. Each bar slides toward its neighbour's position and size, the edge
 * bars fade in or out, and the progress fill passes to the bar entering the middle. Bars with no
 * page behind them are not drawn.
 */
package ru.torbetra.feed.details.hotels.presentation.base.ui.compose.paginationbar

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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.LayoutDirection
import kotlinx.coroutines.flow.debounce
import kotlin.math.abs
import kotlin.math.sign
import ru.torbetra.kite.color.ColorScheme
import ru.torbetra.kite.color.LocalColorScheme
import java.util.concurrent.CancellationException

/**
 * Length of one single-page step of the scroll animatable, from 0 to 1.
 */
@Suppress("MagicNumber")
private const val ANIMATION_SCROLL_DURATION_MS = 200

/**
 * Quiet time the page pair must hold before a step starts, so bursts of page changes produce one
 * animation decision.
 */
@Suppress("MagicNumber")
private const val PAGE_CHANGE_DEBOUNCE_MS = 100L

/**
 * Largest number of single-page steps animated for one jump; longer jumps skip ahead first.
 */
@Suppress("MagicNumber")
private const val SKIP_SCROLL_THRESHOLD = 3

/**
 * Cubic Bézier with the CSS ease-out control points: fast start, slow settle.
 */
private val EaseOut: Easing = CubicBezierEasing(0f, 0f, 0.58f, 1f)

/**
 * A bar containing navigation bubbles.
 * When the page changes, it animates to the previous / next stage showing a new set of items that were hidden.
 *
 * @param state bar state that contains variables for animation
 * @param color the bar colors for the light and dark themes.
 * @param size size for the bar elements in different states.
 * */
@Composable
public fun PaginationBar(
    state: PaginationBarState,
    modifier: Modifier = Modifier,
    size: PaginationBarSize = PaginationBarSize._200,
    color: PaginationBarColor = PaginationBarColor.Default
) {
    // Keyed on Unit, so the observer starts once when the bar enters composition and is cancelled
    // when it leaves.
    LaunchedEffect(Unit) {
        observePaginationBarStateChange(state)
    }

    val density = LocalDensity.current

    // Sizes rise from the small edges to the wide middle and back down symmetrically. Index 5 uses
    // the middle progress width with the full bar height; the others use the three item sizes.
    val barItems = remember(size, density) {
        listOf(
            BarItem(size.item100Size.toSize(density)),
            BarItem(size.item100Size.toSize(density)),
            BarItem(size.item200Size.toSize(density)),
            BarItem(size.item300Size.toSize(density)),
            BarItem(size.item300Size.toSize(density)),
            BarItem(DpSize(size.middleProgressWidth, size.paginationBarSize.height).toSize(density)),
            BarItem(size.item300Size.toSize(density)),
            BarItem(size.item300Size.toSize(density)),
            BarItem(size.item200Size.toSize(density)),
            BarItem(size.item100Size.toSize(density)),
            BarItem(size.item100Size.toSize(density)),
        )
    }

    // Pixel offsets are cached per density and size, since the conversion to pixels depends on
    // both.
    val barPositions = remember(density, size) {
        barItems.getBarPositions(
            paginationBarHeight = with(density) { size.paginationBarSize.height.toPx() },
            gapSize = with(density) { size.layoutGap.toPx() }
        )
    }

    // With eleven items lastIndex is 10, so index 5 is the middle bar that carries the progress.
    val barWithProgressIndex = barItems.lastIndex / 2
    val progressColorScheme = LocalColorScheme.current
    // Any scheme other than the light one uses the dark colours; the background choice below
    // follows the same rule.
    val progressColor = if (progressColorScheme == ColorScheme.Light) color.barLight else color.barDark
    val backgroundColorScheme = LocalColorScheme.current
    val backgroundColor =
        if (backgroundColorScheme == ColorScheme.Light) color.backgroundLight else color.backgroundDark

    Canvas(modifier = modifier.size(size.paginationBarSize)) {
        barItems.indices.forEach { barIndex ->
            val paginationProgress = animateProgress(
                state = state,
                barIndex = barIndex,
                barWithProgressIndex = barWithProgressIndex
            )
            // Visibility follows lastAnimatedPageIndex rather than pageIndex, so bars appear and
            // vanish in step with the animation.
            val progressVisible = existPageInPosition(
                relativeElementPosition = barIndex - barWithProgressIndex,
                currentPagerIndex = state.lastAnimatedPageIndex,
                lastPagerIndex = state.countPages - 1
            )
            // During a step, the progress colour fades off the middle bar and onto the bar moving
            // into the middle.
            val progressBarColor = animateProgressColorChange(
                scrollDirection = state.scrollDirection,
                barIndex = barIndex,
                barWithProgressIndex = barWithProgressIndex,
                animationState = state.scrollAnimatable,
                color = progressColor
            )
            // Only the two bars at each end change background alpha; the outermost ones stay
            // hidden at rest.
            val bgColor = animateBackgroundColorChange(
                scrollDirection = state.scrollDirection,
                barIndex = barIndex,
                lastBarIndex = barItems.lastIndex,
                animationState = state.scrollAnimatable,
                color = backgroundColor
            )
            // Width and height move toward those of the neighbour in the scroll direction; at the
            // list ends the bar keeps its own size.
            val size = animateChangeSize(
                currentItem = barItems[barIndex],
                targetItem = barItems.getOrNull(barIndex + state.scrollDirection.value),
                animationState = state.scrollAnimatable,
            )
            // Position is interpolated the same way, so each bar ends the step exactly on its
            // neighbour's slot. When the scroll animatable snaps back to 0, the layout returns to
            // rest.
            paginationProgressBar(
                isVisible = progressVisible,
                progress = paginationProgress,
                size = size,
                position = linp(
                    barPositions[barIndex],
                    barPositions.getOrElse(barIndex + state.scrollDirection.value) { barPositions[barIndex] },
                    state.scrollAnimatable.value
                ),
                backgroundColor = bgColor,
                progressColor = progressBarColor
            )
        }
    }
}

private fun DrawScope.paginationProgressBar(
    isVisible: Boolean,
    progress: Float,
    size: Size,
    backgroundColor: Color,
    progressColor: Color,
    position: Offset,
) {
    // A hidden bar draws neither layer. A visible one draws its full background, then the progress
    // fill on top.
    if (isVisible) {
        drawLinearIndicator(
            startFraction = 0f,
            endFraction = 1f,
            color = backgroundColor,
            strokeWidth = size.height,
            strokeCap = StrokeCap.Round,
            size = size,
            position = position
        )
        // Zero progress skips the fill. Otherwise a round-capped stroke would still paint a dot of
        // the progress colour.
        if (progress != 0f) {
            drawLinearIndicator(
                startFraction = 0f,
                endFraction = progress,
                color = progressColor,
                strokeWidth = size.height,
                strokeCap = StrokeCap.Round,
                size = size,
                position = position
            )
        }
    }
}

private fun DrawScope.drawLinearIndicator(
    startFraction: Float,
    endFraction: Float,
    color: Color,
    strokeWidth: Float,
    strokeCap: StrokeCap,
    size: Size,
    position: Offset,
) {
    val widthInPx = size.width
    val heightInPx = size.height
    // In right-to-left layout the fractions are mirrored. For example, progress 0.3 becomes the
    // span 0.7..1, so the fill grows from the right.
    val ltr = (layoutDirection == LayoutDirection.Ltr)
    // Start drawing from the beginning of the item size and not the height
    val adjustedStart = if (ltr) startFraction else 1f - endFraction
    val adjustedEnd = if (ltr) endFraction else 1f - startFraction
    val barStart = adjustedStart * widthInPx
    val barEnd = adjustedEnd * widthInPx
    // position.y is the vertical centre of the bar, so each branch draws along that line starting
    // at position.x.
    if (heightInPx > widthInPx) {
        drawLine(
            color = color,
            start = Offset(x = position.x + barStart, y = position.y),
            end = Offset(x = position.x + barEnd, y = position.y)
        )
    } else if (heightInPx == widthInPx) {
        // A square item is drawn as a full circle of radius height/2, centred half a height from
        // the left edge, whatever the fractions are.
        drawCircle(
            color = color,
            radius = (heightInPx / 2),
            center = Offset(x = position.x + (heightInPx / 2), y = position.y),
        )
    } else {
        // The stroke ends are clamped so the round caps stay inside the item. For width 24 and
        // height 8 the range is 4..20, and progress 0.5 gives a line from 4 to 12 whose caps cover
        // 0..16.
        val strokeCapOffset = strokeWidth / 2
        val coerceRange = strokeCapOffset..(widthInPx - strokeCapOffset)
        val start = barStart.coerceIn(coerceRange)
        val end = barEnd.coerceIn(coerceRange)
        // Very small progress clamps both ends to the same point, but the fraction span is still
        // positive, so a cap-sized dot is drawn.
        if (abs(endFraction - startFraction) > 0f) {
            drawLine(
                color = color,
                start = Offset(start + position.x, y = position.y),
                end = Offset(end + position.x, y = position.y),
                strokeWidth = strokeWidth,
                cap = strokeCap
            )
        }
    }
}

/**
 * Only the middle bar and, while a step runs, the bar moving into the middle get the progress
 * value; every other bar gets 0.
 */
private fun animateProgress(
    state: PaginationBarState,
    barIndex: Int,
    barWithProgressIndex: Int
): Float = when {
    state.scrollAnimatable.isRunning && (barIndex + state.scrollDirection.value == barWithProgressIndex) -> {
        state.progress
    }
    barIndex == barWithProgressIndex -> {
        state.progress
    }
    else -> 0f
}

/**
 * Подписка на изменение состояния [PaginationBarState]
 */
private suspend fun observePaginationBarStateChange(state: PaginationBarState) {
    // Reading both indices inside snapshotFlow makes any write to either one emit a new pair. That
    // includes the index update made when a step finishes, so steps repeat until the two indices
    // match.
    snapshotFlow { state.lastAnimatedPageIndex to state.pageIndex }
        .debounce(PAGE_CHANGE_DEBOUNCE_MS)
        .collect {
            if (state.lastAnimatedPageIndex != state.pageIndex) {
                // Jumps longer than the threshold move the animated index to three pages short of
                // the target. For example, from 2 to 10 it becomes 10 - 3 = 7, and only three
                // steps animate.
                if (abs(state.pageIndex - state.lastAnimatedPageIndex) > SKIP_SCROLL_THRESHOLD) {
                    state.lastAnimatedPageIndex = state.pageIndex -
                            (state.pageIndex - state.lastAnimatedPageIndex).sign * SKIP_SCROLL_THRESHOLD
                }
                // Direction must be set before the animation starts, since the canvas reads it on
                // every frame to pick each bar's neighbour.
                state.scrollDirection = if (state.lastAnimatedPageIndex < state.pageIndex) {
                    ScrollDirection.Forward
                } else {
                    ScrollDirection.Backward
                }
                // collect suspends here, so a new step cannot begin until this one ends and the
                // index moves by one.
                launchPageChangeAnimation(state.scrollAnimatable) {
                    if (state.lastAnimatedPageIndex < state.pageIndex) {
                        state.lastAnimatedPageIndex++
                    } else {
                        state.lastAnimatedPageIndex--
                    }
                }
            }
        }
}

/**
 * The animatable is always reset to 0 before onFinish. The bars snap back to their rest slots at
 * the moment the animated page index advances.
 */
private suspend fun launchPageChangeAnimation(
    animationProgress: Animatable<Float, AnimationVector1D>,
    onFinish: () -> Unit
) {
    try {
        animationProgress.animateTo(1f, tween(ANIMATION_SCROLL_DURATION_MS, easing = EaseOut))
        animationProgress.snapTo(0f)
        onFinish()
    } catch (e: CancellationException) {
        animationProgress.snapTo(0f)
        onFinish()
    } catch (e: Throwable) {
        animationProgress.snapTo(0f)
        throw e
    }
}

/**
 * Each offset is the left edge and vertical centre of one item. Every item starts one gap after
 * the end of the previous item.
 */
private fun List<BarItem>.getBarPositions(paginationBarHeight: Float, gapSize: Float): List<Offset> {
    val offsetList = arrayListOf<Offset>()
    val yPosition = paginationBarHeight / 2
    // Indices 0 and 1 share x = 0, so the outermost bar sits under its neighbour and can fade in
    // there.
    offsetList.add(Offset(x = 0f, y = yPosition))
    offsetList.add(Offset(x = 0f, y = yPosition))
    // For items 2 to 9, x equals the previous x plus the width of the previous item plus the gap.
    // For example, item 2 starts at width(item 1) + gap.
    for (i in 2 until lastIndex) {
        val item: Offset = offsetList.last()
        offsetList.add(Offset(x = (getOrNull(i - 1)?.size?.width ?: 0f) + gapSize + item.x, y = yPosition))
    }
    // The last offset repeats the one before it, mirroring the two shared slots at the start and
    // giving eleven offsets for eleven items.
    offsetList.add(offsetList.last())
    return offsetList
}

/**
 * Returns the item's size blended toward the target item's size by the current scroll fraction.
 */
private fun animateChangeSize(
    currentItem: BarItem,
    targetItem: BarItem?,
    animationState: Animatable<Float, AnimationVector1D>
): Size {
    return if (targetItem != null) {
        Size(
            width = linp(
                start = currentItem.size.width,
                finish = targetItem.size.width,
                fraction = animationState.value
            ),
            height = linp(
                start = currentItem.size.height,
                finish = targetItem.size.height,
                fraction = animationState.value
            )
        )
    } else {
        Size(
            width = currentItem.size.width,
            height = currentItem.size.height
        )
    }
}

/**
 * Alpha is multiplied into the colour's own alpha, so a translucent background stays
 * proportionally translucent.
 */
private fun animateBackgroundColorChange(
    scrollDirection: ScrollDirection,
    barIndex: Int,
    lastBarIndex: Int,
    color: Color,
    animationState: Animatable<Float, AnimationVector1D>
): Color {
    // Going forward, the last bar fades in and bar 1 fades out. Going backward, bar 0 fades in and
    // the second-to-last bar fades out. Bars 0 and lastBarIndex stay at alpha 0 otherwise.
    val alpha = when (barIndex) {
        lastBarIndex -> if (scrollDirection == ScrollDirection.Forward) animationState.value else 0f
        lastBarIndex - 1 -> if (scrollDirection == ScrollDirection.Forward) {
            1f
        } else {
            1 - animationState.value
        }
        1 -> if (scrollDirection == ScrollDirection.Forward) {
            1 - animationState.value
        } else {
            1f
        }

        0 -> if (scrollDirection == ScrollDirection.Forward) 0f else animationState.value
        else -> 1f
    }
    return color.copy(alpha = alpha * color.alpha)
}

/**
 * Outside a running step every bar's progress colour is fully opaque, and animateProgress alone
 * decides whether any fill is drawn.
 */
private fun animateProgressColorChange(
    scrollDirection: ScrollDirection,
    barIndex: Int,
    barWithProgressIndex: Int,
    animationState: Animatable<Float, AnimationVector1D>,
    color: Color
): Color {
    val alpha = when {
        animationState.isRunning && (barIndex + scrollDirection.value == barWithProgressIndex) -> {
            animationState.value
        }
        // The middle bar's fill fades out as the incoming bar's fill fades in. At fraction 0.25
        // the alphas are 0.75 and 0.25.
        animationState.isRunning && barIndex == barWithProgressIndex -> {
            1 - animationState.value
        }
        else -> 1f
    }
    return color.copy(alpha = alpha * color.alpha)
}

/**
 * Linear interpolation: fraction 0 gives start, 1 gives finish, and 0.5 gives the midpoint.
 */
private fun linp(start: Offset, finish: Offset, fraction: Float): Offset = start + (finish - start) * fraction

private fun DpSize.toSize(density: Density): Size = with(density) {
    Size(width.toPx(), height.toPx())
}

/**
 * Checks for the existence of an element at the relative position [relativeElementPosition] relative to the current state [currentPagerIndex]
 */
private fun existPageInPosition(
    relativeElementPosition: Int,
    currentPagerIndex: Int,
    lastPagerIndex: Int,
): Boolean {
    // Bars to the left need that many earlier pages, and bars to the right need that many later
    // ones. With current page 5 and last page 7, position +3 is hidden because 7 - 5 = 2. With
    // current page 0, position -1 is hidden.
    return if (relativeElementPosition < 0) {
        currentPagerIndex + relativeElementPosition >= 0
    } else {
        relativeElementPosition == 0 || lastPagerIndex - currentPagerIndex >= relativeElementPosition
    }
}

/**
 * Float form of the interpolation used for the widths and heights.
 */
private fun linp(start: Float, finish: Float, fraction: Float): Float = start + (finish - start) * fraction
