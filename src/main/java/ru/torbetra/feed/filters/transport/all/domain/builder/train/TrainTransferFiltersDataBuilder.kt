/*
 * Builds the transfers section of the train filters screen: the transfer duration slider and the
 * "without night transfers" and "without station change" switches with the offers each leaves.
 * The switches add up, so each is counted with the other as it stands. None when the offers
 * support neither.
 */
package ru.torbetra.feed.filters.transport.all.domain.builder.train

import javax.inject.Inject
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.shortcut.TransportFilterShortcutsGroup
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.shortcut.calculateOffersForGroup
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainFilters
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer
import ru.torbetra.feed.filters.transport.all.domain.models.TransportFiltersScreenData
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TrainTransfersDurationFilterRange
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TrainTransfersFilterOption
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TrainWithoutNightTransfersFilterOption
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TrainWithoutStationChangeFilterOption
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class TrainTransferFiltersDataBuilder @Inject constructor() {

    fun build(
        filters: TrainFilters,
        unfilteredOffers: NonEmptyList<TrainOffer<*>>,
    ): TransportFiltersScreenData.Transfers<TrainTransfersDurationFilterRange, TrainTransfersFilterOption<*>, TrainOffer<*>>? =
        TransportFiltersScreenData.Transfers.create(
            transferDurationRange = TrainTransfersDurationFilterRange.from(filters.transferDuration),
            transferOptions = setOf<TrainTransfersFilterOption<*>>(
                TrainWithoutNightTransfersFilterOption(filters.nightTransfers),
                TrainWithoutStationChangeFilterOption(filters.nextDepartureStationChange),
            ).calculateOffersForGroup(filters, unfilteredOffers, TransportFilterShortcutsGroup.Relation.AND),
        )
}
