package ru.torbetra.feed.core.features.transport.train.hope.domain.models

import org.threeten.bp.LocalDate
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Voyage.TrainTrip.Car.CarType
import ru.torbetra.feed.solution.foundation.domain.models.GeoPointsPair
import ru.torbetra.foundation.models.collections.set.NonEmptySet

/** A wait for tickets of one train: its stations, date, car types and, where offered, berths. */
data class TrainTicketsHopeSubscriptionParams(
    val trainNumber: String,
    val passengersCount: TrainTicketsHopePassengersCount,
    val departureDate: LocalDate,
    val stationsCodes: GeoPointsPair,
    val carTypes: NonEmptySet<CarType>,
    val seatType: TrainTicketsHopeSeatType?,
)
