package ru.torbetra.elm

/**
 * Результат редьюса: новое состояние (null, если не изменилось), команды и побочные эффекты
 */
data class Update<State : Any, SideEffect : Any, Command : Any>(
    val newState: State? = null,
    val commands: List<Command> = emptyList(),
    val sideEffects: List<SideEffect> = emptyList()
)
