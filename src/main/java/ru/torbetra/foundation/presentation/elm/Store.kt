/*
 * Runs the elm loop: each event is reduced under a lock into a new state, side effects and
 * commands. The state goes to listenState when it changes, side effects to listenSideEffects, and
 * commands to the command handler, whose results come back as events.
 */
package ru.torbetra.foundation.presentation.elm

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import ru.torbetra.elm.CancelableCommand

public class Store<Event, State, SideEffect, Command>(
    private val reducer: Reducer<Event, State, SideEffect, Command>,
    private val commandHandler: CommandHandler<out Event, Command>,
    initialState: State,
    private val initialCommands: List<Command>,
    private val transitionListener: TransitionListener? = null
) {

    /**
     * Serialises reduce calls, so concurrent events each see the state left by the one before.
     * Listeners and commands run after the lock is released.
     */
    private val mutex = Mutex()

    @Volatile
    public var state: State = initialState
        private set

    /**
     * These stay no-ops until start replaces them, so an event handled earlier changes the state
     * without being reported.
     */
    private var listenState: suspend (State) -> Unit = {}
    private var listenSideEffects: suspend (SideEffect) -> Unit = {}

    public fun start(
        scope: CoroutineScope,
        listenState: suspend (State) -> Unit,
        listenSideEffects: suspend (SideEffect) -> Unit
    ) {
        this.listenState = listenState
        this.listenSideEffects = listenSideEffects
        scope.launch {
            // Only Data resources become events; other Resource kinds from the handler are dropped
            // here.
            commandHandler.eventSource.collect { resource ->
                if (resource is Resource.Data) onEvent(resource.data)
            }
        }
        scope.launch {
            // The current state is emitted first, and then the initial commands are dispatched in
            // their list order.
            listenState(state)
            initialCommands.forEach { dispatch(it) }
        }
    }

    public suspend fun onEvent(event: Event) {
        val update = mutex.withLock {
            val oldState = state
            val update = reducer.reduce(oldState, event)
            // A null newState means no change: the old state is kept, and listenState is skipped
            // below.
            val newState = update.newState ?: oldState
            state = newState
            // The listener runs inside the lock, so it sees transitions in the order they were
            // applied.
            transitionListener?.onTransition(Transition(event, oldState, newState))
            update
        }
        update.newState?.let { listenState(it) }
        update.sideEffects.forEach { listenSideEffects(it) }
        update.commands.forEach { dispatch(it) }
    }

    private suspend fun dispatch(command: Command) {
        // Commands that implement CancelableCommand go to onCancelableCommand; all others go to
        // onCommand.
        if (command is CancelableCommand) {
            commandHandler.onCancelableCommand(command)
        } else {
            commandHandler.onCommand(command)
        }
    }
}
