/*
 * Pairs a description with a Price for one payment position.
 */
package ru.torbetra.user_space.core.domain.model.order.general.dto.external

data class PaymentPosition(
    val description: String,
    val price: Price,
)
