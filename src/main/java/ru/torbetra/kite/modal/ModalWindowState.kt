/*
 * Holds a modal's visibility as a MutableTransitionState. show and hide only set the target, and
 * the current state follows it as the transition runs. An optional callback can veto either
 * change, and when no callback is given every change is allowed.
 */
package ru.torbetra.kite.modal

import androidx.compose.animation.core.MutableTransitionState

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
