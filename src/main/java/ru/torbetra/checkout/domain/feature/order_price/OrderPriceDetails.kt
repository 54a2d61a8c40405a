package ru.torbetra.checkout.domain.feature.order_price

import ru.torbetra.checkout.core.domain.models.base.Price

/**
 * @property offerPrice initial offer price
 * @property upsalesPrice total upsales price
 * @property orderPrice total order price
 * @property discountDetails order price details after discounts
 */
data class OrderPriceDetails(
    val offerPrice: Price,
    val upsalesPrice: Price?,
    val orderPrice: Price,
    val discountDetails: DiscountDetails?,
) {
    /**
     * @property discountedOrderPrice order price after deducting [couponDiscount] + [usedTutuPointsDiscount]
     * @property couponDiscount deduction that was made with a coupon
     * @property usedTutuPointsDiscount deduction that was made with tutu points
     */
    data class DiscountDetails(
        val discountedOrderPrice: Price,
        val couponDiscount: Price?,
        val usedTutuPointsDiscount: Price?,
    )
}
