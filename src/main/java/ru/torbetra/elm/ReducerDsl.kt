/*
 * Base for reducers written as a builder. A subclass's reduce records state transforms, commands
 * and side effects into instance lists through the protected helpers. buildUpdate then applies the
 * transforms and packs everything into one Update. The lists are shared instance state, so calls
 * to buildUpdate must not overlap.
 */
package ru.torbetra.elm

/**
 * DSL редьюсер
 * @param Event Событие
 * @param State Состояние
 * @param SideEffect Побочный эффект
 * @param Command Команда
 *
 * * DSL
 * * [buildUpdate] - Формирует изменения состояния
 * * [reduce] - Алгоритм и реализация получения нового состояния и формирования побочных эффектов
 */
abstract class ReducerDsl<Event : Any, State : Any, SideEffect : Any, Command : Any> {

    private var commands: MutableList<Command> = mutableListOf()
    private var sideEffects: MutableList<SideEffect> = mutableListOf()
    private var states: MutableList<State.() -> State> = mutableListOf()

    /**
     * @return Формирует изменения состояния
     */
    fun buildUpdate(initialState: State, event: Event): Update<State, SideEffect, Command> {
        reduce(initialState, event)
        // Transforms run in the order they were added, each on the previous result. Starting from
        // s, state { copy(a = 1) } then state { copy(b = 2) } yields s with a = 1 and b = 2. With
        // no transforms added, newState is null.
        val newState = if (states.isNotEmpty()) {
            states.fold(initialState) { acc, func -> acc.func() }
        } else {
            null
        }
        return Update(
            newState = newState,
            commands = commands,
            sideEffects = sideEffects
        ).also {
            // Fresh lists are assigned instead of clearing the old ones, so the returned Update
            // keeps the lists it was given while the next call starts empty.
            sideEffects = mutableListOf()
            commands = mutableListOf()
            states = mutableListOf()
        }
    }

    /**
     * Алгоритм и реализация получения нового состояния и формирования побочных эффектов.
     *
     * В обязанности [ReducerDsl] входит только формирование состояния, побочных эффектов и последующее разматывание команд
     *
     * @param state
     * @param event
     * */
    protected abstract fun reduce(state: State, event: Event)

    /**
     * Функция формирует состояние и продливает функцию которая была получена [reduce]
     */
    protected fun state(state: State.() -> State) {
        // The transform is stored, not run, so it sees the state produced by earlier transforms
        // rather than the state passed to reduce.
        states.add(state)
    }

    /**
     * Добавляет новые комманды в очередь процессора команд
     *
     * @param command Комманда
     */
    protected fun commands(vararg command: Command) {
        commands.addAll(command.toList())
    }

    /**
     * Добавляет новые команду в очередь процессора команд
     * В случае если в ходе редьюса комманда не сформирована, то она пропускается
     *
     * @param command Комманда как функция которая должна вернуть комманду либо Null
     */
    protected fun command(command: () -> Command?) {
        // The lambda runs at once, and a null result adds nothing; sideEffect below works the same
        // way.
        command()?.let { commands.add(it) }
    }

    /**
     * Добавляет новый побочный эффект в очередь процессора побочных эффектов
     *
     * @param sideEffect Побочный эффект
     */
    protected fun sideEffect(sideEffect: () -> SideEffect?) {
        sideEffect()?.let { sideEffects.add(it) }
    }
}
