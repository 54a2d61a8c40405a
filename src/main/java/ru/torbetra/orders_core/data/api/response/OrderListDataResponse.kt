package ru.torbetra.orders_core.data.api.response

import com.google.gson.annotations.SerializedName

/**
 * Gson model for one page of the order list, split into actual, past and pending-payment orders,
 * with a csrf token, the page number and whether another page can be requested.
 */
data class OrderListDataResponse(
    @SerializedName("title") val title: String? = null,
    @SerializedName("actualOrderList") val actualOrders: List<AnyOrderResponse> = emptyList(),
    @SerializedName("pastOrderList") val pastOrders: List<AnyOrderResponse> = emptyList(),
    @SerializedName("pendingPaymentOrderList") val pendingPaymentOrders: List<AnyOrderResponse> = emptyList(),
    @SerializedName("csrf") val csrf: String = "",
    @SerializedName("currentPage") val currentPage: Int = 0,
    @SerializedName("hasMoreOrders") val hasMoreOrders: Boolean = false,
)
