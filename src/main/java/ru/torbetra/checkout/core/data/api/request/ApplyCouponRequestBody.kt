/*
 * Body of the apply coupon call: the coupon code and the e-mail it is checked with.
 */
package ru.torbetra.checkout.core.data.api.request

import com.google.gson.annotations.SerializedName

class ApplyCouponRequestBody(
    @SerializedName("coupon") val coupon: String,
    @SerializedName("data") val data: Data,
) {
    class Data(
        @SerializedName("email") val email: String,
    )
}
