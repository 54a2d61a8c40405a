/*
 * One seat within a fare, given by its number, with a nested Meta whose `type` string may be null.
 */
package ru.torbetra.checkout.core.data.api.models.offer.transport.fare_info

import com.google.gson.annotations.SerializedName

data class SeatInfoApiModel(
    @SerializedName(value = "number") val number: String,
    @SerializedName(value = "meta") val meta: Meta
) {
    data class Meta(
        @SerializedName(value = "type") val type: String?
    )
}
