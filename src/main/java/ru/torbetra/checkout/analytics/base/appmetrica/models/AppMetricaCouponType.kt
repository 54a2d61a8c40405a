/*
 * Maps the domain coupon type to the string sent to analytics.
 */
package ru.torbetra.checkout.analytics.base.appmetrica.models

import ru.torbetra.checkout.core.domain.models.customer.coupon.CouponType

internal enum class AppMetricaCouponType(val paramValue: String) {
    PROMOCODE("promocode"),
    CERTIFICATE("certificate");

    companion object {
        fun create(couponType: CouponType): AppMetricaCouponType {
            // The when is exhaustive, so a new CouponType will not compile until it gets a mapping
            // here.
            return when (couponType) {
                CouponType.PROMOCODE -> PROMOCODE
                CouponType.CERTIFICATE -> CERTIFICATE
            }
        }
    }
}
