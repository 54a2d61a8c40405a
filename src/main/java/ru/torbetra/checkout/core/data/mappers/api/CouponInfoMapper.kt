/*
 * Maps coupon availability and the recommended coupons from the API into the domain CouponInfo.
 * Each coupon discount is converted with PriceMapper.
 */
package ru.torbetra.checkout.core.data.mappers.api

import javax.inject.Inject
import ru.torbetra.checkout.core.data.api.models.payment.CouponInfoApiModel
import ru.torbetra.checkout.core.domain.models.customer.coupon.Coupon
import ru.torbetra.checkout.core.domain.models.payment.CouponInfo
import ru.torbetra.checkout.core.domain.models.payment.RecommendedCoupon

class CouponInfoMapper @Inject constructor(private val priceMapper: PriceMapper) {

    /**
     * A coupon is skipped when Coupon.create returns null for its code. A null list becomes an
     * empty one. Every mapped coupon starts with isSelected set to false, and availability is
     * copied unchanged.
     */
    fun map(apiModel: CouponInfoApiModel): CouponInfo {
        return CouponInfo(
            isAvailable = apiModel.isAvailable,
            recommendedCoupons = apiModel.recommendedCoupons
                ?.mapNotNull { coupon ->
                    Coupon.create(coupon.code)?.let { code ->
                        RecommendedCoupon(
                            code = code,
                            description = coupon.description,
                            discount = priceMapper.map(coupon.discount),
                            isUsed = false
                        )
                    }
                }
                .orEmpty()
        )
    }
}
