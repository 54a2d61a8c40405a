/*
 * Gender type in SeatInfoItem; UNDEFINED is a value, apart from null.
 */
package ru.torbetra.train.car_scheme.ui.model

enum class UserChoiceGenderType {
    MALE,
    FEMALE,
    MIXED,
    UNDEFINED
}
