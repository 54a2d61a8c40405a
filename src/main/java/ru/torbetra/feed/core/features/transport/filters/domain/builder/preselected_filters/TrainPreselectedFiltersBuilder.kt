/*
 * Turns a list of preselected train filter choices into a full TrainFilters value, folding the
 * choices over TrainFilters.EMPTY the way the avia builder does. Car, train and seat type choices
 * are added to their filter as both available and chosen values, so several choices of one kind
 * add up. Train filters hold no transfers-count filter, so the direct and one-transfer choices
 * leave the filters as they are.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.builder.preselected_filters

import javax.inject.Inject
import javax.inject.Singleton
import org.threeten.bp.ZoneId
import ru.torbetra.feed.core.features.transport.filters.domain.models.base.shortcut.TransportOfferRouteTimeHours
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainFilters
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainPriceFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainRatingFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainRouteTimeFilter
import ru.torbetra.feed.core.features.transport.offers.domain.models.RouteDirection
import ru.torbetra.feed.core.features.transport.offers.domain.models.SegmentType
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Vehicle
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Voyage.TrainTrip.Car.CarType
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Voyage.TrainTrip.Car.SeatType
import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams
import ru.torbetra.feed.solution.foundation.domain.models.PreselectedFilter

/**
 * Scoped as a singleton; with no fields, one shared instance gives the same results as a fresh
 * one.
 */
@Singleton
class TrainPreselectedFiltersBuilder @Inject constructor() : TransportPreselectedFiltersBuilder<
    TrainOffer<*>, TrainFilters, PreselectedFilter.Train,
    >() {

    override fun build(
        preselectedFilters: List<PreselectedFilter.Train>,
        searchParams: FeedSearchParams,
    ): TrainFilters {
        // Starts from TrainFilters.EMPTY, and each step reads carTypes, trainTypes and seatTypes
        // from the filters built so far. For Coupe then Plazcart, step one adds COUPE to the car
        // types of EMPTY. Step two reads the updated car types and adds PLAZCARD, so both end up
        // available and chosen.
        return preselectedFilters.fold(TrainFilters.EMPTY) { filters, preselectedFilter ->
            val newFilter: TrainFilter? = when (preselectedFilter) {
                is PreselectedFilter.Train.Direct,
                is PreselectedFilter.Train.OneTransfer -> null
                is PreselectedFilter.Train.Coupe -> filters.carTypes.addValue(CarType.COUPE).addValueToChosen(CarType.COUPE)
                is PreselectedFilter.Train.Sedentary ->
                    filters.carTypes.addValue(CarType.SEDENTARY).addValueToChosen(CarType.SEDENTARY)
                is PreselectedFilter.Train.Plazcart ->
                    filters.carTypes.addValue(CarType.PLAZCARD).addValueToChosen(CarType.PLAZCARD)
                is PreselectedFilter.Train.Sapsan -> filters.trainTypes
                    .addValue(Vehicle.Train.Type.SAPSAN).addValueToChosen(Vehicle.Train.Type.SAPSAN)
                is PreselectedFilter.Train.Lastochka -> filters.trainTypes
                    .addValue(Vehicle.Train.Type.LASTOCHKA).addValueToChosen(Vehicle.Train.Type.LASTOCHKA)
                is PreselectedFilter.Train.LowSeat -> SeatType.lowerSeats
                    .fold(filters.seatTypes) { seatTypes, seatType -> seatTypes.addValue(seatType).addValueToChosen(seatType) }
                is PreselectedFilter.Train.EveningDeparture -> {
                    // The evening hours on the search date, for departure on the forward route.
                    val evening = TransportOfferRouteTimeHours.EVENING.timeRange
                    // The device's default zone decides which instants the evening hours map to,
                    // so the same search date can give different ranges in different zones.
                    val zone = ZoneId.systemDefault()
                    // The range spans evening start to evening end on the search date and serves
                    // as both the chosen and the available range, so the whole window starts
                    // selected.
                    val range = searchParams.date.atTime(evening.start).atZone(zone)..
                        searchParams.date.atTime(evening.endInclusive).atZone(zone)
                    TrainRouteTimeFilter(
                        segmentType = SegmentType.DEPARTURE,
                        routeDirection = RouteDirection.FORWARD,
                        chosenRange = range,
                        availableRange = range,
                    )
                }
                is PreselectedFilter.Train.Rating -> {
                    // The rating's range is both the chosen and the available range.
                    val range = preselectedFilter.rating.buildRatingFilter()
                    TrainRatingFilter(chosenRange = range, availableRange = range)
                }
                is PreselectedFilter.Train.PriceRange -> TrainPriceFilter(preselectedFilter.valuesRange)
            }

            // A null from Direct or OneTransfer keeps the filters; every other filter goes into
            // update, whose result is the next step's input.
            newFilter?.let { filters.update(it) } ?: filters
        }
    }
}
