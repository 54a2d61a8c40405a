/*
 * Serializable carrier details, held by a car as its optional carrier.
 */
package ru.torbetra.train.seats.domain.models

import java.io.Serializable

data class Carrier(
    val id: String,
    val name: String,
    val description: String
): Serializable
