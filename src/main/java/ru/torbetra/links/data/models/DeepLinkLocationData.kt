/*
 * Serializable route point of a deep link request: identifiers per transport, name and country.
 */
package ru.torbetra.links.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys as DeepLinkGenerator writes them: ids, geopointName and countryName.
 */
@Serializable
class DeepLinkLocationData(
    @SerialName("ids")
    val id: GeoIds,
    @SerialName("geopointName")
    val geoName: String,
    @SerialName("countryName")
    val geoCountry: String,
) {
    /**
     * Location identifiers per transport; the hotel one may be absent.
     */
    @Serializable
    class GeoIds(
        val avia: String,
        val bus: String,
        val train: String,
        val hotel: String? = null,
    )
}
