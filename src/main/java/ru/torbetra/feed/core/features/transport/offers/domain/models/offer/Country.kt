/*
 * Pairs a country id with its name; Serializable like City.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.models.offer

import java.io.Serializable

data class Country(
    val id: Int,
    val name: Name,
) : Serializable
