/*
 * Runs one gesture session for the viewer. It waits for the first touch, then passes each pointer
 * event to viewerGesturesProcessor along with the current zoom and offsets, and writes any new
 * scale or offset back into the shared float states.
 */
package ru.torbetra.messenger.presentation.ui.viewer.view

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

private suspend fun AwaitPointerEventScope.awaitViewerGestures(
    offsetX: MutableFloatState,
    offsetY: MutableFloatState,
    zoom: MutableFloatState
) {
    awaitFirstDown()
    // Keep processing events while at least one pointer is still pressed
    do {
        val event = awaitPointerEvent()
        // The loop also ends when an event carries no changes at all.
        viewerGesturesProcessor(
            size = size,
            event = event,
            currentZoom = zoom.floatValue,
            currentOffsetX = offsetX.floatValue,
            currentOffsetY = offsetY.floatValue,
            onZoomCalculated = {
                zoom.floatValue = it
            },
            onOffsetCalculated = {
                offsetX.floatValue = it.x
                offsetY.floatValue = it.y
            }
        )
    } while (event.changes.isNotEmpty() && event.changes.any { it.pressed })
}
