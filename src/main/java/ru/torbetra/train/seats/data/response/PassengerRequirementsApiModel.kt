/*
 * Per-passenger-type rules decoded from JSON: a maximum age and whether a ticket is needed and
 * chargeable.
 */
package ru.torbetra.train.seats.data.response

import kotlinx.serialization.Serializable

@Serializable
class PassengerRequirementsApiModel(
    val passengerType: String,
    val maxAge: Int,
    val needTicket: Boolean,
    val chargeable: Boolean,
)
