/*
 * Builds the train services section: each service of the seats, as a quick option with the
 * offers it leaves. Chosen services add up: an offer stays when its seats have all of them.
 */
package ru.torbetra.feed.filters.transport.common.domain.builder.train

import javax.inject.Inject
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.shortcut.TransportFilterShortcutsGroup
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainFilters
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer
import ru.torbetra.feed.filters.transport.all.domain.models.parts.TrainServiceFilterOption
import ru.torbetra.feed.filters.transport.common.domain.builder.TransportFilterOptionsGroupDataBuilder
import ru.torbetra.feed.filters.transport.common.domain.models.TransportFilterOptionsGroupData
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class TrainServiceFiltersDataBuilder @Inject constructor(
    private val optionsGroupDataBuilder: TransportFilterOptionsGroupDataBuilder,
) {

    fun build(
        filters: TrainFilters,
        unfilteredOffers: NonEmptyList<TrainOffer<*>>,
        limitParams: TransportFilterOptionsGroupDataBuilder.LimitParams? = TransportFilterOptionsGroupDataBuilder.LimitParams.DEFAULT,
    ): TransportFilterOptionsGroupData<TrainServiceFilterOption, TrainOffer<*>>? = optionsGroupDataBuilder.build(
        filters = filters,
        unfilteredOffers = unfilteredOffers,
        filter = filters.services,
        modelToOption = { service -> TrainServiceFilterOption.from(service, filters.services) },
        limitParams = limitParams,
        relation = TransportFilterShortcutsGroup.Relation.AND,
    )
}
