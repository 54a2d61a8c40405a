/*
 * Holds one voyage decoded from JSON by kotlinx.serialization; the two station IDs map from keys
 * spelled with an uppercase ID, and the other properties use their own names.
 */
package ru.torbetra.train.seats.data.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class VoyageApiModel(
    val cars: List<String>,

    @SerialName("finalArrivalID")
    val finalArrivalId: Int,
    val hash: String,

    @SerialName("initialDepartureID")
    val initialDepartureId: Int,
    val number: String,
    val numberForPassengers: String,
    val onlineRegistrationStatus: Int,
    val direction: SchemeDirection
)
