/*
 * Coupe type chosen along with the seats and passed on when saving them.
 */
package ru.torbetra.train.seats.domain.models

import ru.torbetra.train.car_scheme.ui.model.UserChoiceGenderType

enum class CoupeType {
    MIXED,
    MALE,
    FEMALE,
    UNDEFINED
}

/*
 * Converts a domain CoupeType into the car scheme UI's UserChoiceGenderType, mapping each value to
 * the one of the same name.
 */
fun CoupeType.toUserChoiceGenderType(): UserChoiceGenderType =
    when (this) {
        CoupeType.MIXED -> UserChoiceGenderType.MIXED
        CoupeType.MALE -> UserChoiceGenderType.MALE
        CoupeType.FEMALE -> UserChoiceGenderType.FEMALE
        CoupeType.UNDEFINED -> UserChoiceGenderType.UNDEFINED
    }
