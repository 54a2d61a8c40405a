/*
 * Converts an apply-coupon response into an AcceptedCoupon, or throws when the server rejected the
 * coupon. Price and agreement parts go to the injected mappers. The coupon code comes from the
 * caller's input, not from the response.
 */
package ru.torbetra.checkout.core.data.mappers.response

import javax.inject.Inject

import ru.torbetra.checkout.core.data.api.errors.CouponError
import ru.torbetra.checkout.core.data.api.response.ApplyCouponResponse
import ru.torbetra.checkout.core.data.mappers.api.AgreementMapper
import ru.torbetra.checkout.core.data.mappers.api.PriceMapper
import ru.torbetra.checkout.core.domain.models.customer.coupon.AcceptedCoupon
import ru.torbetra.checkout.core.domain.models.customer.coupon.Coupon
import ru.torbetra.checkout.core.domain.models.customer.coupon.CouponType

import timber.log.Timber

class ApplyCouponResponseMapperImpl @Inject constructor(
    private val priceMapper: PriceMapper,
    private val agreementMapper: AgreementMapper,
) : ApplyCouponResponseMapper {
    override fun map(
        applyCouponResponse: ApplyCouponResponse,
        usedCoupon: String,
    ): AcceptedCoupon {
        // A null or empty humanError counts as success. Any other text is raised as a CouponError,
        // so callers get either a full coupon or an exception.
        if (!applyCouponResponse.data.humanError.isNullOrEmpty()) {
            throw CouponError(applyCouponResponse.data.humanError)
        }
        return AcceptedCoupon(
            coupon = checkNotNull(Coupon.create(usedCoupon)) { "Coupon code is blank" },
            couponType = mapCouponType(applyCouponResponse.data.codeType),
            discount = priceMapper.map(applyCouponResponse.data.discount),
            agreements = applyCouponResponse.data.agreements?.map { agreementMapper.map(it) }.orEmpty(),
            message = applyCouponResponse.data.applyingRule.orEmpty(),
        )
    }

    /**
     * Known API strings map directly. Anything else, including null, logs a warning and falls back
     * to PROMOCODE.
     */
    private fun mapCouponType(couponTypeApiModel: String?): CouponType {
        return when (couponTypeApiModel) {
            "COUPON_CODE_TYPE_PROMOCODE" -> CouponType.PROMOCODE
            "COUPON_CODE_TYPE_CERTIFICATE" -> CouponType.CERTIFICATE
            else -> {
                Timber.w("Couldn't map CouponType: found $couponTypeApiModel, treat as CouponType.PROMOCODE")
                CouponType.PROMOCODE
            }
        }
    }
}
