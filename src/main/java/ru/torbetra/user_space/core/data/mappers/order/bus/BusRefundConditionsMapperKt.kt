/*
 * Counts the cancellation fees of an order, for use by the bus refund mappers.
 */
@file:JvmName("BusRefundConditionsMapperKt")

package ru.torbetra.user_space.core.data.mappers.order.bus

import ru.torbetra.user_space.core.data.api.models.response.order.bus.BusOrderPackApiModel

internal fun BusOrderPackApiModel.cancellationFeesCount() =
    cancellationInfo.cancellationFees.size
