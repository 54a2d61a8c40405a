/*
 * Runs the elm loop: each event is reduced under a lock into a new state, side effects and
 * commands. The state goes to onStateUpdate when it changes, side effects to onSideEffect, and
 * commands to the command handler, whose results come back as events.
 */
package ru.torbetra.elm

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class Store<Event : Any, State : Any, SideEffect : Any, Command : Any>(
    private val reducer: Reducer<Event, State, SideEffect, Command>,
    private val commandHandler: CommandHandler<out Event, Command>,
    initialState: State,
    private val initialCommands: List<Command>,
    private val transitionListener: TransitionListener? = null
) {

    private val mutex = Mutex()

    @Volatile
    var state: State = initialState
        private set

    private var onStateUpdate: suspend (State) -> Unit = {}
    private var onSideEffect: suspend (SideEffect) -> Unit = {}

    fun start(
        scope: CoroutineScope,
        onStateUpdate: suspend (State) -> Unit,
        onSideEffect: suspend (SideEffect) -> Unit
    ) {
        this.onStateUpdate = onStateUpdate
        this.onSideEffect = onSideEffect
        scope.launch {
            commandHandler.eventSource.collect { resource ->
                if (resource is Resource.Data) onEvent(resource.data)
            }
        }
        scope.launch {
            onStateUpdate(state)
            initialCommands.forEach { dispatch(it) }
        }
    }

    suspend fun onEvent(event: Event) {
        val update = mutex.withLock {
            val oldState = state
            val update = reducer.reduce(oldState, event)
            val newState = update.newState ?: oldState
            state = newState
            transitionListener?.onTransition(Transition(event, oldState, newState))
            update
        }
        update.newState?.let { onStateUpdate(it) }
        update.sideEffects.forEach { onSideEffect(it) }
        update.commands.forEach { dispatch(it) }
    }

    private suspend fun dispatch(command: Command) {
        if (command is CancelableCommand) {
            commandHandler.onCancelableCommand(command)
        } else {
            commandHandler.onCommand(command)
        }
    }
}
