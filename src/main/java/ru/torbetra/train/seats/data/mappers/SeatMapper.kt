/*
 * Converts one response seat into a domain Seat, taking the gender flag and the seat type from its
 * enclosing group.
 */
package ru.torbetra.train.seats.data.mappers

import javax.inject.Inject
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.train.car_minischeme.data.model.SeatApiModel
import ru.torbetra.train.car_minischeme.data.model.SeatsGroupApiModel
import ru.torbetra.train.seats.domain.models.Seat
import ru.torbetra.train.seats.domain.models.SeatNumber

@ScreenScope
class SeatMapper @Inject constructor(
    private val genderTypeMapper: GenderTypeMapper,
) {

    /**
     * The coupe gender is kept only for gender groups and is null otherwise; a coupe number of 0
     * or below becomes null.
     */
    fun map(seatApiModel: SeatApiModel, seatsGroupApiModel: SeatsGroupApiModel): Seat =
        Seat(
            number = SeatNumber(seatApiModel.number),
            coupeType = genderTypeMapper.map(seatApiModel.genderType).takeIf { seatsGroupApiModel.isGender },
            coupeNumber = seatApiModel.coupeNumber.takeIf { it > 0 },
            type = seatsGroupApiModel.type.toDomainSeatType(),
        )
}
