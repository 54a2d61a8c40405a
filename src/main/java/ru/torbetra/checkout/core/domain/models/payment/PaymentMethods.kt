/*
 * Holds the payment methods offered at checkout, at most one per type because they are keyed by
 * type in a map, plus an optional hint attached to one type.
 */
package ru.torbetra.checkout.core.domain.models.payment

import ru.torbetra.foundation.models.NonEmptyString

data class PaymentMethods(
    val methods: Map<PaymentMethod.Type, PaymentMethod>,
    val hint: Hint?,
) {

    /**
     * Returns null when the type is not offered.
     */
    fun get(type: PaymentMethod.Type): PaymentMethod? {
        return methods[type]
    }

    fun contains(type: PaymentMethod.Type): Boolean {
        return methods.keys.contains(type)
    }

    companion object {

        private val cardPaymentMethod = PaymentMethod(
            type = PaymentMethod.Type.CARD,
            agreements = emptyList(),
            amountToPay = null,
            description = null,
            meta = null,
        )

        /**
         * Fallback set with only a card method that has no agreements, amount, description or
         * meta, and no hint.
         */
        val default: PaymentMethods = PaymentMethods(
            methods = mapOf(
                cardPaymentMethod.type to cardPaymentMethod,
            ),
            hint = null,
        )
    }

    data class Hint(
        val uid: NonEmptyString,
        val attachTo: PaymentMethod.Type,
        val description: String,
        val isPermanent: Boolean,
    )
}
