/*
 * Bundles the state of the car selection screen: passenger counters, cars grouped by type,
 * optional filters, route info and the domain segment.
 */
package ru.torbetra.train.seats.presentation.carselection.state

import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.train.seats.domain.models.Segment

data class CarSelectionUiState(
    val passengers: PassengersUiState,
    val cars: ImmutableList<TypedCarsUiState>,
    val carFilters: ImmutableList<CarFilterUiState>?,
    val routeInfo: RouteInfoUiState,
    val segment: Segment
)
