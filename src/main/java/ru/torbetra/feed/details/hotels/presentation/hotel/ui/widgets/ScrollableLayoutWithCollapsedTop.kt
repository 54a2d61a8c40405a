/*
 * A composable layout whose top area shrinks and grows between a minimum and a maximum height as
 * the content below it scrolls; both heights include the top inset of the system bars and display
 * cutout. A nested scroll connection collapses the top before the child can scroll upward, and
 * expands it only after the child has consumed what it can while scrolling downward. The current
 * height is kept in saveable pixel state. A derived progress is passed to the top content, and a
 * shadow is drawn when the top is fully collapsed.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui.widgets

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.rememberScrollableState
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.union
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import kotlin.math.roundToInt

@Composable
fun ScrollableLayoutWithCollapsedTop(
    maxTopSize: Dp,
    minTopSize: Dp,
    topContent: @Composable (progress: State<Float>) -> Unit,
    content: @Composable () -> Unit
) {
    val insets = WindowInsets.systemBars.union(WindowInsets.displayCutout)
    val density = LocalDensity.current

    // Wrapped in lambdas so each call reads the insets and density at the moment it is called.
    val getMaxTopSizePx = remember(insets, density, maxTopSize) {
        { insets.getTop(density) + with(density) { maxTopSize.roundToPx() } }
    }
    val getMinTopSizePx = remember(insets, density, minTopSize) {
        { insets.getTop(density) + with(density) { minTopSize.roundToPx() } }
    }

    // The top starts fully expanded, and its height survives recreation through saveable state.
    val currentTopSizePx = rememberSaveable { mutableIntStateOf(getMaxTopSizePx()) }

    // Progress runs from 0 when collapsed to 1 when expanded: with min 100 px, max 300 px and
    // current 200 px, it is (200 - 100) / 200 = 0.5.
    val progressState = remember {
        derivedStateOf {
            (currentTopSizePx.intValue - getMinTopSizePx()) / (getMaxTopSizePx() - getMinTopSizePx()).toFloat()
        }
    }

    val nestedScrollConnection = remember {
        object : NestedScrollConnection {
            override fun onPreScroll(
                available: Offset,
                source: NestedScrollSource
            ): Offset {
                // A negative y is an upward drag, so the top shrinks first and the child gets only
                // what is left.
                return if (available.y >= 0) {
                    super.onPreScroll(available, source)
                } else {
                    handleScrollWithCollapsedTop(available)
                }
            }

            override fun onPostScroll(
                consumed: Offset,
                available: Offset,
                source: NestedScrollSource
            ): Offset {
                // A positive y left over means the child could not scroll further down, so the top
                // grows with the remainder.
                return if (available.y <= 0) {
                    super.onPostScroll(consumed, available, source)
                } else {
                    handleScrollWithCollapsedTop(available)
                }
            }

            // Resizes the top within its bounds and reports the consumed vertical delta.
            private fun handleScrollWithCollapsedTop(available: Offset): Offset {
                // With current 150, available.y of -80 and min 100, the height is clamped to 100,
                // and Offset(0, -50) is returned. The remaining -30 goes to the child.
                val startScrollValue = currentTopSizePx.intValue
                currentTopSizePx.intValue = (startScrollValue + available.y.roundToInt())
                    .coerceIn(getMinTopSizePx(), getMaxTopSizePx())
                return Offset(0f, (currentTopSizePx.intValue - startScrollValue).toFloat())
            }
        }
    }

    Column(
        modifier = Modifier.nestedScroll(nestedScrollConnection)
    ) {
        // zIndex(1f) draws the top above the content that scrolls beneath it.
        Box(
            modifier = Modifier
                .height(density.run { currentTopSizePx.intValue.toDp() })
                .fillMaxWidth()
                .zIndex(1f)
                // Consumes nothing itself, so drags on the top are dispatched through nested scroll.
                .scrollable(
                    state = rememberScrollableState { 0f },
                    orientation = Orientation.Vertical
                )
        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .then(if (progressState.value == 0f) Modifier.shadow(2.dp) else Modifier)
            ) {
                topContent(progressState)
            }
        }
        content()
    }
}
