/*
 * Turns the chosen seats and passenger types into seat-to-passenger pairs for one car, hands them
 * to the seats repository and returns its result. Seats not taken by adults or children are filled
 * with extra adult entries.
 */
package ru.torbetra.train.seats.domain

import javax.inject.Inject

import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.utils.Either
import ru.torbetra.train.seats.data.errors.SaveSeatsChoiceError
import ru.torbetra.train.seats.domain.models.CoupeType
import ru.torbetra.train.seats.domain.models.SeatNumber
import ru.torbetra.train.seats.domain.models.Segment
import ru.torbetra.train.seats.domain.repo.SaveSeatsChoiceRepo

@ScreenScope
class SaveSeatsChoiceInteractor @Inject constructor(
    private val saveSeatsChoiceRepo: SaveSeatsChoiceRepo
) {

    suspend operator fun invoke(
        segment: Segment,
        seatNumbers: List<SeatNumber>,
        selectedPassengers: List<PassengerType>,
        offerId: String,
        carId: String,
        chosenCoupeType: CoupeType?
    ): Either<String, SaveSeatsChoiceError> {
        // Throws IllegalArgumentException when no car in the segment's train has this id. The
        // car's number, not its id, is what gets saved.
        val car = requireNotNull(segment.train.cars.firstOrNull { it.id == carId }?.number)

        val infants = selectedPassengers.filter { it == PassengerType.INFANT }
        val adults = selectedPassengers.filter { it == PassengerType.ADULT }.plus(createAdditionalPassengers(seatNumbers, selectedPassengers))
        val children = selectedPassengers.filter { it == PassengerType.CHILD }

        // Infants share seats with adults; children take seats from the end
        val seats = seatNumbers.zip(adults) + seatNumbers.zip(infants) + seatNumbers.reversed().zip(children)

        return saveSeatsChoiceRepo.saveSeats(seats, car, offerId, segment.id, chosenCoupeType)
    }

    private fun createAdditionalPassengers(
        seatNumbers: List<SeatNumber>,
        selectedPassengers: List<PassengerType>
    ): List<PassengerType> {
        val seatsCount = seatNumbers.size
        // Adults and children are counted together because infants take no seat of their own. For
        // example, three seats with one adult and one child give one extra adult, so seats 1 and 2
        // go to adults and seat 3 goes to the child.
        val selectedAdults = selectedPassengers.filter { it != PassengerType.INFANT }.size
        return if (seatsCount > selectedAdults) {
            List(seatsCount - selectedAdults) { PassengerType.ADULT }
        } else {
            emptyList()
        }
    }
}
