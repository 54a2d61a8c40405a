/*
 * Wraps the single OrderHistoryItem that Gson reads from the orderInfo key, reusing the order
 * history type.
 */
package ru.torbetra.train.core.api.order.status

import com.google.gson.annotations.SerializedName

import ru.torbetra.train.core.api.order.history.OrderHistoryItem

class OrderStatusResponse(

    @SerializedName("orderInfo")
    val orderInfo: OrderHistoryItem

)
