/*
 * Deserialized hotel VAT entry that pairs a whole-number percentage with its money amount.
 */
package ru.torbetra.user_space.core.data.api.models.response.order.hotel

import kotlinx.serialization.Serializable
import ru.torbetra.user_space.core.data.api.models.response.order.general.MoneyApiModel

@Serializable
class HotelVatApiModel(
    val percentage: Int,
    val value: MoneyApiModel
)
