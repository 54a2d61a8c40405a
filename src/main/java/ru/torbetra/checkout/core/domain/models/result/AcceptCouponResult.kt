/*
 * Outcome of accepting a coupon, as Either with the error type first and the success type second.
 */
package ru.torbetra.checkout.core.domain.models.result

import ru.torbetra.checkout.core.domain.models.customer.coupon.AcceptedCoupon
import ru.torbetra.foundation.utils.Either

public typealias AcceptCouponResult = Either<AcceptCouponError, AcceptCouponSuccess>

public typealias AcceptCouponSuccess = AcceptedCoupon
