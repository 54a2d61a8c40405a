/*
 * Builds the full set of train search filters from a non-empty list of train offers. The class
 * supplies the train-specific filter-building step of AbsTransportFiltersInitializer, which it
 * hands the empty filter state and the dispatchers provider at construction. Fifteen injected
 * initializers each receive the same offer list, and each call is wrapped in the base class's
 * initialize helper. Some initializers are shared by all transport kinds and others exist only for
 * trains. Their results are gathered into one TrainFilters value.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.initializer.train

import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.feed.core.features.transport.filters.domain.initializer.TransportFiltersInitializer
import ru.torbetra.feed.core.features.transport.filters.domain.initializer.common.AbsTransportFiltersInitializer
import ru.torbetra.feed.core.features.transport.filters.domain.initializer.common.TransportCarriersFilterInitializer
import ru.torbetra.feed.core.features.transport.filters.domain.initializer.common.TransportNextDeparturePointChangeFilterInitializer
import ru.torbetra.feed.core.features.transport.filters.domain.initializer.common.TransportNightTransfersFilterInitializer
import ru.torbetra.feed.core.features.transport.filters.domain.initializer.common.TransportPriceFilterInitializer
import ru.torbetra.feed.core.features.transport.filters.domain.initializer.common.TransportRatingFilterInitializer
import ru.torbetra.feed.core.features.transport.filters.domain.initializer.common.TransportRoutePointsCompositeFilterInitializer
import ru.torbetra.feed.core.features.transport.filters.domain.initializer.common.TransportTransferDurationFilterInitializer
import ru.torbetra.feed.core.features.transport.filters.domain.initializer.common.TransportTripDurationFilterInitializer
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
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainSeatTypesFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainServicesFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainStationsCompositeFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainTransferDurationFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainTripDurationFilter
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainTypesFilter
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer
import ru.torbetra.feed.core.features.transport.filters.domain.models.train.TrainStationFilter
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Point
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.solution.provider.DispatchersProvider

/**
 * Only one instance exists per injection graph. Every field is an injected initializer held as
 * val, and each call keeps its built filters in local values, so this class adds no state that one
 * call could leave behind for the next.
 */
@Singleton
internal class TrainFiltersInitializerImpl @Inject constructor(
  dispatchersProvider: DispatchersProvider,
  private val routeTimeFilterInitializer: TrainRouteTimeFilterInitializer,
  val priceFilterInitializer: TransportPriceFilterInitializer,
  private val ratingFilterInitializer: TransportRatingFilterInitializer,
  private val genderCarTypesInitializer: TrainGenderCarTypeFilterInitializer,
  private val carTypesFilterInitializer: TrainCarTypesFilterInitializer,
  private val seatTypesFilterInitializer: TrainSeatTypesFilterInitializer,
  val carriersFilterInitializer: TransportCarriersFilterInitializer,
  private val trainTypesFilterInitializer: TrainTypesFilterInitializer,
  val nightTransfersInitializer: TransportNightTransfersFilterInitializer,
  val tripDurationFilterInitializer: TransportTripDurationFilterInitializer,
  private val seatTypeServicesFilterInitializer: TrainSeatTypeServicesFilterInitializer,
  private val routePointsFilterInitializer: TransportRoutePointsCompositeFilterInitializer,
  val transferDurationFilterInitializer: TransportTransferDurationFilterInitializer,
  val nextDeparturePointChangeFilterInitializer:
    TransportNextDeparturePointChangeFilterInitializer,
  private val hasPlacesFilterInitializer: TrainHasPlacesFilterInitializer,
) : AbsTransportFiltersInitializer<TrainOffer<*>, TrainFilters>(
  emptyState = TrainFilters.EMPTY,
  dispatchersProvider = dispatchersProvider
),
  TransportFiltersInitializer<TrainOffer<*>, TrainFilters> {

  // Each initializer reads only the offers argument and none reads another's result, so every
  // filter is derived independently from the same input.
  override suspend fun performInitialization(
    offers: NonEmptyList<TrainOffer<*>>
  ): TrainFilters {
    // Returns TrainFilters.EMPTY, the same value passed to the base class as emptyState, so an
    // empty result has one shape whichever path produced it.
    if (offers.isEmpty()) return TrainFilters.EMPTY

    // Each filter is built in its own initialize block, one after another in this order.
    val rating: TrainRatingFilter = initialize { ratingFilterInitializer.initialize(offers) { TrainRatingFilter(availableRange = it) } }
    // This is a shared transport initializer. The declared type on the local value is what ties
    // its result to the train filter model, and the same holds for the carriers, transfer, night,
    // departure-change, price, rating and station values.
    val tripDuration: TrainTripDurationFilter =
      initialize { initializeTripDurationFilter(offers) }
    val carriers: TrainCarriersFilter = initialize { initializeCarriersFilter(offers) }
    val transferDuration: TrainTransferDurationFilter =
      initialize { initializeTransferDurationFilter(offers) }
    // The result of nightTransfersInitializer becomes the TrainFilters field nightTransfer.
    val nightTransfer: TrainNightTransferFilter =
      initialize { initializeNightTransferFilter(offers) }
    // The shared initializer speaks of a departure point, while the train model calls it a station
    // change. Both names refer to this one value.
    val nextDepartureStationChange: TrainNextDepartureStationChangeFilter =
      initialize { initializeNextDepartureStationChangeFilter(offers) }
    val price: TrainPriceFilter = initialize { initializePriceFilter(offers) }
    // The shared routePointsFilterInitializer produces the value stored as stationComposite.
    val stationComposite: TrainStationsCompositeFilter =
      initialize {
        TrainStationsCompositeFilter(
          routePointsFilterInitializer.initialize(
            offers = offers,
            pointTransformer = { station: Point.Station -> TrainStationFilter.Station(station.id, station.name) },
            filterCreator = StationFilterFactory,
          )
        )
      }
    // Route time comes from a train-specific initializer, unlike the station composite just above,
    // which is built by the shared one.
    val routeTime: TrainRouteTimeCompositeFilter =
      initialize { routeTimeFilterInitializer.initialize(offers) }
    // From here on, every filter except nothing shared comes from train-only initializers: car
    // types, seat types, train types, services, gender car type and seat availability.
    val carTypes: TrainCarTypesFilter = initialize { carTypesFilterInitializer.initialize(offers) }
    val seatTypes: TrainSeatTypesFilter = initialize { seatTypesFilterInitializer.initialize(offers) }
    val types: TrainTypesFilter = initialize { trainTypesFilterInitializer.initialize(offers) }
    // seatTypeServicesFilterInitializer fills the field named services.
    val services: TrainServicesFilter =
      initialize { seatTypeServicesFilterInitializer.initialize(offers) }
    val gender: TrainGenderCarTypeFilter = initialize { genderCarTypesInitializer.initialize(offers) }
    val hasPlaces: TrainHasPlacesFilter = initialize { hasPlacesFilterInitializer.initialize(offers) }

    // The arguments are passed by name, so their order need not follow the build order above. A
    // new TrainFilters field needs its own injected initializer, an initialize call here and a
    // named argument in this call.
    return TrainFilters(
      ratings = rating,
      services = services,
      carriers = carriers,
      routeTime = routeTime,
      price = price,
      trainTypes = types,
      carTypes = carTypes,
      seatTypes = seatTypes,
      tripDuration = tripDuration,
      stations = stationComposite,
      genderCarTypes = gender,
      hasPlaces = hasPlaces,
      nightTransfers = nightTransfer,
      transferDuration = transferDuration,
      nextDepartureStationChange = nextDepartureStationChange,
    )
  }
}
