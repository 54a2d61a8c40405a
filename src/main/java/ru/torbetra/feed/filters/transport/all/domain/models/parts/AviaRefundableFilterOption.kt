/*
 * Models the refundable-ticket tariff shortcut, handing all shortcut behaviour on AviaFilters to a
 * refundability delegate that is given POSSIBLE.
 */
package ru.torbetra.feed.filters.transport.all.domain.models.parts

import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaRefundabilityFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.shortcut.delegate.aviaRefundabilityFilterShortcutDelegate
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.shortcut.BaseTransportFilterShortcut
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.OfferRefundabilityStatus

/**
 * The predicate matches every AviaRefundableFilterOption whatever its filter, unlike the airport
 * and carrier options, which also compare their fields.
 */
data class AviaRefundableFilterOption(override val filter: AviaRefundabilityFilter) :
    AviaTariffFilterOption<AviaRefundabilityFilter>,
    BaseTransportFilterShortcut<AviaFilters> by aviaRefundabilityFilterShortcutDelegate(
        OfferRefundabilityStatus.POSSIBLE,
        { other -> other is AviaRefundableFilterOption }
    )
