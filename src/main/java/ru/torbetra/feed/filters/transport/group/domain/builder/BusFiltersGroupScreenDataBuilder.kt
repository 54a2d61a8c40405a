/*
 * Builds the data of the bus filter group screen for the group it was opened for (the stations of
 * one direction and segment, or carriers): every option of the group with the offers it leaves,
 * and whether the filters differ from those the screen was opened with.
 */
package ru.torbetra.feed.filters.transport.group.domain.builder

import javax.inject.Inject
import ru.torbetra.feed.core.features.transport.filters.domain.models.bus.BusFilters
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BusOffer
import ru.torbetra.feed.filters.transport.all.domain.builder.bus.BusCarrierFiltersDataBuilder
import ru.torbetra.feed.filters.transport.common.domain.builder.bus.BusStationFilterOptionsGroupBuilder
import ru.torbetra.feed.filters.transport.group.TransportFiltersGroupScreenConfig
import ru.torbetra.feed.filters.transport.group.domain.models.BusFiltersGroupScreenData
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class BusFiltersGroupScreenDataBuilder @Inject constructor(
    private val config: TransportFiltersGroupScreenConfig.Bus,
    private val stationOptionsGroupBuilder: BusStationFilterOptionsGroupBuilder,
    private val carriersDataBuilder: BusCarrierFiltersDataBuilder,
) : TransportFiltersGroupScreenDataBuilder<BusOffer, BusFilters, BusFiltersGroupScreenData> {

    override suspend fun build(
        offers: NonEmptyList<BusOffer>,
        filters: BusFilters,
        initialFilters: BusFilters,
    ): BusFiltersGroupScreenData = when (val filter = config.filter) {
        is TransportFiltersGroupScreenConfig.Bus.Filter.Stations -> BusFiltersGroupScreenData.Stations(
            segmentType = filter.segmentType,
            routeDirection = filter.routeDirection,
            filters = filters,
            areFiltersChanged = filters != initialFilters,
            optionsToFilteredOffers = stationOptionsGroupBuilder.build(
                filters,
                offers,
                filter.routeDirection,
                filter.segmentType,
                limitParams = null,
            )?.options.orEmpty(),
        )
        TransportFiltersGroupScreenConfig.Bus.Filter.Carriers -> BusFiltersGroupScreenData.Carriers(
            filters = filters,
            areFiltersChanged = filters != initialFilters,
            optionsToFilteredOffers = carriersDataBuilder.build(filters, offers, limitParams = null)?.options.orEmpty(),
        )
    }
}
