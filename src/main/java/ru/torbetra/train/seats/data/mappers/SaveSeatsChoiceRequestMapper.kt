/*
 * Builds the request body that saves a user's seat choice within one car. map wraps the
 * per-passenger list in a user choice, mapSeatsWithPassengers emits one passenger choice per seat,
 * and private helpers translate the domain passenger and coupe types into the request's numeric
 * codes and gender values.
 */
package ru.torbetra.train.seats.data.mappers

import javax.inject.Inject
import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.train.seats.data.request.GenderTypeRequest
import ru.torbetra.train.seats.data.request.PassengerChoiceRequest
import ru.torbetra.train.seats.data.request.SaveSeatsChoiceRequest
import ru.torbetra.train.seats.data.request.SeatRequest
import ru.torbetra.train.seats.data.request.SpecificSeatChoiceRequest
import ru.torbetra.train.seats.data.request.UserChoiceRequest
import ru.torbetra.train.seats.domain.models.CoupeType
import ru.torbetra.train.seats.domain.models.SeatNumber

@ScreenScope
class SaveSeatsChoiceRequestMapper @Inject constructor() {

    /**
     * isNeedChoiceSeat is always false, and an empty seat list yields an empty passengersChoice.
     */
    fun map(
        seatsWithPassengers: List<Pair<SeatNumber, PassengerType>>,
        carNumber: String,
        segmentId: String,
        chosenCoupeType: CoupeType?,
    ): SaveSeatsChoiceRequest =
        SaveSeatsChoiceRequest(
            userChoice = UserChoiceRequest(
                isAutoChoice = false,
                passengerChoices = mapSeatsWithPassengers(
                    seatsWithPassengers = seatsWithPassengers,
                    segmentId = segmentId,
                    carNumber = carNumber,
                    chosenCoupeType = chosenCoupeType,
                ),
            ),
        )

    /**
     * The order of the pairs is kept. Each passenger gets exactly one place choice holding one
     * seat. All passengers share the car number, the segment id sent as comfortClassId, and the
     * gender derived from chosenCoupeType. For example, seat 12 for an adult and seat 13 for a
     * child give two entries with codes 1 and 2.
     */
    private fun mapSeatsWithPassengers(
        seatsWithPassengers: List<Pair<SeatNumber, PassengerType>>,
        segmentId: String,
        carNumber: String,
        chosenCoupeType: CoupeType?,
    ) = seatsWithPassengers.map { (seatNumber, passengerType) ->
        PassengerChoiceRequest(
            passengerType = mapPassengerTypeCode(passengerType),
            segmentHash = segmentId,
            specificSeatChoices =
                listOf(
                    SpecificSeatChoiceRequest(
                        carNumber = carNumber,
                        seats = listOf(
                            SeatRequest(
                                number = seatNumber.value,
                                genderType = mapGenderType(chosenCoupeType),
                            ),
                        ),
                    ),
                ),
        )
    }

    private fun mapGenderType(coupeType: CoupeType?): GenderTypeRequest = when (coupeType) {
        CoupeType.MALE -> GenderTypeRequest.MALE
        CoupeType.FEMALE -> GenderTypeRequest.FEMALE
        CoupeType.MIXED -> GenderTypeRequest.MIXED
        CoupeType.UNDEFINED -> GenderTypeRequest.UNDEFINED
        // When no coupe type was chosen, NO_GENDER is sent instead of leaving the field out.
        null -> GenderTypeRequest.NO_GENDER
    }

    private fun mapPassengerTypeCode(type: PassengerType): Int = when (type) {
        PassengerType.ADULT -> ADULT_CODE
        PassengerType.CHILD -> CHILD_CODE
        PassengerType.INFANT -> INFANT_CODE
    }

    /**
     * Request codes for adult, child and infant, in that order.
     */
    private companion object {
        const val ADULT_CODE = 1
        const val CHILD_CODE = 2
        const val INFANT_CODE = 3
    }
}
