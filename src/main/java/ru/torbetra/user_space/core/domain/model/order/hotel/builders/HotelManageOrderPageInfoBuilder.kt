/*
 * Gathers what the manage-order page needs from an order pack: its id wrapped as OrderPackId, the
 * order number, the support contacts, and the refund conditions that HotelRefundConditionsBuilder
 * prepares for the cancellation conditions page. It keeps no state of its own, so one singleton
 * instance serves every order.
 */
package ru.torbetra.user_space.core.domain.model.order.hotel.builders

import javax.inject.Inject
import javax.inject.Singleton

import ru.torbetra.user_space.core.domain.model.order.hotel.dto.external.HotelManageOrderPageInfo
import ru.torbetra.user_space.core.domain.model.order.hotel.dto.internal.HotelOrderPack

@Singleton
class HotelManageOrderPageInfoBuilder @Inject constructor(
    private val hotelRefundConditionsBuilder: HotelRefundConditionsBuilder
) {

    fun build(hotelOrderPack: HotelOrderPack): HotelManageOrderPageInfo {
        return HotelManageOrderPageInfo(
            orderPackId = HotelManageOrderPageInfo.OrderPackId(hotelOrderPack.id.value),
            orderNumber = hotelOrderPack.orderDetails.orderNumber,
            contacts = hotelOrderPack.supportContacts,
            refundConditions = hotelRefundConditionsBuilder.buildForCancellationConditionsPage(hotelOrderPack)
        )
    }
}
