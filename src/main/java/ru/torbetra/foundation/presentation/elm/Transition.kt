package ru.torbetra.foundation.presentation.elm

/**
 * One step of a store: the event, the state before it and the state after it.
 */
public data class Transition(
    val event: Any?,
    val state: Any?,
    val updatedState: Any?
)

/**
 * Listens to a store's transitions, e.g. a screen's analytics.
 */
public fun interface TransitionListener {
    public fun onTransition(transition: Transition)
}
