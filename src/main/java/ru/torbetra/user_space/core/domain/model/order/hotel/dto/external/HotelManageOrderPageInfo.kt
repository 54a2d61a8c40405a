/*
 * Collects what the hotel order management page needs: the order pack id, the order number, the
 * support contacts and the refund conditions.
 */
package ru.torbetra.user_space.core.domain.model.order.hotel.dto.external

import ru.torbetra.user_space.core.domain.model.order.general.dto.external.TutuSupportContact

data class HotelManageOrderPageInfo(
    val orderPackId: OrderPackId,
    val orderNumber: String,
    val contacts: List<TutuSupportContact>,
    val refundConditions: HotelRefundConditions,
) {
    data class OrderPackId(val value: String)
}
