/*
 * Reports when wrapped content crosses a visible-area threshold. Each layout pass stores the
 * content's window bounds and those bounds clipped by all ancestors. The ratio of the two areas
 * drives an effect that calls onVisibilityChanged. With respectLifecycle, the ratio stays zero
 * unless the owner is started.
 */
package ru.torbetra.train.seats.presentation.common.utils

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

@Composable
fun VisibilityTrackerWrapper(
    threshold: Float = 1F,
    onVisibilityChanged: (Boolean) -> Unit,
    respectLifecycle: Boolean = true,
    content: @Composable () -> Unit,
) {
    // This zero-size start rect counts as isEmpty, so the ratio stays 0, and nothing divides by
    // zero, until the first layout.
    val ownRect = remember { mutableStateOf(Rect(-1F, -1F, -1F, -1F)) }
    val visibleRect = remember { mutableStateOf(Rect.Zero) }
    val isStarted = remember { mutableStateOf(false) }

    val visibleRatio = remember {
        derivedStateOf {
            if ((!respectLifecycle || isStarted.value) && !ownRect.value.isEmpty) {
                // For example, 100×50 content with 100×25 left after clipping gives 2500 / 5000 =
                // 0.5, which is below the default threshold of 1.
                visibleRect.value.width.coerceAtLeast(0F) * visibleRect.value.height.coerceAtLeast(0F) / (ownRect.value.width * ownRect.value.height)
            } else {
                0F
            }
        }
    }

    Box(
        modifier = Modifier.onGloballyPositioned { coordinates ->
            ownRect.value = coordinates.toRect()
            var parent = coordinates
            var parentRect = ownRect.value

            // Clip own bounds by every ancestor to get the part actually on screen
            while (parent.parentLayoutCoordinates != null) {
                parent = parent.parentLayoutCoordinates ?: break
                val nextRect = parentRect.intersect(parent.toRect())
                parentRect = nextRect
            }

            visibleRect.value = parentRect
        },
    ) {
        content()
    }

    val lastVisibleRatio = remember { mutableFloatStateOf(0F) }

    // Reruns on each ratio change. The check on a zero last ratio makes the first run, and any run
    // after a zero ratio, report even without a crossing. The callback gets true only on a
    // hidden-to-visible change.
    LaunchedEffect(visibleRatio.value) {
        val wasVisible = lastVisibleRatio.floatValue >= threshold
        val isVisible = visibleRatio.value >= threshold

        if (wasVisible != isVisible || lastVisibleRatio.floatValue == 0f) {
            onVisibilityChanged(isVisible && !wasVisible)
        }

        lastVisibleRatio.floatValue = visibleRatio.value
    }

    if (respectLifecycle) {
        val lifecycleOwner = LocalLifecycleOwner.current

        DisposableEffect(lifecycleOwner) {
            // The derived ratio reads isStarted, so ON_STOP drops the ratio to 0 and reruns the
            // effect. addObserver replays events up to the current state, so an already started
            // owner sets isStarted at once.
            val observer = LifecycleEventObserver { _: LifecycleOwner, event: Lifecycle.Event ->
                when (event) {
                    Lifecycle.Event.ON_START -> isStarted.value = true
                    Lifecycle.Event.ON_STOP -> isStarted.value = false
                    else -> Unit
                }
            }
            lifecycleOwner.lifecycle.addObserver(observer)
            onDispose {
                lifecycleOwner.lifecycle.removeObserver(observer)
            }
        }
    }
}

/**
 * Uses window space so that own and ancestor rects share one coordinate system for intersect.
 */
private fun LayoutCoordinates.toRect(): Rect {
    val offset = positionInWindow()
    return Rect(
        offset.x,
        offset.y,
        offset.x + size.width,
        offset.y + size.height,
    )
}
