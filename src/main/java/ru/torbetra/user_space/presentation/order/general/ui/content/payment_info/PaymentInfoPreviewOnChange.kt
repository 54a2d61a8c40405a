/*
 * A no-op (Boolean) -> Unit singleton that ignores its Boolean argument.
 */
package ru.torbetra.user_space.presentation.order.general.ui.content.payment_info

private object PaymentInfoPreviewOnChange : (Boolean) -> Unit {

    override fun invoke(isExpanded: Boolean) {
    }
}
