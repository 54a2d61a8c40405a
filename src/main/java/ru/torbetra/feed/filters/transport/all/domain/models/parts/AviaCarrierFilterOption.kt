/*
 * Models one airline choice in the avia filters, acting both as a filter option and as a carrier
 * option, while a carrier delegate supplies its shortcut behaviour.
 */
package ru.torbetra.feed.filters.transport.all.domain.models.parts

import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaCarriersFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.shortcut.BaseTransportFilterShortcut
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.shortcut.delegate.transportCarrierFilterShortcutDelegate
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.carrier.TransportCarrier

/**
 * Sameness compares only carrier ids, so options for one airline whose other carrier fields or
 * filter differ still count as one type. Any other kind of option yields a null id from the safe
 * cast.
 */
data class AviaCarrierFilterOption(
    override val carrier: TransportCarrier.Avia,
    override val filter: AviaCarriersFilter
) : AviaFilterOption<AviaCarriersFilter>, TransportCarrierFilterOption<TransportCarrier.Avia>,
    BaseTransportFilterShortcut<AviaFilters> by transportCarrierFilterShortcutDelegate(carrier, { other ->
        // Same type means a carrier option with the same carrier id
        (other as? AviaCarrierFilterOption)?.carrier?.id == carrier.id
    })
