/*
 * Maps upsale service options, accepted coupons and points discounts to the price positions shown
 * in the order price list.
 */
package ru.torbetra.checkout.ui.feature.order_price.mapper

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.base.Price
import ru.torbetra.checkout.core.domain.models.base.UserPricePosition
import ru.torbetra.checkout.core.domain.models.customer.coupon.AcceptedCoupon
import ru.torbetra.checkout.core.domain.models.upsale.Upsale
import ru.torbetra.foundation.models.nonEmptyOrNull
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class UserPricePositionBuilder @Inject constructor() {

    fun build(option: Upsale.Option.Service): UserPricePosition.Default? {
        // An option whose title is missing or rejected by nonEmptyOrNull, or whose total price is
        // missing, yields null instead of a position.
        val priceDetailsTitle = option.priceDetails.priceDetailsTitle?.nonEmptyOrNull ?: return null
        val price = option.priceDetails.price.total ?: return null
        return UserPricePosition.Default(title = priceDetailsTitle, amount = price)
    }

    /**
     * A coupon position carries the coupon type and its discount amount directly.
     */
    fun build(acceptedCoupon: AcceptedCoupon) = UserPricePosition.Discount.Coupon(
        couponType = acceptedCoupon.couponType,
        amount = acceptedCoupon.discount
    )

    fun build(tutuPointsDiscount: Price) = UserPricePosition.Discount.TutuPoints(
        amount = tutuPointsDiscount
    )
}
