package ru.torbetra.foundation.models

import java.math.BigDecimal

/** A traveller: passenger type and age in years */
data class Voyager(
    val type: PassengerType,
    val age: Int,
) : java.io.Serializable

/**
 * The share of a train ticket's base price that this voyager pays: adults the full price,
 * children half, infants without a seat nothing.
 */
fun Voyager.getPassengerMultiplierForTrain(): BigDecimal = when (type) {
    PassengerType.ADULT -> BigDecimal.ONE
    PassengerType.CHILD -> BigDecimal("0.5")
    PassengerType.INFANT -> BigDecimal.ZERO
}
