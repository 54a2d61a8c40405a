/*
 * Do-nothing click handler for previews that ignores every call.
 */
package ru.torbetra.user_space.presentation.order.hotel.cancellation_reasons.ui

private object PreviewNoOpClick : () -> Unit {
    override fun invoke() {}
}
