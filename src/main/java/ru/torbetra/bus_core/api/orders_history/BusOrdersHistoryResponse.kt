package ru.torbetra.bus_core.api.orders_history

import com.google.gson.annotations.SerializedName
import ru.torbetra.bus_core.api.order.BusOrder

/** One page of the user's bus orders. */
data class BusOrdersHistoryResponse(
    @SerializedName("orders") val orders: List<BusOrder>? = null,
)
