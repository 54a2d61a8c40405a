/*
 * Gson model of the price lines shown to the user: each position is a title and an amount.
 */
package ru.torbetra.checkout.core.data.api.models.base

import com.google.gson.annotations.SerializedName

class UserPriceViewApiModel(
    @SerializedName("positions") val positions: List<Position>?,
) {
    class Position(
        @SerializedName("title") val title: String,
        @SerializedName("amount") val amount: PriceApiModel,
    )
}
