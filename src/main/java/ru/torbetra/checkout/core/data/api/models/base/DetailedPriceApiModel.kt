/*
 * Gson model of a price breakdown: the full price, the base price and the service fee.
 */
package ru.torbetra.checkout.core.data.api.models.base

import com.google.gson.annotations.SerializedName

class DetailedPriceApiModel(
    @SerializedName("full") val full: PriceApiModel,
    @SerializedName("base") val base: PriceApiModel,
    @SerializedName("serviceFee") val serviceFee: PriceApiModel,
)
