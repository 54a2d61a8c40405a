/*
 * Bundles an applied coupon with its type, resulting discount, attached agreements and a message
 * as one Serializable value.
 */
package ru.torbetra.checkout.core.domain.models.customer.coupon

import java.io.Serializable

import ru.torbetra.checkout.core.domain.models.base.Agreement
import ru.torbetra.checkout.core.domain.models.base.Price

data class AcceptedCoupon(
    val coupon: Coupon,
    val couponType: CouponType,
    val discount: Price,
    val agreements: List<Agreement>,
    val message: String
) : Serializable
