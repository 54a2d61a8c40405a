/*
 * Turns a list of preselected bus filter choices into a full BusFilters value, folding the choices
 * over BusFilters.EMPTY the way the avia builder does. Bus filters hold no transfers-count filter,
 * so the direct and one-transfer choices leave the filters as they are.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.builder.preselected_filters

import javax.inject.Inject
import javax.inject.Singleton
import org.threeten.bp.ZoneId
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.shortcut.TransportOfferRouteTimeHours
import ru.torbetra.feed.core.features.transport.filters.domain.models.bus.BusFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.bus.BusFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.bus.BusPriceFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.bus.BusRatingFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.bus.BusRouteTimeFilter
import ru.torbetra.feed.core.features.transport.offers.domain.models.RouteDirection
import ru.torbetra.feed.core.features.transport.offers.domain.models.SegmentType
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BusOffer
import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams
import ru.torbetra.feed.solution.foundation.domain.models.PreselectedFilter

/**
 * Singleton scope gives one instance per component; the class has no fields, so a shared instance
 * behaves the same as a new one.
 */
@Singleton
class BusPreselectedFiltersBuilder @Inject constructor() : TransportPreselectedFiltersBuilder<
    BusOffer, BusFilters, PreselectedFilter.Bus,
    >() {

    override fun build(
        preselectedFilters: List<PreselectedFilter.Bus>,
        searchParams: FeedSearchParams,
    ): BusFilters {
        // Starts from BusFilters.EMPTY and passes the filters built so far to each step; an empty
        // list returns EMPTY unchanged.
        return preselectedFilters.fold(BusFilters.EMPTY) { filters, preselectedFilter ->
            val newFilter: BusFilter? = when (preselectedFilter) {
                is PreselectedFilter.Bus.Direct,
                is PreselectedFilter.Bus.OneTransfer -> null
                is PreselectedFilter.Bus.EveningDeparture -> {
                    // The evening hours on the search date, for departure on the forward route.
                    val evening = TransportOfferRouteTimeHours.EVENING.timeRange
                    // The device's default time zone decides which instants the evening hours map
                    // to, so one search date can give different ranges on devices in different
                    // zones.
                    val zone = ZoneId.systemDefault()
                    // A closed range from the evening start to the evening end on the search date;
                    // using it as both the chosen and the available range makes the whole window
                    // selected.
                    val range = searchParams.date.atTime(evening.start).atZone(zone)..
                        searchParams.date.atTime(evening.endInclusive).atZone(zone)
                    BusRouteTimeFilter(
                        segmentType = SegmentType.DEPARTURE,
                        routeDirection = RouteDirection.FORWARD,
                        chosenRange = range,
                        availableRange = range,
                    )
                }
                is PreselectedFilter.Bus.Rating -> {
                    // buildRatingFilter turns the chosen rating into a range, which is used as
                    // both the chosen and the available range.
                    val range = preselectedFilter.rating.buildRatingFilter()
                    BusRatingFilter(chosenRange = range, availableRange = range)
                }
                is PreselectedFilter.Bus.PriceRange -> BusPriceFilter(
                    chosenRange = preselectedFilter.valuesRange,
                    availableRange = preselectedFilter.valuesRange,
                )
            }

            // Direct and OneTransfer give null and keep the filters as they are; every other
            // choice goes into update. For Direct then PriceRange, step one returns EMPTY and step
            // two returns EMPTY updated with the price filter.
            newFilter?.let { filters.update(it) } ?: filters
        }
    }
}
