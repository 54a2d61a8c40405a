/*
 * Translates a seat's gender type into the domain coupe type, one to one for the four listed
 * values.
 */
package ru.torbetra.train.seats.data.mappers

import javax.inject.Inject
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.train.car_minischeme.data.model.SeatGenderType
import ru.torbetra.train.seats.domain.models.CoupeType

@ScreenScope
class GenderTypeMapper @Inject constructor() {
    /**
     * Any other SeatGenderType value yields null instead of failing.
     */
    fun map(
        genderType: SeatGenderType,
    ): CoupeType? = when (genderType) {
        SeatGenderType.MIXED -> CoupeType.MIXED
        SeatGenderType.MALE -> CoupeType.MALE
        SeatGenderType.FEMALE -> CoupeType.FEMALE
        SeatGenderType.UNDEFINED -> CoupeType.UNDEFINED
        else -> null
    }
}
