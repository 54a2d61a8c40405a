/*
 * Gson model of a route end: the geo reference id (resolved through Meta.References.geoInfo) and
 * an optional date-time string.
 */
package ru.torbetra.checkout.core.data.api.models.offer.transport

import com.google.gson.annotations.SerializedName

data class DestinationApiModel(
    @SerializedName("geoId") val geoId: String,
    @SerializedName("dateTime") val dateTime: String?,
)
