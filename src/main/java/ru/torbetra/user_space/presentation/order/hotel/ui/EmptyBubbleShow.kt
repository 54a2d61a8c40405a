/*
 * No-op () -> Unit, passable to showBubble when nothing should happen.
 */
package ru.torbetra.user_space.presentation.order.hotel.ui

internal object EmptyBubbleShow : () -> Unit {
    override fun invoke() {
        // nothing to do
    }
}
