/*
 * Builds the data of the avia filter group screen for the group it was opened for (carriers):
 * every option of the group with the offers it leaves, and whether the filters differ from those
 * the screen was opened with.
 */
package ru.torbetra.feed.filters.transport.group.domain.builder

import javax.inject.Inject
import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaFilters
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer
import ru.torbetra.feed.filters.transport.all.domain.builder.avia.AviaCarrierFilterOptionMapper
import ru.torbetra.feed.filters.transport.common.domain.builder.TransportFilterOptionsGroupDataBuilder
import ru.torbetra.feed.filters.transport.group.TransportFiltersGroupScreenConfig
import ru.torbetra.feed.filters.transport.group.domain.models.AviaFiltersGroupScreenData
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class AviaFiltersGroupScreenDataBuilder @Inject constructor(
    private val config: TransportFiltersGroupScreenConfig.Avia,
    private val optionsGroupDataBuilder: TransportFilterOptionsGroupDataBuilder,
) : TransportFiltersGroupScreenDataBuilder<AviaOffer, AviaFilters, AviaFiltersGroupScreenData> {

    override suspend fun build(
        offers: NonEmptyList<AviaOffer>,
        filters: AviaFilters,
        initialFilters: AviaFilters,
    ): AviaFiltersGroupScreenData = when (config.filter) {
        TransportFiltersGroupScreenConfig.Avia.Filter.CARRIERS -> AviaFiltersGroupScreenData.Carriers(
            filters = filters,
            areFiltersChanged = filters != initialFilters,
            optionsToFilteredOffers = optionsGroupDataBuilder.build(
                filters = filters,
                unfilteredOffers = offers,
                filter = filters.carriers,
                modelToOption = AviaCarrierFilterOptionMapper(filters),
                limitParams = null,
            )?.options.orEmpty(),
        )
    }
}
