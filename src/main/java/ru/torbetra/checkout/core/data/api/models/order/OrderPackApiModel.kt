/*
 * Gson model of an order pack of a meta order: its type (TRANSPORT or ACCOMMODATION), the orders
 * it holds and its price.
 */
package ru.torbetra.checkout.core.data.api.models.order

import com.google.gson.annotations.SerializedName

import ru.torbetra.checkout.core.data.api.models.base.PriceApiModel

data class OrderPackApiModel(
    @SerializedName("hash") val hash: String,
    @SerializedName("type") val type: String,
    @SerializedName("status") val status: String,
    @SerializedName("orders") val orders: List<OrderApiModel>,
    @SerializedName("price") val price: PriceApiModel?,
    @SerializedName("createdAt") val createdAt: String?,
)
