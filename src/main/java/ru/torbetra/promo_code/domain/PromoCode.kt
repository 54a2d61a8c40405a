/*
 * Wraps a promo code's NonEmptyString in a JVM inline value class.
 */
package ru.torbetra.promo_code.domain

import ru.torbetra.foundation.models.NonEmptyString

@JvmInline
value class PromoCode(
    val value: NonEmptyString,
)
