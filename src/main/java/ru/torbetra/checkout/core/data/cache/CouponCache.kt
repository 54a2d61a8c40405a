/*
 * Holds the coupon info of the last payment methods reply and the coupon the user applied.
 */
package ru.torbetra.checkout.core.data.cache

import ru.torbetra.checkout.core.data.api.models.payment.CouponInfoApiModel
import ru.torbetra.checkout.core.domain.models.customer.coupon.AcceptedCoupon

interface CouponCache {
    suspend fun getCouponInfo(): CouponInfoApiModel?

    suspend fun setCouponInfo(couponInfo: CouponInfoApiModel)

    suspend fun getAcceptedCoupon(): AcceptedCoupon?

    suspend fun setAcceptedCoupon(acceptedCoupon: AcceptedCoupon)
}
