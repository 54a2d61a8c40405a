package ru.torbetra.foundation.presentation.elm

/**
 * Maps a state and an event to an [Update]; [state] and [commands] are the store's start.
 */
public interface Reducer<Event, State, SideEffect, Command> {

    public val state: State

    public val commands: List<Command>

    public fun reduce(state: State, event: Event): Update<State, SideEffect, Command>
}
