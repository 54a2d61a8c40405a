/*
 * Car record decoded by kotlinx.serialization, where carrier and seatsGroups are plain strings
 * rather than nested objects.
 */
package ru.torbetra.train.seats.data.response

import kotlinx.serialization.Serializable

@Serializable
class CarsApiModel(
    val carrier: String,
    val hash: String,
    val isNoInterchangeCar: Boolean,
    val number: String,
    val seatsGroups: List<String>,
    val type: String
)
