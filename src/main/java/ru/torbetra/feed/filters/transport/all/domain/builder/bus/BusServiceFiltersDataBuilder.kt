/*
 * Builds the bus services section: each service of the offers that the filters screen knows
 * (conditioner, WC, sockets, Wi-Fi, curtains), by name, as a quick option with the offers it
 * leaves. Chosen services add up: an offer stays when it has all of them.
 */
package ru.torbetra.feed.filters.transport.all.domain.builder.bus

import javax.inject.Inject
import ru.torbetra.feed.core.domain.models.AlphabetComparatorProvider
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.shortcut.TransportFilterShortcutsGroup
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.shortcut.TransportFilterShortcutsToFilteredOffers
import ru.torbetra.feed.core.features.transport.filters.domain.models.bus.BusFilters
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BusOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.SegmentConditions
import ru.torbetra.feed.filters.transport.all.domain.models.parts.BusServiceFilterOption
import ru.torbetra.feed.filters.transport.common.domain.builder.TransportFilterOptionsGroupDataBuilder
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class BusServiceFiltersDataBuilder @Inject constructor(
    private val comparatorProvider: AlphabetComparatorProvider,
    private val optionsGroupDataBuilder: TransportFilterOptionsGroupDataBuilder,
) {

    fun build(
        filters: BusFilters,
        unfilteredOffers: NonEmptyList<BusOffer>,
    ): TransportFilterShortcutsToFilteredOffers<BusServiceFilterOption, BusOffer>? = optionsGroupDataBuilder.build(
        filters = filters,
        unfilteredOffers = unfilteredOffers,
        filter = filters.services,
        modelListTransformer = { services ->
            services.toSortedSet(comparatorProvider.get<SegmentConditions.Bus.Service> { it.name })
        },
        modelToOption = { service -> BusServiceFilterOption.from(service, filters.services) },
        limitParams = null,
        relation = TransportFilterShortcutsGroup.Relation.AND,
    )?.options
}
