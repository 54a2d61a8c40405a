/*
 * Builds the JSON body for a hotels calendar prices call, with every scalar sent as a string.
 */
package ru.torbetra.foundation.feature.prices.calendar.data.api.model

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName keys fix the wire names, so renaming a property leaves the JSON unchanged.
 * Nights travels as a String, not a number.
 */
internal class HotelsCalendarPricesRequestApiModel(
    @SerializedName("startDate") val startDate: String,
    @SerializedName("endDate") val endDate: String,
    @SerializedName("geoId") val geoId: String,
    @SerializedName("currency") val currency: String,
    @SerializedName("nights") val nights: String,
    @SerializedName("guests") val guests: List<GuestsRoomApiModel>,
)
