/*
 * Records and checks, per PaymentMethods.Hint, whether the user closed that payment method hint.
 */
package ru.torbetra.checkout.core.domain.repo

import ru.torbetra.checkout.core.domain.models.payment.PaymentMethods

interface SettingsRepo {

    suspend fun isPaymentMethodHintWasClosed(hint: PaymentMethods.Hint): Boolean

    suspend fun savePaymentMethodHintWasClosed(hint: PaymentMethods.Hint)
}
