/*
 * Wraps a coupon code that create guarantees is non-blank.
 */
package ru.torbetra.checkout.core.domain.models.customer.coupon

@JvmInline
value class Coupon private constructor(val value: String) {
    companion object {
        /**
         * Empty or whitespace-only input yields null.
         */
        fun create(value: String): Coupon? = value.takeIf { it.isNotBlank() }?.let(::Coupon)
    }
}
