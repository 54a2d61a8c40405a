/*
 * Do-nothing reason-click handler for previews; both arguments are ignored.
 */
package ru.torbetra.user_space.presentation.order.hotel.cancellation_reasons.ui

private object PreviewNoOpReasonClick : (Int, Boolean) -> Unit {
    override fun invoke(reason: Int, isCommentType: Boolean) {}
}
