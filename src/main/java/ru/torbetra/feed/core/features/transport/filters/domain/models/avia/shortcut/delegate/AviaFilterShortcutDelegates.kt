/*
 * Shortcuts over the avia baggage, refundability and transfers count filters.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.models.avia.shortcut.delegate

import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.shortcut.BaseTransportFilterShortcut
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaBaggage
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.OfferRefundabilityStatus

/**
 * Makes a shortcut that selects one baggage status. Which shortcuts count as the same type is
 * decided entirely by the caller's isSameType predicate.
 */
fun aviaBaggageFilterShortcutDelegate(
    status: AviaBaggage.Status,
    isSameType: (BaseTransportFilterShortcut<*>) -> Boolean,
): BaseTransportFilterShortcut<AviaFilters> = object : BaseTransportFilterShortcut<AviaFilters> {

    override fun isSameType(other: BaseTransportFilterShortcut<*>): Boolean = isSameType.invoke(other)

    // The baggage filter holds a single selected value, so applying replaces any status chosen
    // before. Two baggage shortcuts therefore cannot both be applied at once.
    override fun apply(filters: AviaFilters): AviaFilters =
        filters.update(filters.baggage.setSelectedValue(selectedValue = status))

    // Clearing drops the selected value whatever it is, even a status that was set by another
    // shortcut.
    override fun clear(filters: AviaFilters): AviaFilters = filters.update(filters.baggage.clearAppliedValues())

    // The filter must be applied and hold exactly this status. Another status selected in the same
    // filter reports false.
    override fun isApplied(filters: AviaFilters): Boolean =
        filters.baggage.isApplied && filters.baggage.selectedValue == status

    // Depends only on support, not on whether this particular status occurs among the offers.
    override fun canBeApplied(filters: AviaFilters): Boolean = filters.baggage.isSupported
}

fun aviaRefundabilityFilterShortcutDelegate(
    status: OfferRefundabilityStatus,
    isSameType: (BaseTransportFilterShortcut<*>) -> Boolean,
): BaseTransportFilterShortcut<AviaFilters> = object : BaseTransportFilterShortcut<AviaFilters> {

    override fun isSameType(other: BaseTransportFilterShortcut<*>): Boolean = isSameType.invoke(other)

    // Same single-value rule as for baggage: applying replaces any refundability status chosen
    // before.
    override fun apply(filters: AviaFilters): AviaFilters =
        filters.update(filters.refundability.setSelectedValue(selectedValue = status))

    override fun clear(filters: AviaFilters): AviaFilters = filters.update(filters.refundability.clearAppliedValues())

    // True only when the refundability filter is applied and holds this status.
    override fun isApplied(filters: AviaFilters): Boolean =
        filters.refundability.isApplied && filters.refundability.selectedValue == status

    override fun canBeApplied(filters: AviaFilters): Boolean = filters.refundability.isSupported
}

/**
 * All behaviour besides isSameType comes from AviaTransfersCountFilterShortcutDelegate built with
 * transfersCount. Only the type check is supplied by the caller here.
 */
fun aviaTransfersCountFilterShortcutDelegate(
    transfersCount: Int,
    isSameType: (BaseTransportFilterShortcut<*>) -> Boolean,
): BaseTransportFilterShortcut<AviaFilters> = object : AviaTransfersCountFilterShortcutDelegate(transfersCount) {

    override fun isSameType(other: BaseTransportFilterShortcut<*>): Boolean = isSameType.invoke(other)
}
