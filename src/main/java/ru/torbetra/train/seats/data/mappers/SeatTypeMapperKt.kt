/*
 * Maps raw response strings to domain seat, car and reservation types, matching exact uppercase
 * values.
 */
@file:JvmName("SeatTypeMapperKt")

package ru.torbetra.train.seats.data.mappers

import ru.torbetra.train.seats.domain.models.Car
import ru.torbetra.train.seats.domain.models.ReservationType
import ru.torbetra.train.seats.domain.models.SeatType

/**
 * Unknown strings fall through to UNDEFINED, the same result as the explicit UNDEFINED case, so
 * every input maps to a value.
 */
internal fun String.toDomainSeatType() =
    when (this) {
        "LOWER" -> SeatType.LOWER
        "UPPER" -> SeatType.UPPER
        "SEDENTARY" -> SeatType.SEDENTARY
        "SIDE_LOWER" -> SeatType.SIDE_LOWER
        "SIDE_UPPER" -> SeatType.SIDE_UPPER
        "LOWER_NEAR_WC" -> SeatType.LOWER_NEAR_WC
        "UPPER_NEAR_WC" -> SeatType.UPPER_NEAR_WC
        "SIDE_LOWER_NEAR_WC" -> SeatType.SIDE_LOWER_NEAR_WC
        "SIDE_UPPER_NEAR_WC" -> SeatType.SIDE_UPPER_NEAR_WC
        "UNDEFINED" -> SeatType.UNDEFINED
        else -> SeatType.UNDEFINED
    }

/**
 * Unlike the other two mappers, this returns null for an unrecognised car type, so callers get a
 * nullable Car.Type.
 */
internal fun String.toDomainCarType() =
    when (this) {
        "SHARED" -> Car.Type.SHARED
        "SEDENTARY" -> Car.Type.SEDENTARY
        "RESERVED_SEAT" -> Car.Type.RESERVED_SEAT
        "LUX" -> Car.Type.LUX
        "SOFT" -> Car.Type.SOFT
        "COMPARTMENT" -> Car.Type.COMPARTMENT
        else -> null
    }

/**
 * Any unrecognised value, including lowercase spellings such as standard, defaults to STANDARD.
 */
fun String.toDomainReservationType() =
    when (this) {
        "STANDARD" -> ReservationType.STANDARD
        "TWO_SEAT_AT_ONCE" -> ReservationType.TWO_SEAT_AT_ONCE
        "FOUR_SEAT_AT_ONCE" -> ReservationType.FOUR_SEAT_AT_ONCE
        else -> ReservationType.STANDARD
    }
