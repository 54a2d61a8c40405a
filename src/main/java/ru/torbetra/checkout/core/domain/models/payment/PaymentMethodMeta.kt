/*
 * Extra details a payment method may carry: a description, a cashback offer and a balance, each
 * null when not provided.
 */
package ru.torbetra.checkout.core.domain.models.payment

import ru.torbetra.checkout.core.domain.models.base.Price
import ru.torbetra.foundation.models.NonEmptyString

data class PaymentMethodMeta(
    val description: NonEmptyString?,
    val cashback: Cashback?,
    val balance: Price?,
) {

    data class Cashback(
        val type: Type,
        val value: Double,
    ) {

        enum class Type {
            FLAT_PERCENT
        }
    }
}
