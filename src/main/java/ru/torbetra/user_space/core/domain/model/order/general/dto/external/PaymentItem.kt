/*
 * One payment line of an order: the payment method type, its Price and a description.
 */
package ru.torbetra.user_space.core.domain.model.order.general.dto.external

data class PaymentItem(
    val type: Type,
    val price: Price,
    val description: String,
) {
    enum class Type { CARD, DEPOSIT, PROMOCODE, CERTIFICATE, SBP, BONUS, TUTU_WALLET, TUTU_POINTS, UNKNOWN }
}
