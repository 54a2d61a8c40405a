/*
 * Contract for a reducer: reduce maps a state and an event to an Update holding the new state,
 * side effects and commands, alongside an exposed state and command list.
 */
package ru.torbetra.elm

/**
 * Редьюсер
 *
 * @param Event Событие
 * @param State Состояние
 * @param SideEffect Побочный эффект
 * @param Command Команда
 * @param state Состояние
 * @param commands Команды
 * @param reduce Алгортим и реализация получения нового сотояния и формирования побочных эффектов, а так же разматывание команд
 */
interface Reducer<Event : Any, State : Any, SideEffect : Any, Command : Any> {
    fun reduce(
        state: State,
        event: Event
    ): Update<State, SideEffect, Command>

    val state: State
    val commands: List<Command>
}
