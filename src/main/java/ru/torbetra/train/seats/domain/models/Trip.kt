/*
 * Holds a trip's id, its routes and the requirements for each passenger type, and implements
 * Serializable.
 */
package ru.torbetra.train.seats.domain.models

import java.io.Serializable

import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.models.collections.map.NonEmptyMap

data class Trip(
    val id: String,
    val routes: NonEmptyList<Route>,
    val passengerRequirements: NonEmptyMap<PassengerType, PassengerRequirement>,
) : Serializable {

    /**
     * Computed once at construction from the first segment of the first route; routes is a
     * NonEmptyList, so a first route always exists.
     */
    val isERegAvailableOnFirstSegment: Boolean =
        routes.first().segments.first().train.isOnlineRegistrationAvailable
}
