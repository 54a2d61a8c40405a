package ru.torbetra.elm

/**
 * Переход стора: событие, состояние до него и состояние после
 */
data class Transition(
    val event: Any,
    val state: Any,
    val updatedState: Any
)

/**
 * Слушатель переходов стора (например, аналитика экрана)
 */
fun interface TransitionListener {
    fun onTransition(transition: Transition)
}
