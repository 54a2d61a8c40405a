/*
 * Reply of the apply coupon call: the discount, the code type and the agreements the coupon
 * brings, or a human-readable error when the coupon is refused.
 */
package ru.torbetra.checkout.core.data.api.response

import com.google.gson.annotations.SerializedName

import ru.torbetra.checkout.core.data.api.models.base.AgreementApiModel
import ru.torbetra.checkout.core.data.api.models.base.PriceApiModel

class ApplyCouponResponse(
    @SerializedName("data") val data: Data,
    @SerializedName("meta") val meta: Meta?,
) {
    class Data(
        @SerializedName("humanError") val humanError: String?,
        @SerializedName("codeType") val codeType: String?,
        @SerializedName("discount") val discount: PriceApiModel,
        @SerializedName("agreements") val agreements: List<AgreementApiModel>?,
        @SerializedName("applyingRule") val applyingRule: String?,
    )
}
