/*
 * Reads coupon info, accepts a coupon code together with an email, and saves and reads back the
 * accepted coupon for later steps.
 */
package ru.torbetra.checkout.core.domain.repo

import ru.torbetra.checkout.core.domain.models.customer.coupon.AcceptedCoupon
import ru.torbetra.checkout.core.domain.models.payment.CouponInfo
import ru.torbetra.checkout.core.domain.models.result.AcceptCouponError
import ru.torbetra.foundation.utils.Either

interface CouponRepo {

    suspend fun getCouponInfo(): CouponInfo?

    suspend fun acceptCoupon(
        coupon: String,
        email: String,
    ): Either<AcceptedCoupon, AcceptCouponError>

    suspend fun saveAcceptedCoupon(acceptedCoupon: AcceptedCoupon)

    /**
     * Nullable, so callers must handle the case where no accepted coupon is available.
     */
    suspend fun getAcceptedCoupon(): AcceptedCoupon?
}
