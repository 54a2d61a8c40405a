/*
 * Tells whether coupons apply; recommendations default to an empty list.
 */
package ru.torbetra.checkout.core.domain.models.payment

data class CouponInfo(
    val isAvailable: Boolean,
    val recommendedCoupons: List<RecommendedCoupon> = emptyList()
)
