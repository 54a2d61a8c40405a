/*
 * Models the payment methods offered at checkout, with coupon and points info, an optional tooltip
 * and the shared Meta block.
 */
package ru.torbetra.checkout.core.data.api.response

import com.google.gson.annotations.SerializedName
import ru.torbetra.checkout.core.data.api.models.payment.CouponInfoApiModel
import ru.torbetra.checkout.core.data.api.models.payment.PaymentMethodApiModel
import ru.torbetra.checkout.core.data.api.models.payment.PointsInfoApiModel

class PaymentMethodsResponse(
    @SerializedName("data") val data: Data,
    @SerializedName("meta") val meta: Meta
) {
    /**
     * couponInfo is non-null while tooltip and pointsInfo are nullable, so only the latter two may
     * be absent.
     */
    class Data(

        @SerializedName("paymentMethods")
        val paymentMethods: List<PaymentMethodApiModel>,

        @SerializedName("couponInfo")
        val couponInfo: CouponInfoApiModel,

        @SerializedName("tooltip")
        val tooltip: PaymentMethodsTooltipApiModel?,

        @SerializedName("pointsInfo")
        val pointsInfo: PointsInfoApiModel?
    )
}
