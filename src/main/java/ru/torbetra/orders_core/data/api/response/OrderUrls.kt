package ru.torbetra.orders_core.data.api.response

import com.google.gson.annotations.SerializedName

/**
 * Gson model for an order's nullable details link and preorder-cancel link.
 */
class OrderUrls(
    @SerializedName("orderUrl") val orderDetailsUrl: String?,
    @SerializedName("cancelPreorder") val cancelPreorder: String?
)
