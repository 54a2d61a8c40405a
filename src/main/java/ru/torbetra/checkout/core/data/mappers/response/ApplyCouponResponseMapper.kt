/*
 * Declares the contract for turning an apply-coupon response into the accepted coupon.
 */
package ru.torbetra.checkout.core.data.mappers.response

import ru.torbetra.checkout.core.data.api.response.ApplyCouponResponse
import ru.torbetra.checkout.core.domain.models.customer.coupon.AcceptedCoupon

interface ApplyCouponResponseMapper {
    fun map(
        applyCouponResponse: ApplyCouponResponse,
        usedCoupon: String,
    ): AcceptedCoupon
}
