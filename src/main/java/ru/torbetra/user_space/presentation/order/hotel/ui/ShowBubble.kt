/*
 * Runs the supplied bubble-show callback immediately, once per call.
 */
package ru.torbetra.user_space.presentation.order.hotel.ui

internal fun showBubble(onBubbleShow: () -> Unit) {
    onBubbleShow()
}
