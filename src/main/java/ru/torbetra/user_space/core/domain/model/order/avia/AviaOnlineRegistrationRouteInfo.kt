/*
 * Holds immutable route and booking details used for online flight check-in.
 */
package ru.torbetra.user_space.core.domain.model.order.avia

import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.models.collections.list.NonEmptyList

/**
 * The internal constructor limits creation to this module. Passengers may be null, but when
 * present the list holds at least one entry.
 */
data class AviaOnlineRegistrationRouteInfo internal constructor(
    val departureLocalityName: NonEmptyString,
    val arrivalLocalityName: NonEmptyString,
    val planeNumber: NonEmptyString,
    val carrierName: NonEmptyString,
    val bookingNumber: NonEmptyString,
    val onlineRegistrationLink: NonEmptyString,
    val passengers: NonEmptyList<String>?,
)
