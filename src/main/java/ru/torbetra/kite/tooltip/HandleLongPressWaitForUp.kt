/*
 * Wraps waiting for the pointer to lift, on a chosen event pass, as a suspend lambda for
 * long-press handling.
 */
package ru.torbetra.kite.tooltip

import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange

internal class HandleLongPressWaitForUp(private val pass: PointerEventPass) {

    /**
     * Returns the up change, or null when the gesture is cancelled.
     */
    suspend operator fun AwaitPointerEventScope.invoke(): PointerInputChange? =
        waitForUpOrCancellation(pass)
}
