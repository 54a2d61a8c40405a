/*
 * Builds the pay-later bubble from the order's pay-later info and flags whether the order is
 * cancelled.
 */
package ru.torbetra.user_space.core.domain.model.order.hotel.builders

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelBubbleInfo
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.internal.HotelOrderPack
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.internal.HotelOrderPack.Status

@Singleton
class HotelBubblePayLaterBuilder @Inject constructor() {
    fun build(hotelOrderPack: HotelOrderPack): HotelBubbleInfo.PayLater? {
        // Covers both a missing payLaterInfo and one without bubble text; either way no bubble is
        // shown.
        if (hotelOrderPack.payLaterInfo?.bubbleText == null) return null

        val isCancelled = hotelOrderPack.status == Status.CANCELLED
        return HotelBubbleInfo.PayLater(hotelOrderPack.payLaterInfo, isCancelled)
    }
}
