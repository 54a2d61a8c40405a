package ru.torbetra.orders_core.data.api.response

import com.google.gson.annotations.SerializedName

/** The order list meta answer: how many booked orders wait for payment. */
data class BookedOrdersCountResponse(
    @SerializedName("orderListMeta") val orderListMeta: OrderListMeta
) {
    data class OrderListMeta(
        @SerializedName("bookedOrdersCount") val bookedOrdersCount: Int
    )
}
