/*
 * Pay request body: the payment method name, redirect URL model and selected payment options are
 * required, while coupon, meta order id and points used are nullable.
 */
package ru.torbetra.checkout.core.data.api.request

import com.google.gson.annotations.SerializedName
import ru.torbetra.checkout.core.data.api.models.base.PriceApiModel
import ru.torbetra.checkout.core.data.api.models.payment.RedirectUrlApiModel
import ru.torbetra.checkout.core.data.api.models.payment.SelectedPaymentOptionsApiModel

class PayRequestBody(
    @SerializedName("method")
    val method: String,
    @SerializedName("redirectUrl")
    val redirectUrl: RedirectUrlApiModel,
    @SerializedName("selectedPaymentOptions")
    val selectedPaymentOptions: SelectedPaymentOptionsApiModel,
    @SerializedName("coupon")
    val coupon: String?,
    @SerializedName("metaOrderId")
    val metaOrderId: String?,
    @SerializedName("pointsUsed")
    val pointsUsed: PriceApiModel?
)
