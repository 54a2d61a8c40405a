/*
 * Applies car-selection screen intents to CarSelectionUiState and returns a new state each time
 * instead of changing the old one. Passenger counter clicks are handed on to
 * PassengerCountersReducer. Toggling a filter rebuilds the car list from the full train through
 * CarUiStateBuilder. Tapping the route header flips its expanded flag.
 */
package ru.torbetra.train.seats.presentation.carselection.reducer

import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.models.collections.map.NonEmptyMap
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.train.seats.domain.models.PassengerRequirement
import ru.torbetra.train.seats.presentation.carselection.CarSelectionIntent
import ru.torbetra.train.seats.presentation.carselection.builder.CarUiStateBuilder
import ru.torbetra.train.seats.presentation.carselection.state.CarSelectionUiState

@ScreenScope
class CarSelectionReducer @Inject constructor(
    private val carUiStateBuilder: CarUiStateBuilder,
    private val passengerCountersReducer: PassengerCountersReducer,
) {

    fun updatePassengerCount(
        viewState: CarSelectionUiState,
        intent: CarSelectionIntent.PassengerCounterClick,
        passengerRequirements: NonEmptyMap<PassengerType, PassengerRequirement>
    ): CarSelectionUiState {
        // Passenger counter logic lives wholly in PassengerCountersReducer. The requirements map
        // is non-empty by type.
        return passengerCountersReducer.updatePassengerCounters(
            viewState = viewState,
            intent = intent,
            passengerRequirements = passengerRequirements
        )
    }

    /**
     * The intent value is a filter id. If carFilters is null, the state is returned as it is.
     * Filtering always starts from the train's full car list rather than the cars on screen, so
     * clearing a filter brings cars back. For example, with filters 1 and 2 where only 1 is
     * selected, intent 2 selects both and filters by [1, 2]. When nothing is selected, every car
     * is shown.
     */
    fun updateCarFilers(viewState: CarSelectionUiState, intent: Int): CarSelectionUiState {
        val filters = viewState.carFilters ?: return viewState
        val carFilters = filters
            .map { if (it.id == intent) it.copy(isSelected = !it.isSelected) else it }
            .toImmutableList()
        val carFilterIds = carFilters
            .mapNotNull { if (it.isSelected) it.id else null }
        val cars = if (carFilterIds.isNotEmpty()) {
            viewState.segment.train.filterCarsByServicePackageIds(carFilterIds)
        } else {
            viewState.segment.train.cars
        }
        return viewState.copy(
            cars = carUiStateBuilder.build(
                cars = cars,
                servicePackages = viewState.segment.train.servicePackages
            ),
            carFilters = carFilters
        )
    }

    /**
     * Each call flips isExpanded, so two clicks in a row restore the original state.
     */
    fun handleRouteInfoClick(state: CarSelectionUiState): CarSelectionUiState {
        return state.copy(
            routeInfo = state.routeInfo.copy(isExpanded = !state.routeInfo.isExpanded)
        )
    }
}
