/*
 * Gson model of an upsale option's price: total, fare, taxes and the charge, each optional.
 */
package ru.torbetra.checkout.core.data.api.models.upsale.base

import com.google.gson.annotations.SerializedName

import ru.torbetra.checkout.core.data.api.models.base.PriceApiModel

class UpsalePriceApiModel(
    @SerializedName("total") val total: PriceApiModel?,
    @SerializedName("fare") val fare: PriceApiModel?,
    @SerializedName("taxes") val taxes: PriceApiModel?,
    @SerializedName("charge") val charge: Charge?,
) {
    class Charge(
        @SerializedName("amount") val amount: PriceApiModel?,
    )
}
