package ru.torbetra.foundation.presentation.elm

/**
 * The result of one reduce: the new state (null when unchanged), side effects and commands.
 */
public data class Update<State, SideEffect, Command>(
    val newState: State? = null,
    val sideEffects: List<SideEffect> = emptyList(),
    val commands: List<Command> = emptyList()
)
