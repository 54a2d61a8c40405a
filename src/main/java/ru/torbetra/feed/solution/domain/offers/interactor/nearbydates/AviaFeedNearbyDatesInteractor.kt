/*
 * Converts the avia feed's applied filters into prices calendar filters for the nearby-dates logic
 * inherited from AbsTransportFeedNearbyDatesInteractor. The constructor only forwards the filter
 * repo, calendar repo, today date provider and A/B campaigns manager to the superclass, together
 * with Product.Transport.Avia. pickFilters is the one avia-specific piece. Each applied filter
 * yields exactly one result, chosen by the filter's type and, for a few types, by whether a feed
 * shortcut is active on the whole AviaFilters object.
 */
package ru.torbetra.feed.solution.domain.offers.interactor.nearbydates

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaAirportFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaAirportsCompositeFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaBaggageFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaCarriersFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaChangeabilityFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaNextDepartureAirportChangeFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaPriceFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaRefundabilityFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaRouteTimeCompositeFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaRouteTimeFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaTransferDurationFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaTransfersCountFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaTripDurationFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.avia.AviaWithNightTransferFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.shortcut.TransportOfferRouteTimeHours
import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.AviaFeedFilterShortcut
import ru.torbetra.feed.core.features.transport.offers.domain.models.RouteDirection
import ru.torbetra.feed.core.features.transport.offers.domain.models.SegmentType
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportFilterRepo
import ru.torbetra.feed.solution.foundation.domain.provider.TodayDateProvider
import ru.torbetra.foundation.feature.prices.calendar.domain.model.PricesCalendarFilter
import ru.torbetra.foundation.feature.prices.calendar.domain.repo.PricesCalendarRepo
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager

@ScreenScope
class AviaFeedNearbyDatesInteractor @Inject constructor(
    filtersRepo: TransportFilterRepo<AviaFilters>,
    calendarRepo: PricesCalendarRepo,
    todayDateProvider: TodayDateProvider,
    abCampaignsManager: SolutionAbCampaignsManager
) : AbsTransportFeedNearbyDatesInteractor<AviaFilters, PricesCalendarFilter.Avia>(
    calendarRepo,
    todayDateProvider,
    filtersRepo,
    abCampaignsManager,
    Product.Transport.Avia
) {

    // Maps every applied filter to the matching prices calendar filter, Unknown when there is none.
    override fun pickFilters(filters: AviaFilters): List<PricesCalendarFilter> {
        // The result has one element per applied filter, in the same order. An empty
        // appliedFilters gives an empty list, and Unknown can repeat. Example: with a baggage
        // filter and a price filter applied and BaggageIncluded active, the result is
        // [WITH_BAGGAGE, Unknown]. The when is used as a value and has no else branch, so it must
        // cover every filter subtype, and a new avia filter type will not compile until a branch
        // is added here.
        return filters.appliedFilters.map { filter ->
            when (filter) {
                is AviaBaggageFilter -> {
                    // The shortcut is checked against the whole AviaFilters, not against the
                    // current filter element. So a baggage setting other than the one
                    // BaggageIncluded recognises maps to Unknown.
                    if (AviaFeedFilterShortcut.BaggageIncluded.isApplied(filters)) {
                        PricesCalendarFilter.Avia.WITH_BAGGAGE
                    } else PricesCalendarFilter.Unknown
                }

                is AviaChangeabilityFilter -> PricesCalendarFilter.Unknown

                is AviaPriceFilter -> PricesCalendarFilter.Unknown

                is AviaRouteTimeFilter, is AviaRouteTimeCompositeFilter -> {
                    // Only the forward direction's departure segment is inspected, so evening
                    // chosen only for the return leg or for arrival gives Unknown. Both route time
                    // filter types reach this branch, so if both are applied the list holds
                    // EVENING_DEPARTURE twice.
                    if (filters.routeTime[RouteDirection.FORWARD, SegmentType.DEPARTURE]
                            .isHoursChosen(TransportOfferRouteTimeHours.EVENING)
                    ) {
                        PricesCalendarFilter.Avia.EVENING_DEPARTURE
                    } else PricesCalendarFilter.Unknown
                }

                is AviaRefundabilityFilter -> {
                    if (AviaFeedFilterShortcut.Refundable.isApplied(filters)) {
                        PricesCalendarFilter.Avia.REFUNDABLE
                    } else PricesCalendarFilter.Unknown
                }

                is AviaTransfersCountFilter -> {
                    // Branch order settles overlaps: if both OneTransfer and DirectFlight report
                    // applied, ONE_TRANSFER is returned and DIRECT is not.
                    when {
                        AviaFeedFilterShortcut.OneTransfer.isApplied(filters) -> PricesCalendarFilter.Avia.ONE_TRANSFER
                        AviaFeedFilterShortcut.DirectFlight.isApplied(filters) -> PricesCalendarFilter.Avia.DIRECT
                        else -> PricesCalendarFilter.Unknown
                    }
                }

                is AviaTripDurationFilter -> PricesCalendarFilter.Unknown
                is AviaAirportFilter -> PricesCalendarFilter.Unknown
                is AviaCarriersFilter -> PricesCalendarFilter.Unknown
                is AviaWithNightTransferFilter -> PricesCalendarFilter.Unknown
                is AviaTransferDurationFilter -> PricesCalendarFilter.Unknown
                is AviaAirportsCompositeFilter -> PricesCalendarFilter.Unknown
                is AviaNextDepartureAirportChangeFilter -> PricesCalendarFilter.Unknown
            }
        }
    }
}
