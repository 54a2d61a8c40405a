/*
 * Translates the domain CouponType into an analytics enum with a fixed paramValue string, so the
 * reported value does not depend on the domain enum's own constant names.
 */
package ru.torbetra.checkout.analytics.base.userway.models

import ru.torbetra.checkout.core.domain.models.customer.coupon.CouponType

enum class UserWayCouponType(val paramValue: String) {
    PROMOCODE("promocode"),
    CERTIFICATE("certificate"),
    ;

    companion object {
        fun create(
            couponType: CouponType
        ): UserWayCouponType {
            // The when is exhaustive, so adding a CouponType constant stops compilation here until
            // it gets a mapping.
            return when (couponType) {
                CouponType.PROMOCODE -> UserWayCouponType.PROMOCODE
                CouponType.CERTIFICATE -> UserWayCouponType.CERTIFICATE
            }
        }
    }
}
