/*
 * Kinds of code a coupon can be.
 */
package ru.torbetra.checkout.core.domain.models.customer.coupon

enum class CouponType {
    PROMOCODE,
    CERTIFICATE,
}
