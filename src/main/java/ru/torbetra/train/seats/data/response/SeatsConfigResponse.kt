/*
 * Decoded seats configuration that holds a single integer, maxSeats.
 */
package ru.torbetra.train.seats.data.response

import kotlinx.serialization.Serializable

@Serializable
class SeatsConfigResponse(
    val maxSeats: Int
)
