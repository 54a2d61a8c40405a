/*
 * Queue and host of kite snackbars: SnackbarHostState shows one snackbar at a time and suspends
 * the caller until it is dismissed, its action is tapped or its duration runs out; SnackbarHost
 * draws the current one. SnackbarDefaults holds the look of a snackbar.
 */
package ru.torbetra.kite.snackbar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.panel.PanelSize
import kotlin.coroutines.resume

/** How long a snackbar stays, in milliseconds; Indefinite stays until dismissed. */
@JvmInline
value class SnackbarDuration(val millis: Long) {
    /**
     * Each preset is a count of milliseconds. Indefinite uses Long.MAX_VALUE, and a value class
     * compares by its value, so SnackbarHost finds it by equality and never starts a timer for it.
     */
    companion object {
        val Short = SnackbarDuration(4_000L)
        val Long = SnackbarDuration(10_000L)
        val Indefinite = SnackbarDuration(kotlin.Long.MAX_VALUE)
    }
}

enum class SnackbarResult {
    Dismissed,
    ActionPerformed,
    PerformAction,
}

interface SnackbarVisuals {
    val message: String
    val actionLabel: String?
    val withDismissAction: Boolean
    val duration: SnackbarDuration
}

interface SnackbarData {
    val visuals: SnackbarVisuals

    /** The action was tapped. */
    fun onActionClick()

    /** The snackbar was closed, by its cross or by the end of its duration. */
    fun onDismiss()

    /**
     * Calls onDismiss, so a custom snackbar can close itself. For the host's data it resumes the
     * waiting caller with Dismissed.
     */
    fun dismiss() = onDismiss()
}

@Stable
class SnackbarHostState {

    /**
     * The mutex is held for as long as a snackbar is on screen, so concurrent showSnackbar calls
     * wait in turn and only one snackbar is current at a time.
     */
    private val mutex = Mutex()

    /**
     * Writing this Compose state recomposes SnackbarHost, and null means nothing is shown. Only
     * showSnackbar sets it.
     */
    var currentSnackbarData: SnackbarData? by mutableStateOf(null)
        private set

    /**
     * Suspends until onActionClick or onDismiss resumes the continuation, then returns that
     * result. With no action label the default duration is Short, so once a host shows the
     * snackbar the call returns Dismissed after 4000 ms. A labelled snackbar stays until it is
     * tapped or dismissed.
     */
    suspend fun showSnackbar(
        message: String,
        actionLabel: String? = null,
        withDismissAction: Boolean = false,
        duration: SnackbarDuration = if (actionLabel == null) SnackbarDuration.Short else SnackbarDuration.Indefinite,
    ): SnackbarResult = mutex.withLock {
        try {
            // The continuation goes into the data so the host's callbacks can resume this call.
            suspendCancellableCoroutine { continuation ->
                currentSnackbarData = SnackbarDataImpl(
                    VisualsImpl(message, actionLabel, withDismissAction, duration),
                    continuation,
                )
            }
        } finally {
            // Runs after a resume and after a cancellation alike, so a cancelled caller never
            // leaves its snackbar drawn. The mutex is still held here, so the next queued call
            // cannot set its data first.
            currentSnackbarData = null
        }
    }

    private class VisualsImpl(
        override val message: String,
        override val actionLabel: String?,
        override val withDismissAction: Boolean,
        override val duration: SnackbarDuration,
    ) : SnackbarVisuals

    private class SnackbarDataImpl(
        override val visuals: SnackbarVisuals,
        private val continuation: CancellableContinuation<SnackbarResult>,
    ) : SnackbarData {
        /**
         * isActive is false once the continuation is resumed or cancelled. The check turns a
         * second callback, such as the timer firing after a tap, into a no-op instead of a second
         * resume, which would throw.
         */
        override fun onActionClick() {
            if (continuation.isActive) continuation.resume(SnackbarResult.ActionPerformed)
        }

        override fun onDismiss() {
            if (continuation.isActive) continuation.resume(SnackbarResult.Dismissed)
        }
    }
}

@Composable
fun SnackbarHost(
    hostState: SnackbarHostState,
    modifier: Modifier = Modifier,
    snackbar: @Composable (SnackbarData) -> Unit = { Snackbar(it) },
) {
    val data = hostState.currentSnackbarData
    // The effect is keyed on the data, so each new snackbar restarts the timer and a change of
    // data cancels the old one. With Short, onDismiss runs after 4000 ms and showSnackbar returns
    // Dismissed.
    LaunchedEffect(data) {
        if (data != null && data.visuals.duration != SnackbarDuration.Indefinite) {
            delay(data.visuals.duration.millis)
            data.onDismiss()
        }
    }
    Box(modifier) {
        // The default draws Snackbar. A custom slot must call onActionClick or onDismiss itself,
        // or an Indefinite snackbar never ends.
        if (data != null) snackbar(data)
    }
}

object SnackbarDefaults {
    val shape: Shape = PanelSize._400.shape()

    val containerColor: Color
        /**
         * The getter is composable, so these colours can only be read during composition.
         */
        @Composable get() = KiteTheme.colors.backgroundStaticDark

    val contentColor: Color
        @Composable get() = KiteTheme.colors.contentStaticLightPrimary
}
