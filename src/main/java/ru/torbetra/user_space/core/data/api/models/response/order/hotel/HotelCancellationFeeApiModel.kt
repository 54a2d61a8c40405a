/*
 * Deserializable model of a hotel cancellation fee: the refund amount and fee for one period.
 */
package ru.torbetra.user_space.core.data.api.models.response.order.hotel

import kotlinx.serialization.Serializable
import ru.torbetra.user_space.core.data.api.models.response.order.general.MoneyApiModel

@Serializable
class HotelCancellationFeeApiModel(
    val startsAt: String?,
    val endsAt: String?,
    val refundAmount: MoneyApiModel,
    val fee: MoneyApiModel
)
