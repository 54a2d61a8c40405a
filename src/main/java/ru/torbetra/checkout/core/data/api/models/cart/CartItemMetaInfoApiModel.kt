/*
 * Gson model of a cart item's meta info: its kind, the rules the server sets for the item (hotel
 * check-in window and comment length) and the data the user entered. The same Data class is sent
 * back in an update meta info request.
 */
package ru.torbetra.checkout.core.data.api.models.cart

import com.google.gson.annotations.SerializedName

class CartItemMetaInfoApiModel(
    @SerializedName("kind") val kind: String,
    @SerializedName("rules") val rules: Rules?,
    @SerializedName("data") val data: Data?,
) {
    class Rules(
        @SerializedName("checkInTimeMin") val checkInTimeMin: String?,
        @SerializedName("checkInTimeMax") val checkInTimeMax: String?,
        @SerializedName("commentLengthMax") val commentLengthMax: String?,
    )

    class Data(
        @SerializedName("hotelSelectedCheckinTime") val hotelSelectedCheckinTime: String?,
        @SerializedName("comment") val comment: String?,
        @SerializedName("sendToHotel") val sendToHotel: String?,
    )
}
