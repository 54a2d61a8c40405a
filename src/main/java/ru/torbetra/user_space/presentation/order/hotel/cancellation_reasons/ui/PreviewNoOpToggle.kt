/*
 * Do-nothing Boolean callback for previews; the flag is ignored.
 */
package ru.torbetra.user_space.presentation.order.hotel.cancellation_reasons.ui

private object PreviewNoOpToggle : (Boolean) -> Unit {
    override fun invoke(reason: Boolean) {}
}
