/*
 * Gson model of a payment made for a meta order: its amount and when it was made.
 */
package ru.torbetra.checkout.core.data.api.models.order

import com.google.gson.annotations.SerializedName

import ru.torbetra.checkout.core.data.api.models.base.PriceApiModel

data class PaymentApiModel(
    @SerializedName("amount") val amount: PriceApiModel,
    @SerializedName("createdAt") val createdAt: String?,
)
