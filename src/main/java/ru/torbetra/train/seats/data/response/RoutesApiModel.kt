/*
 * Serializable route: a hash string plus its segments as plain strings.
 */
package ru.torbetra.train.seats.data.response

import kotlinx.serialization.Serializable

@Serializable
class RoutesApiModel(
    val hash: String,
    val segments: List<String>
)
