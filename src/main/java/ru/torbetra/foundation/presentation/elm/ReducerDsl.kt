/*
 * Subclasses call state, command(s) and sideEffect inside reduce to buffer changes. buildUpdate
 * packs these buffers into one Update and then resets them. The buffers are shared, so each
 * buildUpdate must finish before the next starts.
 */
package ru.torbetra.foundation.presentation.elm

public abstract class ReducerDsl<Event, State, SideEffect, Command> {

    private var commands = mutableListOf<Command>()
    private var sideEffects = mutableListOf<SideEffect>()
    private var states = mutableListOf<State.() -> State>()

    public fun buildUpdate(initialState: State, event: Event): Update<State, SideEffect, Command> {
        reduce(initialState, event)
        return Update(
            // No new state when the reducer did not change it
            if (states.isNotEmpty()) {
                // Blocks run in call order, each on the previous result. Blocks f then g turn s
                // into s.f().g().
                states.fold(initialState) { state, stateBlock -> state.stateBlock() }
            } else {
                null
            },
            sideEffects,
            commands
        ).also {
            // The buffers are replaced rather than cleared, because the old lists were handed to
            // the returned Update.
            sideEffects = mutableListOf()
            commands = mutableListOf()
            states = mutableListOf()
        }
    }

    protected abstract fun reduce(state: State, event: Event)

    protected fun state(state: State.() -> State) {
        states.add(state)
    }

    protected fun commands(vararg command: Command) {
        commands.addAll(command.toList())
    }

    protected fun command(command: () -> Command?) {
        command()?.let(commands::add)
    }

    protected fun sideEffect(sideEffect: () -> SideEffect?) {
        sideEffect()?.let(sideEffects::add)
    }
}
