/*
 * Computes an order's price breakdown. The offer price plus any upsales gives the order total,
 * then a coupon discount and then a points discount are deducted in turn, and min caps each so it
 * never exceeds the price still left. Each step returns a new OrderPriceDetails copy that the next
 * step reads, so the points step sees the coupon result through discountDetails. Any exception
 * thrown along the way, such as a currency mismatch, comes back as a failed Result instead of
 * escaping.
 */
package ru.torbetra.checkout.domain.feature.order_price

import javax.inject.Inject
import kotlin.math.min

import ru.torbetra.checkout.core.domain.models.base.Price
import ru.torbetra.checkout.core.utils.CurrencyMatchException
import ru.torbetra.checkout.core.utils.plusNullable
import ru.torbetra.checkout.core.utils.minusNullable
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class OrderPriceDetailsCalculator @Inject constructor() {

    fun calculate(
        offerPrice: Price,
        upsalesPrice: Price?,
        couponDiscount: Price?,
        tutuPointsDiscount: Price?,
    ): Result<OrderPriceDetails> {
        return try {
            val totalPrice = offerPrice.plusNullable(upsalesPrice)
            var orderPriceDetails = OrderPriceDetails(
                offerPrice = offerPrice,
                upsalesPrice = upsalesPrice,
                orderPrice = totalPrice,
                discountDetails = null,
            )

            // The coupon must be applied before points, because the points step caps itself
            // against the coupon-discounted price and carries the coupon amount over.
            orderPriceDetails = orderPriceDetails.applyCouponDiscountIfAvailable(couponDiscount)
            orderPriceDetails = orderPriceDetails.applyTutuPointsDiscountIfAvailable(tutuPointsDiscount)

            Result.success(orderPriceDetails)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    @Throws(CurrencyMatchException::class)
    private fun OrderPriceDetails.applyCouponDiscountIfAvailable(
        discount: Price?,
    ): OrderPriceDetails {
        return discount?.takeIfPositive()?.let { couponDiscount ->
            val aliquot = couponDiscount.copy(amount = min(orderPrice.amount, couponDiscount.amount))
            val finalCouponDiscount = aliquot.takeIfPositive()
            copy(
                discountDetails = OrderPriceDetails.DiscountDetails(
                    discountedOrderPrice = orderPrice.minusNullable(finalCouponDiscount),
                    couponDiscount = finalCouponDiscount,
                    usedTutuPointsDiscount = null,
                )
            )
        } ?: this
    }

    @Throws(CurrencyMatchException::class)
    private fun OrderPriceDetails.applyTutuPointsDiscountIfAvailable(
        discount: Price?,
    ): OrderPriceDetails {
        return discount?.takeIfPositive()?.let { tutuPointsDiscount ->
            val discountedOrderPrice = discountDetails?.discountedOrderPrice ?: orderPrice
            val aliquot = tutuPointsDiscount.copy(amount = min(tutuPointsDiscount.amount, discountedOrderPrice.amount))
            val finalTutuPointsDiscount = aliquot.takeIfPositive()

            copy(
                discountDetails = OrderPriceDetails.DiscountDetails(
                    discountedOrderPrice = discountedOrderPrice.minusNullable(finalTutuPointsDiscount),
                    couponDiscount = discountDetails?.couponDiscount,
                    usedTutuPointsDiscount = finalTutuPointsDiscount,
                )
            )
        } ?: this
    }
}
