/*
 * Maps the API's payment method type string to the domain enum; used by both the payment method
 * mapper and the hint mapper.
 */
package ru.torbetra.checkout.core.data.mappers.api

import javax.inject.Inject
import javax.inject.Singleton
import ru.torbetra.checkout.core.domain.models.payment.PaymentMethod

@Singleton
class PaymentMethodTypeMapper @Inject constructor() {
    /**
     * Matching is exact and case-sensitive. "Unknown", "ApplePay" and any unlisted string yield
     * null, which makes callers skip that method or hint.
     */
    fun map(apiModel: String): PaymentMethod.Type? {
        return when (apiModel) {
            "Unknown" -> null
            "OfflinePay" -> PaymentMethod.Type.OFFLINE_PAY
            "Wallet" -> PaymentMethod.Type.TUTU_WALLET
            "Card" -> PaymentMethod.Type.CARD
            "ForeignCard" -> PaymentMethod.Type.FOREIGN_CARD
            "GooglePay" -> PaymentMethod.Type.GOOGLE_PAY
            "ApplePay" -> null
            "Sbp" -> PaymentMethod.Type.SBP
            else -> null
        }
    }
}
