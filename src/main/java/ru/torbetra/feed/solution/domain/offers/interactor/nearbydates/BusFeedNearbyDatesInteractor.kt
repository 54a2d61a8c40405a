/*
 * Converts the bus feed's applied filters into prices calendar filters for the nearby-dates logic
 * inherited from AbsTransportFeedNearbyDatesInteractor. The constructor just passes its
 * dependencies and Product.Transport.Bus to the superclass. Only an evening departure and a rating
 * above 8 have calendar equivalents; every other filter type becomes Unknown.
 */
package ru.torbetra.feed.solution.domain.offers.interactor.nearbydates

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.filters.domain.models.bus.BusCarriersFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.bus.BusFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.bus.BusPriceFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.bus.BusRatingFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.bus.BusRouteTimeCompositeFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.bus.BusRouteTimeFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.bus.BusServiceFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.bus.BusStationFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.bus.BusStationsCompositeFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.bus.BusTripDurationFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.BusFeedFilterShortcut
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportFilterRepo
import ru.torbetra.feed.solution.foundation.domain.provider.TodayDateProvider
import ru.torbetra.foundation.feature.prices.calendar.domain.model.PricesCalendarFilter
import ru.torbetra.foundation.feature.prices.calendar.domain.repo.PricesCalendarRepo
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager

@ScreenScope
class BusFeedNearbyDatesInteractor @Inject constructor(
    filtersRepo: TransportFilterRepo<BusFilters>,
    calendarRepo: PricesCalendarRepo,
    todayDateProvider: TodayDateProvider,
    abCampaignsManager: SolutionAbCampaignsManager
) : AbsTransportFeedNearbyDatesInteractor<BusFilters, PricesCalendarFilter.Bus>(
    calendarRepo,
    todayDateProvider,
    filtersRepo,
    abCampaignsManager,
    Product.Transport.Bus
) {

    // Maps every applied filter to the matching prices calendar filter, Unknown when there is none.
    override fun pickFilters(filters: BusFilters): List<PricesCalendarFilter> {
        // One output per applied filter, in order, so an empty appliedFilters gives an empty list.
        // Because the when has no else branch, it must list every bus filter subtype. Example: a
        // rating filter at RatingAbove8 plus a carriers filter gives [HIGH_RATING, Unknown].
        return filters.appliedFilters.map { filter ->
            when (filter) {
                is BusPriceFilter -> PricesCalendarFilter.Unknown
                is BusRouteTimeFilter, is BusRouteTimeCompositeFilter -> {
                    // A new DepartureTime shortcut for EVENING is built on each check and tested
                    // against the whole BusFilters. Both route time filter types reach this
                    // branch, so both being applied yields EVENING_DEPARTURE twice.
                    if (BusFeedFilterShortcut.DepartureTime(BusFeedFilterShortcut.DepartureTime.Hours.EVENING)
                            .isApplied(filters)
                    ) {
                        PricesCalendarFilter.Bus.EVENING_DEPARTURE
                    } else PricesCalendarFilter.Unknown
                }

                is BusRatingFilter -> {
                    // Any rating filter that does not match RatingAbove8 maps to Unknown rather
                    // than to a weaker calendar filter.
                    if (BusFeedFilterShortcut.RatingAbove8.isApplied(filters)) {
                        PricesCalendarFilter.Bus.HIGH_RATING
                    } else PricesCalendarFilter.Unknown
                }

                is BusStationFilter -> PricesCalendarFilter.Unknown
                is BusServiceFilter -> PricesCalendarFilter.Unknown
                is BusCarriersFilter -> PricesCalendarFilter.Unknown
                is BusTripDurationFilter -> PricesCalendarFilter.Unknown
                is BusStationsCompositeFilter -> PricesCalendarFilter.Unknown
            }
        }
    }
}
