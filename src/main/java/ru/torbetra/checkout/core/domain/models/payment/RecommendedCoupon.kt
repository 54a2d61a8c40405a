/*
 * Holds a suggested coupon with an optional description, the discount it gives, and whether it was
 * already used.
 */
package ru.torbetra.checkout.core.domain.models.payment

import ru.torbetra.checkout.core.domain.models.base.Price
import ru.torbetra.checkout.core.domain.models.customer.coupon.Coupon

data class RecommendedCoupon(
    val code: Coupon,
    val description: String?,
    val discount: Price,
    val isUsed: Boolean,
)
