/*
 * Serializable payment line pairing a text description with a money amount.
 */
package ru.torbetra.user_space.core.data.api.models.response.order.general

import kotlinx.serialization.Serializable

@Serializable
class PaymentPositionApiModel(
    val description: String,
    val value: MoneyApiModel
)
