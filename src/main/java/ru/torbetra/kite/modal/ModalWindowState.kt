/*
 * Holds a modal's visibility as a MutableTransitionState. show and hide only set the target, and
 * the current state follows it as the transition runs. An optional callback can veto either
 * change, and when no callback is given every change is allowed.
 */
package ru.torbetra.kite.modal

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable

class ModalWindowState(
    initialVisibility: Boolean = false,
    private val confirmVisibilityChange: ((Boolean) -> Boolean)? = null
) {

    internal val transitionState = MutableTransitionState(initialVisibility)

    val currentVisibility: Boolean
        get() = transitionState.currentState

    val targetVisibility: Boolean
        get() = transitionState.targetState

    fun show() {
        if (confirmChange(true)) {
            transitionState.targetState = true
        }
    }

    fun hide() {
        if (confirmChange(false)) {
            transitionState.targetState = false
        }
    }

    private fun confirmChange(value: Boolean): Boolean {
        return confirmVisibilityChange?.invoke(value) ?: true
    }
}

/*
 * Builds a ModalWindowState that survives recomposition and saved-state restoration.
 * rememberSaveable is keyed on the confirm callback, so passing a different callback instance
 * creates a fresh state, while the saver persists only the visibility Boolean.
 */
/**
 * Creates a [ModalWindowState] and remembers it with [rememberSaveable].
 *
 * @param initialVisibility The initial visibility of the modal window
 * @param confirmVisibilityChange Optional callback invoked to confirm or veto a pending visibility change
 */
@Composable
public fun rememberModalWindowState(
    initialVisibility: Boolean = false,
    confirmVisibilityChange: ((Boolean) -> Boolean)? = null,
): ModalWindowState = rememberSaveable(
    confirmVisibilityChange,
    saver = ModalWindowStateSaver(confirmVisibilityChange),
) {
    // This runs only when nothing was restored or the callback key changed; otherwise the saver
    // rebuilds the state from the saved target visibility.
    ModalWindowState(
        initialVisibility,
        confirmVisibilityChange,
    )
}

// Saves only the target visibility; the callback is supplied again on restore.
private fun ModalWindowStateSaver(confirmVisibilityChange: ((Boolean) -> Boolean)? = null) = Saver<ModalWindowState, Boolean>(
    save = { it.targetVisibility },
    restore = { ModalWindowState(it, confirmVisibilityChange) },
)
