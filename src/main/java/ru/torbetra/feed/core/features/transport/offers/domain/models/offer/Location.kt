/*
 * Geographic position of a station or an airport.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.models.offer

import java.io.Serializable

data class Location(
    val latitude: Double,
    val longitude: Double,
) : Serializable
