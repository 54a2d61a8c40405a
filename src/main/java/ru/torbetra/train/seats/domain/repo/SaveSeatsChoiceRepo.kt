/*
 * Declares the suspending contract for saving a seat choice for one car, offer and segment.
 */
package ru.torbetra.train.seats.domain.repo

import kotlin.Pair

import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.utils.Either
import ru.torbetra.train.seats.data.errors.SaveSeatsChoiceError
import ru.torbetra.train.seats.domain.models.CoupeType
import ru.torbetra.train.seats.domain.models.SeatNumber
import ru.torbetra.train.seats.domain.models.SegmentId

interface SaveSeatsChoiceRepo {

    /**
     * Each seat is paired with the passenger type placed on it; the result holds a String on
     * success or a SaveSeatsChoiceError.
     */
    suspend fun saveSeats(
        seatsWithPassengers: List<Pair<SeatNumber, PassengerType>>,
        carNumber: String,
        offerId: String,
        segmentId: SegmentId,
        chosenCoupeType: CoupeType?,
    ): Either<String, SaveSeatsChoiceError>
}
