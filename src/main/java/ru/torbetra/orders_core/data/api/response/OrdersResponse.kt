package ru.torbetra.orders_core.data.api.response

import com.google.gson.annotations.SerializedName

/** The order list answer: a status ("ok" or "error"), an error code and, on success, the list data. */
data class OrdersResponse(
    @SerializedName("status") val status: String,
    @SerializedName("code") val code: Int? = null,
    @SerializedName("data") val orderListData: OrderListDataResponse? = null
)
