/*
 * Bundles a maxAge limit with needTicket and chargeable flags in one Serializable value.
 */
package ru.torbetra.train.seats.domain.models

import java.io.Serializable

data class PassengerRequirement(
    val maxAge: Int,
    val needTicket: Boolean,
    val chargeable: Boolean
) : Serializable
