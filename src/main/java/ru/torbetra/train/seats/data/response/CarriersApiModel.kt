/*
 * Carrier record decoded by kotlinx.serialization, holding a description, hash and name.
 */
package ru.torbetra.train.seats.data.response

import kotlinx.serialization.Serializable

@Serializable
class CarriersApiModel(
    val description: String,
    val hash: String,
    val name: String
)
