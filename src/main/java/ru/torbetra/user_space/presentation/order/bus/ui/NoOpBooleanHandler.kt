/*
 * A single shared Boolean callback that ignores the value it gets and does nothing.
 */
package ru.torbetra.user_space.presentation.order.bus.ui

object NoOpBooleanHandler : (Boolean) -> Unit {
    override fun invoke(value: Boolean) = Unit
}
