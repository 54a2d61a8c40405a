/*
 * Holds the route endpoints, an optional date and the passenger count for booking the same bus
 * trip again.
 */
package ru.torbetra.user_space.core.domain.model.order.bus

import org.threeten.bp.LocalDate

data class BusCardBookAgainParams(
    val departureId: Long,
    val departureName: String,
    val arrivalId: Long,
    val arrivalName: String,
    val date: LocalDate?,
    val passengersCount: Int,
)
