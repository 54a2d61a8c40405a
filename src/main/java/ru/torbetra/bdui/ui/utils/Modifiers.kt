/*
 * Modifiers for area blocks: a click that ignores repeats within an interval, and a container
 * that lets only its first finger through to its children.
 */
package ru.torbetra.bdui.ui.utils

import android.os.SystemClock
import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput

/**
 * composed gives each element that uses the modifier its own lastClick. Separate clickables
 * therefore debounce independently.
 */
internal fun Modifier.debounceClickable(
    interactionSource: MutableInteractionSource,
    indication: Indication?,
    debounceInterval: Long = DEFAULT_DEBOUNCE_INTERVAL_MS,
    onClick: () -> Unit,
): Modifier = composed {
    // A one-element array keeps the last accepted time across clicks without causing
    // recomposition. It starts at 0, so the first click passes.
    val lastClick = remember { longArrayOf(0L) }
    clickable(interactionSource = interactionSource, indication = indication) {
        val now = SystemClock.uptimeMillis()
        // With the 500 ms default, clicks at 1000 and 1300 ms accept only the first. A click at
        // 1500 ms is accepted, because 500 ≥ 500.
        if (now - lastClick[0] >= debounceInterval) {
            lastClick[0] = now
            onClick()
        }
    }
}

/**
 * The Unit key means the gesture loop is never restarted by recomposition.
 */
internal fun Modifier.disableSplitMotionEvents(): Modifier = pointerInput(Unit) {
    awaitEachGesture {
        // The Initial pass runs before the children see the event. requireUnconsumed = false
        // catches the first down even if something has already consumed it.
        val first = awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
        do {
            val event = awaitPointerEvent(PointerEventPass.Initial)
            // Every pointer other than the first is consumed on each event, so the children act
            // only on the first finger.
            event.changes.filter { it.id != first.id }.forEach { it.consume() }
        } while (event.changes.any { it.id == first.id && it.pressed })
    }
}

/**
 * Default gap in milliseconds a click must keep from the last accepted one.
 */
private const val DEFAULT_DEBOUNCE_INTERVAL_MS = 500L
