/*
 * Outcome of accepting a coupon, as Either with the error type first and the success type second.
 */
package ru.torbetra.checkout.core.domain.models.result

public typealias AcceptCouponResult = Either<AcceptCouponError, AcceptCouponSuccess>
