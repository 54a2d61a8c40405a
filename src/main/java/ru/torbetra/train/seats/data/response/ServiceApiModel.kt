/*
 * Holds a service's label and name, decoded from the response JSON by kotlinx.serialization.
 */
package ru.torbetra.train.seats.data.response

import kotlinx.serialization.Serializable

@Serializable
class ServiceApiModel(
    val label: String,
    val name: String,
)
