/*
 * Bundles a screen's reducer, command handler, starting state, initial commands and optional
 * transition listener. create builds a new Store from them on each call, and subclasses may
 * override it.
 */
package ru.torbetra.foundation.presentation.elm

/**
 * Builds a screen's [Store] from its reducer, command handler and starting state.
 */
public abstract class StoreFactory<Event, State, SideEffect, Command>(
    private val reducer: Reducer<Event, State, SideEffect, Command>,
    private val commandHandler: CommandHandler<out Event, Command>,
    private val initialState: State,
    private val initialCommands: List<Command> = emptyList(),
    private val transitionListener: TransitionListener? = null
) {
    public open fun create(): Store<Event, State, SideEffect, Command> =
        Store(reducer, commandHandler, initialState, initialCommands, transitionListener)
}
