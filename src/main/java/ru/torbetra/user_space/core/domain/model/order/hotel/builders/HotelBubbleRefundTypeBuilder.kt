/*
 * Chooses how a refund is described: as full, as bound to a deadline, or as following hotel
 * policy.
 */
package ru.torbetra.user_space.core.domain.model.order.hotel.builders

import javax.inject.Inject
import javax.inject.Singleton

import org.threeten.bp.ZonedDateTime

import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelRefundType

@Singleton
class HotelBubbleRefundTypeBuilder @Inject constructor() {
    /**
     * Example: isFullRefund false, percentage 50, deadline null gives HotelPolicy(50); with a
     * deadline set it gives Deadline(50, deadline). A full refund ignores both values.
     */
    fun build(percentage: Int, deadlineDateTime: ZonedDateTime?, isFullRefund: Boolean): HotelRefundType = when {
        isFullRefund -> HotelRefundType.FullRefund
        deadlineDateTime != null -> HotelRefundType.Deadline(percentage, deadlineDateTime)
        else -> HotelRefundType.HotelPolicy(percentage)
    }
}
