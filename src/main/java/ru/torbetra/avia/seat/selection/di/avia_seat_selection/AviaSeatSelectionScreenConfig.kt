/*
 * Carries the data a seat-selection screen starts from, namely the seat map, per-key seat prices,
 * passengers, seats already chosen, and analytics and route maps; it is Serializable, so it can go
 * through Java serialization.
 */
package ru.torbetra.avia.seat.selection.di.avia_seat_selection

import java.io.Serializable
import ru.torbetra.checkout.core.domain.models.base.GeoInfo
import ru.torbetra.checkout.core.domain.models.upsale.AviaSeatKey
import ru.torbetra.checkout.core.domain.models.upsale.Passenger
import ru.torbetra.checkout.core.domain.models.upsale.SelectedSeat
import ru.torbetra.checkout.core.domain.models.upsale.avia_seats.SeatMap
import ru.torbetra.checkout.core.domain.models.upsale.avia_seats.SeatWithPrice
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.map.NonEmptyMap
import ru.torbetra.foundation.solution.analytics.AnalyticsParam

/**
 * Bound into the component as an instance, so any provider can request it; selectedSeats may be
 * empty, while prices and passengers cannot.
 */
data class AviaSeatSelectionScreenConfig(
    val seatMap: SeatMap,
    val voyagersPrices: NonEmptyMap<AviaSeatKey, NonEmptyList<SeatWithPrice>>,
    val passengers: NonEmptyList<Passenger>,
    val selectedSeats: List<SelectedSeat>,

    val baseAnalyticParams: Map<String, AnalyticsParam>,
    val userRoutes: Map<String, GeoInfo>,
) : Serializable
