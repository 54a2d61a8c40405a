/*
 * Holds one hotel payment deposit decoded with kotlinx.serialization: a localized name, its price
 * as money and an optional localized unit.
 */
package ru.torbetra.user_space.core.data.api.models.response.order.hotel

import kotlinx.serialization.Serializable
import ru.torbetra.user_space.core.data.api.models.response.order.general.MoneyApiModel

@Serializable
class HotelPaymentDepositApiModel(
    val nameLocalized: String,
    val price: MoneyApiModel,
    val unitLocalized: String?
)
