/*
 * Decoded order payment: a total plus positions and paymentItems lists, all required since none
 * has a default.
 */
package ru.torbetra.user_space.core.data.api.models.response.order.general

import kotlinx.serialization.Serializable

@Serializable
data class PaymentApiModel(
    val total: MoneyApiModel,
    val positions: List<PaymentPositionApiModel>,
    val paymentItems: List<PaymentItemApiModel>
)
