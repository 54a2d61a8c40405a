/*
 * Events the flight info screen sends to its coordinator; only back navigation.
 */
package ru.torbetra.user_space.presentation.order.avia.flight_info

sealed interface AviaFlightInfoScreenOutput {
    data object OnBack : AviaFlightInfoScreenOutput
}
