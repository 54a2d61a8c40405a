/*
 * Builds the apply-coupon body. A null email is sent as an empty string, so the data block always
 * has an email field.
 */
package ru.torbetra.checkout.core.data.mappers.request

import javax.inject.Inject
import ru.torbetra.checkout.core.data.api.request.ApplyCouponRequestBody

class CouponRequestMapperImpl @Inject constructor() : CouponRequestMapper {

    override fun createApplyCouponRequestBody(
        coupon: String,
        email: String?
    ): ApplyCouponRequestBody {
        return ApplyCouponRequestBody(
            coupon = coupon,
            data = ApplyCouponRequestBody.Data(email = email.orEmpty())
        )
    }
}
