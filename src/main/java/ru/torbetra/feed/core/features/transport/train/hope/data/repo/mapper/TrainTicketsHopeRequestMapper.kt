/*
 * Turns the hope params and the device's push token into the request body.
 */
package ru.torbetra.feed.core.features.transport.train.hope.data.repo.mapper

import javax.inject.Inject
import ru.torbetra.feed.core.features.transport.train.hope.data.api.models.TrainTicketsHopeRequest
import ru.torbetra.feed.core.features.transport.train.hope.domain.models.TrainTicketsHopeSubscriptionParams
import ru.torbetra.feed.solution.foundation.extensions.toTravelDate
import ru.torbetra.foundation.mappers.TravelDateRequestFormatter

/**
 * Holds only the date formatter, so one instance can map any number of params.
 */
class TrainTicketsHopeRequestMapper @Inject constructor(
    private val travelDateRequestFormatter: TravelDateRequestFormatter,
) {

    /**
     * pushToken passes through as given, null included. Car types and seat type go out as
     * lower-cased enum names: COUPE becomes "coupe", in the set's iteration order. seatType LOWER
     * becomes "lower", and a null seatType stays null. passengersCount is unwrapped to its Int,
     * which create has already held between 1 and 4.
     */
    fun map(params: TrainTicketsHopeSubscriptionParams, pushToken: String?) = TrainTicketsHopeRequest(
        pushToken = pushToken,
        trainNumber = params.trainNumber,
        departureStation = params.stationsCodes.departureId,
        arrivalStation = params.stationsCodes.arrivalId,
        departureDate = travelDateRequestFormatter.format(params.departureDate.toTravelDate()),
        passengersCount = params.passengersCount.value,
        carTypes = params.carTypes.map { it.name.lowercase() },
        seatType = params.seatType?.name?.lowercase(),
    )
}
