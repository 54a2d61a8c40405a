/*
 * Defines a one-off payment error event with an optional title and description.
 */
package ru.torbetra.train.preorder_details.payment.ui.model.effects

sealed interface TrainPreorderPaymentEffect {

    data class PaymentError(
        val title: String? = null,
        val description: String? = null,
    ) : TrainPreorderPaymentEffect
}
