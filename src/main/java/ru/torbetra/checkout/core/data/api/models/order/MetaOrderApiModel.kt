/*
 * Gson model of an order that groups several order packs under one id and customer hash. It
 * carries payments, an optional payment option, status, price breakdown, optional discount,
 * agreements and a `type` string.
 */
package ru.torbetra.checkout.core.data.api.models.order

import com.google.gson.annotations.SerializedName

import ru.torbetra.checkout.core.data.api.models.base.AgreementApiModel
import ru.torbetra.checkout.core.data.api.models.base.DetailedPriceApiModel
import ru.torbetra.checkout.core.data.api.models.base.PriceApiModel
import ru.torbetra.checkout.core.data.api.models.payment.PaymentOptionApiModel

data class MetaOrderApiModel(
    @SerializedName("id") val id: String,
    @SerializedName("orderPacks") val orderPacks: List<OrderPackApiModel>,
    @SerializedName("customerHash") val customerHash: String,
    @SerializedName("createdAt") val createdAt: String?,
    @SerializedName("payments") val payments: List<PaymentApiModel>,
    @SerializedName("paymentOption") val paymentOption: PaymentOptionApiModel?,
    @SerializedName("status") val status: String,
    @SerializedName(value = "detailedPrice") val detailedPrice: DetailedPriceApiModel,
    @SerializedName("discount") val discount: PriceApiModel?,
    @SerializedName("type") val type: String,
    @SerializedName("agreements") val agreements: List<AgreementApiModel>
) {
    /**
     * Expected values of `type`. The field is a plain String, so a value outside this set still
     * deserializes and must be handled by the code reading it.
     */
    object Type {
        const val TRANSPORT = "TRANSPORT"
        const val ACCOMMODATION = "ACCOMMODATION"
        const val UNKNOWN = "UNKNOWN"
    }
}
