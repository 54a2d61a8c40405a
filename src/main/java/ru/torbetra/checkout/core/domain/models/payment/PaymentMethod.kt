/*
 * Describes one payment option at checkout: its type, the agreements shown with it, and an
 * optional amount, description and extra metadata.
 */
package ru.torbetra.checkout.core.domain.models.payment

import ru.torbetra.checkout.core.domain.models.base.Agreement
import ru.torbetra.checkout.core.domain.models.base.Price
import ru.torbetra.foundation.models.NonEmptyString

data class PaymentMethod(
    val type: Type,
    val agreements: List<Agreement>,
    val amountToPay: Price?,
    val description: NonEmptyString?,
    val meta: PaymentMethodMeta?,
) {
    enum class Type {
        CARD,
        FOREIGN_CARD,
        GOOGLE_PAY,
        OFFLINE_PAY,
        SBP,
        TUTU_WALLET,
    }
}
