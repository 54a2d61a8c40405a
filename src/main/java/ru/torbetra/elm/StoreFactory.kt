/*
 * Builds a Store from the reducer, command handler, initial state and initial commands held here,
 * passing analyticsHandler on as its transition listener; each create call returns a new Store.
 */
package ru.torbetra.elm

/**
 * Собирает [Store] экрана из редьюсера, обработчика команд и начального состояния
 */
abstract class StoreFactory<Event : Any, State : Any, SideEffect : Any, Command : Any>(
    private val reducer: Reducer<Event, State, SideEffect, Command>,
    private val commandHandler: CommandHandler<out Event, Command>,
    private val initialState: State,
    private val initialCommands: List<Command> = emptyList(),
    private val analyticsHandler: TransitionListener? = null
) {
    open fun create(): Store<Event, State, SideEffect, Command> =
        Store(reducer, commandHandler, initialState, initialCommands, analyticsHandler)
}
