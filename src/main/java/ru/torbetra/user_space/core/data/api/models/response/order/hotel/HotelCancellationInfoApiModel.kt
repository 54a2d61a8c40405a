/*
 * Holds a hotel order's cancellation state as decoded from the API response, with deadlines and
 * event times as nullable strings and optional refund and fine details.
 */
package ru.torbetra.user_space.core.data.api.models.response.order.hotel

import kotlinx.serialization.Serializable

/**
 * The timestamps stay raw strings, not parsed dates.
 */
@Serializable
class HotelCancellationInfoApiModel(
    val isCancellable: Boolean,
    val cancellationFees: List<HotelCancellationFeeApiModel>,
    val freeCancellationEndsAt: String?,
    val partialRefundEndsAt: String?,
    val cancellationRequestedAt: String?,
    val cancelledAt: String?,
    val refund: HotelCancellationRefundApiModel?,
    val fine: HotelCancellationFineApiModel?,
)
