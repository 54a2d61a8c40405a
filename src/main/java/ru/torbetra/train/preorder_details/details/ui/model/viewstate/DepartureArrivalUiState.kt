/*
 * Pairs the departure and arrival points with their trip info in one state.
 */
package ru.torbetra.train.preorder_details.details.ui.model.viewstate

data class DepartureArrivalUiState(
    val departure: PointData,
    val arrival: PointData,
    val tripInfo: TripInfo,
)
