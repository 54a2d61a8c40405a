/*
 * Holds a city's ids, including separate avia and bus geo ids.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.models.offer

import java.io.Serializable

data class City(
    val id: Int,
    val countryId: Int,
    val aviaGeoId: Int,
    val busGeoId: Int,
    val name: Name,
) : Serializable
