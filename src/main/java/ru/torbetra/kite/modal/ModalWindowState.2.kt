/*
 * Builds a ModalWindowState that survives recomposition and saved-state restoration.
 * rememberSaveable is keyed on the confirm callback, so passing a different callback instance
 * creates a fresh state, while the saver persists only the visibility Boolean.
 */
package ru.torbetra.kite.modal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable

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
