/*
 * Passenger entry decoded from JSON; both the hash and type fields have no defaults, so both must
 * be present.
 */
package ru.torbetra.train.seats.data.response

import kotlinx.serialization.Serializable

@Serializable
class PassengersApiModel(
    val hash: String,
    val type: String,
)
