/*
 * Gson model of one bus amenity, pairing its name with whether the bus offers it.
 */
package ru.torbetra.feed.core.features.transport.offers.data.api.models.response.bus

import com.google.gson.annotations.SerializedName

/**
 * The JSON key name is read into the property type, which Type's constants are matched against.
 */
data class BusServiceApiModel(
    @SerializedName("name") val type: String,
    @SerializedName("enabled") val enabled: Boolean
) {

    object Type {
        const val CLEANING = "cleaning"
        const val CONDITIONER = "conditioner"
        const val ELECTRICITY = "electricity"
        const val SUN_PROTECTION = "sunProtection"
        const val WC = "wc"
        const val WIFI = "wiFi"
    }
}
