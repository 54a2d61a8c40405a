/*
 * A no-op () -> Unit singleton: invoking it does nothing.
 */
package ru.torbetra.user_space.presentation.order.general.ui.content.payment_info

private object PaymentInfoKiteOnClick1 : () -> Unit {

    override fun invoke() {
    }
}
