/*
 * Gson model of a price with a currency code, a precision, an optional integer amount and a
 * required string bigAmount.
 */
package ru.torbetra.checkout.core.data.api.models.base

import com.google.gson.annotations.SerializedName

class PriceApiModel(
    @SerializedName(value = "currencyCode") val currencyCode: String,
    @SerializedName(value = "amount") val amount: Int?,
    @SerializedName(value = "precision") val precision: Int,
    @SerializedName(value = "bigAmount") val bigAmount: String,
)
