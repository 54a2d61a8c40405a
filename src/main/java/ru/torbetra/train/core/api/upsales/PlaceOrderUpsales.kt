/*
 * Gson-mapped booking upsale returned when an order is placed. The offer itself is nullable and
 * carries a price, a purchase selector title with paragraphs, and payment view text.
 */
package ru.torbetra.train.core.api.upsales

import com.google.gson.annotations.SerializedName
import ru.torbetra.train.core.api.common.Price

data class PlaceOrderUpsales(
    @SerializedName("bookingUpsale") val bookingUpsale: PlaceOrderBookingUpsale?
) {
    data class PlaceOrderBookingUpsale(
        @SerializedName("price") val price: Price,
        @SerializedName("purchaseSelector") val purchaseSelector: PurchaseSelector,
        @SerializedName("paymentViewText") val paymentViewText: String
    ) {
        data class PurchaseSelector(
            @SerializedName("title") val title: String,
            @SerializedName("paragraphs") val paragraphs: List<String>
        )

        // Text without its first two words
        val paymentViewTextTail: String
            get() = paymentViewText.split(" ").drop(2).joinToString(" ")
    }
}
