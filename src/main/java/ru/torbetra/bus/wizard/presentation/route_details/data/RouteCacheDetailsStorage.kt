/*
 * Declares a cache for one bus trip offer, saved and cleared whole, from which refundability,
 * tariff type and per-segment refund rules are read.
 */
package ru.torbetra.bus.wizard.presentation.route_details.data

import ru.torbetra.bus_core.api.schedule.BusTripOffer
import ru.torbetra.bus_core.api.schedule.RefundConditions

interface RouteCacheDetailsStorage {
    fun clearBusOfferCache()

    fun saveBusOffer(busOfferInfo: BusTripOffer)

    fun isOfferRefundable(): Boolean?

    fun getTariffType(): String

    fun getSegmentRefundRules(segmentIndex: Int): List<RefundConditions>?
}
