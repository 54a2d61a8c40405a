/*
 * Builds the cancellation-failed bubble by copying the order number and support contacts straight
 * from the order pack; it has no branches and always returns a bubble.
 */
package ru.torbetra.user_space.core.domain.model.order.hotel.builders

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelBubbleInfo
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.internal.HotelOrderPack

@Singleton
class HotelBubbleCancellationFailedBuilder @Inject constructor() {

    fun build(hotelOrderPack: HotelOrderPack): HotelBubbleInfo.CancellationFailed = HotelBubbleInfo.CancellationFailed(
        orderNumber = hotelOrderPack.orderDetails.orderNumber,
        contacts = hotelOrderPack.supportContacts,
    )
}
