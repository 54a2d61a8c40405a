/*
 * Holds a price amount together with its units and currency.
 */
package ru.torbetra.foundation.feature.prices.calendar.data.api.model

import com.google.gson.annotations.SerializedName

/**
 * Value is an Int, so Gson needs an integral JSON number here. Units and currency remain raw
 * strings.
 */
internal class PriceValueApiModel(
    @SerializedName("units") val units: String,
    @SerializedName("value") val value: Int,
    @SerializedName("currency") val currency: String,
)
