/*
 * Models the payment methods screen as loading, failed with a general error, or loaded with the
 * methods, the selected one, an optional hint, optional wallet info and the discounted order
 * price.
 */
package ru.torbetra.checkout.ui.feature.payment_method.state

import ru.torbetra.checkout.core.domain.models.base.Price
import ru.torbetra.checkout.core.domain.models.payment.PaymentMethod
import ru.torbetra.checkout.core.domain.models.payment.PaymentMethodMeta
import ru.torbetra.checkout.core.domain.models.payment.PaymentMethods
import ru.torbetra.checkout.core.domain.models.result.base.GeneralError

sealed interface PaymentMethodsState {

    data object Loading : PaymentMethodsState

    @JvmInline
    value class Error(val generalError: GeneralError) : PaymentMethodsState

    data class Loaded(
        val paymentMethods: List<PaymentMethod>,
        val selectedPaymentMethod: PaymentMethod,
        val hint: PaymentMethods.Hint?,
        val tutuWalletInfo: TutuWalletInfo?,
        val orderPriceAfterAppliedDiscount: Price,
    ) : PaymentMethodsState {

        /**
         * Holds either an integer count of cashback points or a cashback suggestion taken from
         * payment method meta.
         */
        sealed interface TutuWalletInfo {
            @JvmInline
            value class CashbackPoints(val value: Int) : TutuWalletInfo

            @JvmInline
            value class CashbackSuggest(val value: PaymentMethodMeta.Cashback) : TutuWalletInfo
        }
    }

    /**
     * Returns null for Loading and Error, so callers can read loaded data with safe calls instead
     * of casting.
     */
    val loaded: Loaded?
        get() = this as? Loaded
}
