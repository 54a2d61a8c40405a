/*
 * Builds the deadline-exceeded bubble, pairing the order's partial refund end date with refund
 * conditions built for the bubble.
 */
package ru.torbetra.user_space.core.domain.model.order.hotel.builders

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelBubbleInfo
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.internal.HotelOrderPack

@Singleton
class HotelBubbleDeadlineExceededBuilder @Inject constructor(
    private val hotelRefundConditionsBuilder: HotelRefundConditionsBuilder,
) {

    fun build(hotelOrderPack: HotelOrderPack): HotelBubbleInfo.DeadlineExceeded? {
        val partialRefundEndsAtDate = hotelOrderPack.cancellationInfo.partialRefundEndsAtDateTime
        // Without a partial refund end date the result is null, and the refund conditions builder
        // is never called.
        return partialRefundEndsAtDate?.let {
            val refundConditions = hotelRefundConditionsBuilder.buildForBubble(hotelOrderPack)

            HotelBubbleInfo.DeadlineExceeded(
                deadLineDateTime = partialRefundEndsAtDate,
                refundConditions = refundConditions,
            )
        }
    }
}
