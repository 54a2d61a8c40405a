/*
 * Body of the update meta info call: one entry per booking with its meta info kind and data.
 */
package ru.torbetra.checkout.core.data.api.request

import com.google.gson.annotations.SerializedName

import ru.torbetra.checkout.core.data.api.models.cart.CartItemMetaInfoApiModel

class UpdateMetaInfoRequestBody(
    @SerializedName("data") val data: List<DataItem>,
) {
    class DataItem(
        @SerializedName("bookingId") val bookingId: String,
        @SerializedName("type") val type: String,
        @SerializedName("data") val data: CartItemMetaInfoApiModel.Data,
    )
}
