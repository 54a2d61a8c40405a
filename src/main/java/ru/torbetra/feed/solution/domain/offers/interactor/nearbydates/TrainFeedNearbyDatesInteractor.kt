/*
 * Converts the train feed's applied filters into prices calendar filters for the nearby-dates
 * logic inherited from AbsTransportFeedNearbyDatesInteractor. The constructor forwards its
 * dependencies and Product.Transport.Train to the superclass. Car type, departure time, seat type
 * and train type can map to calendar filters when a matching feed shortcut is active on the whole
 * TrainFilters object. All other filter types map to Unknown.
 */
package ru.torbetra.feed.solution.domain.offers.interactor.nearbydates

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.filters.domain.models.shortcut.TrainFeedFilterShortcut
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainCarTypesFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainCarriersFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainGenderCarTypeFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainHasPlacesFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainNextDepartureStationChangeFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainNightTransferFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainPriceFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainRatingFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainRouteTimeCompositeFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainRouteTimeFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainSeatTypesFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainServicesFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainStationFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainStationsCompositeFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainTransferDurationFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainTripDurationFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainTypesFilter
import ru.torbetra.feed.core.features.transport.offers.domain.repo.TransportFilterRepo
import ru.torbetra.feed.solution.foundation.domain.provider.TodayDateProvider
import ru.torbetra.foundation.feature.prices.calendar.domain.model.PricesCalendarFilter
import ru.torbetra.foundation.feature.prices.calendar.domain.repo.PricesCalendarRepo
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager

@ScreenScope
class TrainFeedNearbyDatesInteractor @Inject constructor(
    filtersRepo: TransportFilterRepo<TrainFilters>,
    calendarRepo: PricesCalendarRepo,
    todayDateProvider: TodayDateProvider,
    abCampaignsManager: SolutionAbCampaignsManager
) : AbsTransportFeedNearbyDatesInteractor<TrainFilters, PricesCalendarFilter.Train>(
    calendarRepo,
    todayDateProvider,
    filtersRepo,
    abCampaignsManager,
    Product.Transport.Train
) {

    // Maps every applied filter to the matching prices calendar filter, Unknown when there is none.
    override fun pickFilters(filters: TrainFilters): List<PricesCalendarFilter> {
        // The output list is as long as appliedFilters and keeps its order, with Unknown for each
        // filter lacking a calendar equivalent. Example: car types set to coupe plus a price
        // filter gives [COUPE, Unknown]. The when has no else branch, so adding a train filter
        // subtype breaks compilation until it is handled here.
        return filters.appliedFilters.map { filter ->
            when (filter) {
                is TrainCarTypesFilter -> {
                    when {
                        // Coupe is tested before Plazcard, so if both shortcuts report applied,
                        // only COUPE is produced. Neither one matching, for example a different
                        // car type selection, gives Unknown.
                        TrainFeedFilterShortcut.Coupe.isApplied(filters) -> PricesCalendarFilter.Train.COUPE
                        TrainFeedFilterShortcut.Plazcard.isApplied(filters) -> PricesCalendarFilter.Train.PLAZCART
                        else -> PricesCalendarFilter.Unknown
                    }
                }
                is TrainRouteTimeFilter, is TrainRouteTimeCompositeFilter -> {
                    // A fresh EVENING DepartureTime shortcut is checked against the full filters
                    // on each call. Both route time filter types reach this branch, so both being
                    // applied yields EVENING_DEPARTURE twice.
                    if (TrainFeedFilterShortcut.DepartureTime(TrainFeedFilterShortcut.DepartureTime.Hours.EVENING)
                            .isApplied(filters)
                    ) {
                        PricesCalendarFilter.Train.EVENING_DEPARTURE
                    } else PricesCalendarFilter.Unknown
                }

                is TrainSeatTypesFilter -> {
                    // LOW_SEAT is returned only when the LowerSeats shortcut matches; any other
                    // seat type selection maps to Unknown.
                    if (TrainFeedFilterShortcut.LowerSeats.isApplied(filters)) {
                        PricesCalendarFilter.Train.LOW_SEAT
                    } else PricesCalendarFilter.Unknown
                }

                is TrainTypesFilter -> {
                    when {
                        // Sapsan takes precedence: LASTOCHKA is returned only when the Sapsan
                        // shortcut is not applied and the Lastochka shortcut is.
                        TrainFeedFilterShortcut.Sapsan.isApplied(filters) -> PricesCalendarFilter.Train.SAPSAN
                        TrainFeedFilterShortcut.Lastochka.isApplied(filters) -> PricesCalendarFilter.Train.LASTOCHKA
                        else -> PricesCalendarFilter.Unknown
                    }
                }

                is TrainPriceFilter -> PricesCalendarFilter.Unknown
                is TrainRatingFilter -> PricesCalendarFilter.Unknown
                is TrainServicesFilter -> PricesCalendarFilter.Unknown
                is TrainStationFilter -> PricesCalendarFilter.Unknown
                is TrainCarriersFilter -> PricesCalendarFilter.Unknown
                is TrainTripDurationFilter -> PricesCalendarFilter.Unknown
                is TrainGenderCarTypeFilter -> PricesCalendarFilter.Unknown
                is TrainHasPlacesFilter -> PricesCalendarFilter.Unknown
                is TrainNightTransferFilter -> PricesCalendarFilter.Unknown
                is TrainTransferDurationFilter -> PricesCalendarFilter.Unknown
                is TrainStationsCompositeFilter -> PricesCalendarFilter.Unknown
                is TrainNextDepartureStationChangeFilter -> PricesCalendarFilter.Unknown
            }
        }
    }
}
