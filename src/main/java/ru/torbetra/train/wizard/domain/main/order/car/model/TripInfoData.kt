/*
 * Pairs a departure string with an arrival string as one immutable value.
 */
package ru.torbetra.train.wizard.domain.main.order.car.model

data class TripInfoData(
    val departure: String,
    val arrival: String
)
