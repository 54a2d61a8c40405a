/*
 * Seat states, each carrying the snake_case string that SeatStateUserWayParam sends as
 * train_seat_state. Renaming a constant leaves that string unchanged.
 */
package ru.torbetra.train.seats.analytics.params

enum class SeatAnalyticState(
    val analyticValue: String
) {
    SELECT_AVAILABLE(analyticValue = "select_available"),
    REMOVE_SELECTION(analyticValue = "remove_selection"),
    SELECT_OCCUPIED(analyticValue = "select_occupied"),
    SELECT_UNAVAILABLE(analyticValue = "select_unavailable"),
    NUMBER_OF_SEATS_EXCEEDED(analyticValue = "number_of_seats_exceeded"),
}
