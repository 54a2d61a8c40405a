/*
 * Two pointer-input modifiers drive a TooltipState from gestures on the anchor. A touch or stylus
 * long press shows the tooltip, and a mouse entering or leaving the anchor shows or dismisses it.
 * Both modifiers are keyed on the state, so their gesture loops restart when a different state is
 * passed. Both launch the suspending show in the given scope, so pointer handling keeps running.
 */
package ru.torbetra.kite.tooltip

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.pointerInput
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * Await a long press to occur, then display the tooltip in response.
 */
internal fun Modifier.handleLongPress(
    coroutineScope: CoroutineScope,
    state: TooltipState,
): Modifier = pointerInput(state) {
    awaitEachGesture {
        val longPressTimeout = viewConfiguration.longPressTimeoutMillis
        val pass = PointerEventPass.Initial
        // The Initial pass reaches this handler before its children, so the press is seen even
        // when child content handles the same touch.
        val down = awaitFirstDown(pass = pass)
        // Long press is handled only for touch and stylus input
        if (down.type != PointerType.Touch && down.type != PointerType.Stylus) return@awaitEachGesture
        try {
            // A lift or cancel within the timeout ends the gesture with no effect; only a press
            // held past the timeout reaches the catch.
            withTimeout(longPressTimeout) { waitForUpOrCancellation(pass = pass) }
        } catch (e: PointerEventTimeoutCancellationException) {
            coroutineScope.launch {
                state.show(MutatePriority.UserInput)
            }
            // Consumes the next event's changes, so handlers in later passes see them as already
            // consumed.
            awaitPointerEvent(pass).changes.forEach { it.consume() }
        }
    }
}

/*
 * Show the tooltip when the mouse enters the anchor and dismiss it when the mouse leaves.
 */
internal fun Modifier.handleMouseHover(
    coroutineScope: CoroutineScope,
    state: TooltipState,
): Modifier = pointerInput(state) {
    awaitPointerEventScope {
        val pass = PointerEventPass.Main
        while (true) {
            val event = awaitPointerEvent(pass)
            // Only the first change's pointer type is checked for the whole event.
            if (event.changes[0].type == PointerType.Mouse) {
                when (event.type) {
                    PointerEventType.Enter -> coroutineScope.launch {
                        state.show(MutatePriority.UserInput)
                    }
                    PointerEventType.Exit -> state.dismiss()
                }
            }
        }
    }
}
