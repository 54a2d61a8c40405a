/*
 * Converts a domain CoupeType into the car scheme UI's UserChoiceGenderType, mapping each value to
 * the one of the same name.
 */
package ru.torbetra.train.seats.domain.models

import ru.torbetra.train.car_scheme.ui.model.UserChoiceGenderType

fun CoupeType.toUserChoiceGenderType(): UserChoiceGenderType =
    when (this) {
        CoupeType.MIXED -> UserChoiceGenderType.MIXED
        CoupeType.MALE -> UserChoiceGenderType.MALE
        CoupeType.FEMALE -> UserChoiceGenderType.FEMALE
        CoupeType.UNDEFINED -> UserChoiceGenderType.UNDEFINED
    }
