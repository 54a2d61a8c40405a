/*
 * Assembles the first car selection screen state for a trip from the first segment of its first
 * route. The cars, filters and route info come from that segment's train. The passenger counters
 * come from the trip-wide requirements, the preselected passengers and the configured passenger
 * limit.
 */
package ru.torbetra.train.seats.presentation.carselection.builder

import javax.inject.Inject
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.train.seats.domain.models.SeatsConfig
import ru.torbetra.train.seats.domain.models.Trip
import ru.torbetra.train.seats.presentation.carselection.state.CarSelectionUiState
import ru.torbetra.train.seats.solution.Passenger

@ScreenScope
class CarSelectionViewStateBuilder @Inject constructor(
    private val carUiStateBuilder: CarUiStateBuilder,
    private val carFiltersUiStateBuilder: CarFiltersUiStateBuilder,
    private val passengersUiStateBuilder: PassengersUiStateBuilder,
    private val routeInfoUiStateBuilder: RouteInfoUiStateBuilder,
) {
    fun buildInitial(
        seatsConfig: SeatsConfig,
        trip: Trip,
        preselectedPassengers: NonEmptyList<Passenger>,
    ): CarSelectionUiState {
        val currentSegment = trip.firstSegment
        val train = currentSegment.train

        return CarSelectionUiState(
            cars = carUiStateBuilder.build(
                cars = train.cars,
                servicePackages = train.servicePackages,
            ),
            carFilters = carFiltersUiStateBuilder.build(train),
            passengers = passengersUiStateBuilder.build(
                passengerRequirements = trip.passengerRequirements,
                preselectedPassengers = preselectedPassengers,
                maxPassengersCount = seatsConfig.maxPassengersCount
            ),
            routeInfo = routeInfoUiStateBuilder.build(currentSegment, preselectedPassengers.size),
            segment = currentSegment,
        )
    }
}

/**
 * first() throws NoSuchElementException if the trip has no routes or its first route has no
 * segments.
 */
private val Trip.firstSegment get() = routes.first().segments.first()
