/*
 * Declares how a coupon code and an optional email become an apply-coupon body.
 */
package ru.torbetra.checkout.core.data.mappers.request

import ru.torbetra.checkout.core.data.api.request.ApplyCouponRequestBody

interface CouponRequestMapper {

    fun createApplyCouponRequestBody(coupon: String, email: String?): ApplyCouponRequestBody
}
