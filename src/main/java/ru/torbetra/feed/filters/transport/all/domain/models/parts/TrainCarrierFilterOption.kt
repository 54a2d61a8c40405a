/*
 * Represents one train carrier as a filter shortcut that also exposes that carrier through
 * TransportCarrierFilterOption. Applying, clearing and checking all come from the shared carrier
 * delegate, which is given the carrier and a sameness rule.
 */
package ru.torbetra.feed.filters.transport.all.domain.models.parts

import ru.torbetra.feed.core.features.transport.filters.domain.models.base.shortcut.BaseTransportFilterShortcut
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.shortcut.delegate.transportCarrierFilterShortcutDelegate
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainCarriersFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainFilters
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.carrier.TransportCarrier

/**
 * Sameness compares carrier ids only, so two Train carriers that differ in other fields but share
 * an id count as the same shortcut.
 */
data class TrainCarrierFilterOption(
    override val carrier: TransportCarrier.Train,
    override val filter: TrainCarriersFilter
) : TrainFilterOption<TrainCarriersFilter>,
    TransportCarrierFilterOption<TransportCarrier.Train>,
    BaseTransportFilterShortcut<TrainFilters> by transportCarrierFilterShortcutDelegate(
        carrier,
        { other -> (other as? TrainCarrierFilterOption)?.carrier?.id == carrier.id }
    )
