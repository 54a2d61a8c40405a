/*
 * Holds one price entry from a calendar response.
 */
package ru.torbetra.foundation.feature.prices.calendar.data.api.model

import com.google.gson.annotations.SerializedName

/**
 * Price is nullable, so each entry may carry a status without a value.
 */
internal class PriceApiModel(
    @SerializedName("status") val status: String,
    @SerializedName("price") val price: PriceValueApiModel?,
)
