package ru.torbetra.bus_core.api.orders_history

import com.google.gson.annotations.SerializedName

/** Query of one page of the user's bus orders. */
data class BusOrdersHistoryRequest(
    @SerializedName("page") val page: Int,
    @SerializedName("pageSize") val pageSize: Int,
)
