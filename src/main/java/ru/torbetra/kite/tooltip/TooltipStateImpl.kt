/*
 * Tracks tooltip visibility as Compose state. Each show runs inside the shared MutatorMutex, so a
 * later show of equal or higher priority cancels the current one. show sets isVisible, stores its
 * suspended continuation in job and waits until that wait is cancelled. The cancellation can come
 * from the timeout, from the mutex, from the caller or from onDispose. The finally block then
 * hides the tooltip. dismiss only clears the flag, so a suspended show keeps waiting until one of
 * those cancellations occurs.
 */
package ru.torbetra.kite.tooltip

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout

/**
 * Implementation of [TooltipState] that manages the visibility state
 * of the tooltip and coordinates its behavior.
 *
 * @param initialIsVisible whether to show the component initially
 * @param isPersistent whether the tooltip is persistent or not
 * @param mutatorMutex the mutex used while showing the tooltip
 * @param duration how long a non-persistent tooltip stays visible, in milliseconds
 */
internal class TooltipStateImpl(
    initialIsVisible: Boolean,
    override val isPersistent: Boolean,
    private val mutatorMutex: MutatorMutex,
    private val duration: Long
) : TooltipState {
    /**
     * Our ongoing job (if present) to show the tooltip that can be cancelled via [onDispose]
     */
    private var job: CancellableContinuation<Unit>? = null

    /**
     * The tooltip's state (visible or not)
     */
    override var isVisible: Boolean by mutableStateOf(initialIsVisible)

    override suspend fun show(
        mutatePriority: MutatePriority
    ) {
        // The continuation is never resumed here, so this block ends only through cancellation and
        // the finally below always runs.
        val showTooltip: suspend () -> Unit = {
            suspendCancellableCoroutine { continuation ->
                isVisible = true
                job = continuation
            }
        }
        mutatorMutex.mutate(mutatePriority) {
            try {
                if (isPersistent) {
                    // Don't cancel the tooltip automatically, but still cancel when asked
                    showTooltip()
                } else {
                    // When duration elapses, withTimeout cancels the wait and throws
                    // TimeoutCancellationException, which propagates out of show after the finally
                    // block.
                    withTimeout(duration) {
                        showTooltip()
                    }
                }
            } finally {
                // Runs on timeout, preemption by another mutate and outside cancellation, so the
                // tooltip never stays visible once its show has ended.
                isVisible = false
            }
        }
    }

    /**
     * Hides the tooltip without cancelling a suspended show, so the mutex stays held until the
     * timeout or a cancellation.
     */
    override fun dismiss() {
        isVisible = false
    }

    /**
     * Cancels the ongoing show, if any.
     */
    override fun onDispose() {
        // job keeps the most recent continuation even after it ends. Cancelling an already
        // finished continuation does nothing, so calling this repeatedly has no further effect.
        job?.cancel()
    }
}
