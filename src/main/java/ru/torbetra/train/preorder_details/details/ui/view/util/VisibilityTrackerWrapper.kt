/*
 * Reports when the wrapped content crosses a visibility threshold. After each layout pass it
 * records the content's window bounds and clips them by every ancestor's bounds. A derived ratio
 * of the visible area to the full area feeds a LaunchedEffect, and that effect calls
 * onVisibilityChanged only when the ratio crosses minVisibilityRatio. When considerAppLifecycle is
 * set, lifecycle start and stop events force the ratio to 0 while the app is stopped.
 */
package ru.torbetra.train.preorder_details.details.ui.view.util

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

@Composable
fun VisibilityTrackerWrapper(
    minVisibilityRatio: Float = 1F,
    onVisibilityChanged: (isVisible: Boolean) -> Unit,
    considerAppLifecycle: Boolean = true,
    content: @Composable () -> Unit
) {
    // Left equals right, so this sentinel counts as empty and keeps the ratio at 0 until the first
    // layout pass reports real bounds.
    var rect by remember { mutableStateOf(Rect(-1F, -1F, -1F, -1F)) }
    var visibleRect by remember { mutableStateOf(Rect.Zero) }
    var isVisible by remember { mutableStateOf(false) }

    val visibleRatio by remember {
        derivedStateOf {
            // Parsed as (considerAppLifecycle && !isVisible) || rect.isEmpty. Example: with
            // 100x200 bounds and 100x50 visible, the ratio is 5000/20000 = 0.25.
            if (considerAppLifecycle && !isVisible || rect.isEmpty) {
                0F
            } else {
                (visibleRect.width.coerceAtLeast(0F) * visibleRect.height.coerceAtLeast(0F)) / (rect.width * rect.height)
            }
        }
    }

    Box(
        modifier = Modifier.onGloballyPositioned { coordinates ->
            rect = coordinates.toRect()

            // Clip the bounds by every ancestor to get the part actually on screen
            var parentCoordinates = coordinates.parentLayoutCoordinates
            var newVisibleRect = rect
            while (parentCoordinates != null) {
                // Every rect comes from toRect, so all bounds share window coordinates and can be
                // intersected directly.
                newVisibleRect = newVisibleRect.intersect(parentCoordinates.toRect())
                parentCoordinates = parentCoordinates.parentLayoutCoordinates
            }

            visibleRect = newVisibleRect
        }
    ) {
        content()
    }

    var lastVisibleRatio by remember { mutableFloatStateOf(0F) }
    LaunchedEffect(visibleRatio) {
        // With minVisibilityRatio 0.5, a ratio going from 0.3 to 0.6 reports true, 0.6 to 0.9
        // reports nothing, and 0.9 to 0.2 reports false.
        val wasVisible = lastVisibleRatio >= minVisibilityRatio
        val isVisible = visibleRatio >= minVisibilityRatio
        if (wasVisible != isVisible) {
            onVisibilityChanged(isVisible)
        }
        lastVisibleRatio = visibleRatio
    }

    if (considerAppLifecycle) {
        val lifecycleOwner = LocalLifecycleOwner.current

        // Keyed on the owner, so the observer moves to a new owner. addObserver replays events up
        // to the current state, so an already-started owner sets isVisible at once.
        DisposableEffect(lifecycleOwner) {
            val observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_START) {
                    isVisible = true
                } else if (event == Lifecycle.Event.ON_STOP) {
                    isVisible = false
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
 * Window-space pixel bounds: the position in the window plus the measured size.
 */
private fun LayoutCoordinates.toRect(): Rect {
    val coordinates = this

    return with(coordinates.positionInWindow()) {
        Rect(
            x,
            y,
            x + coordinates.size.width,
            y + coordinates.size.height
        )
    }
}
