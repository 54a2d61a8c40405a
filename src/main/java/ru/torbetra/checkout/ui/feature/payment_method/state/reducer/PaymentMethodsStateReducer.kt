/*
 * Builds new payment-method screen states for each event: the first offer, a refresh, dismissing
 * the hint, a user selection and an order-price change. Every reducer except the first runs only
 * on a Loaded state through reduceLoaded, and any other state becomes a shared unknown-error
 * state. Every path that changes the methods, the selection or the price rebuilds tutuWalletInfo
 * through TutuWalletInfoBuilder, so the cashback stays in step. The discounted price is kept in
 * Loaded and reused by later reducers until reduceOrderPrice replaces it.
 */
package ru.torbetra.checkout.ui.feature.payment_method.state.reducer

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.base.Price
import ru.torbetra.checkout.core.domain.models.payment.PaymentMethod
import ru.torbetra.checkout.core.domain.models.payment.PaymentMethods
import ru.torbetra.checkout.core.domain.models.result.base.GeneralError
import ru.torbetra.checkout.ui.feature.order_price.state.OrderPriceState
import ru.torbetra.checkout.ui.feature.order_price.state.TotalPriceState
import ru.torbetra.checkout.ui.feature.payment_method.state.PaymentMethodsState
import ru.torbetra.checkout.ui.feature.payment_method.state.builder.TutuWalletInfoBuilder
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class PaymentMethodsStateReducer @Inject constructor(
    private val tutuWalletInfoBuilder: TutuWalletInfoBuilder,
) {

    /**
     * Lazy and shared, so every failing reducer returns this same instance.
     */
    private val unknownErrorState by lazy { PaymentMethodsState.Error(GeneralError.Unknown) }

    fun reduceOfferPaymentMethods(
        paymentMethods: PaymentMethods,
        hint: PaymentMethods.Hint?,
    ): PaymentMethodsState {
        val paymentMethodsList = paymentMethods.methods.values.toList()
        // The first offered method, in the map's iteration order, becomes the initial selection.
        val selectedMethod = paymentMethodsList.firstOrNull()
        // The price starts at zero roubles until reduceOrderPrice supplies the real total, so
        // flat-percent points start at 0.
        val orderPriceAfterAppliedDiscount = Price.zero(Price.CURRENCY_RUB)

        return when (selectedMethod) {
            // An empty method map leaves nothing to select, so the whole state becomes an error.
            null -> unknownErrorState
            else -> {
                PaymentMethodsState.Loaded(
                    paymentMethods = paymentMethodsList,
                    selectedPaymentMethod = selectedMethod,
                    hint = hint,
                    tutuWalletInfo = tutuWalletInfoBuilder.build(
                        paymentMethods = paymentMethodsList,
                        selectedPaymentMethod = selectedMethod,
                        orderPrice = orderPriceAfterAppliedDiscount,
                    ),
                    orderPriceAfterAppliedDiscount = orderPriceAfterAppliedDiscount,
                )
            }
        }
    }

    /**
     * Replaces the offered methods and keeps the price and the hint. Because the lambda is inline,
     * the return in the fallback chain leaves this function and hands back the unchanged input
     * state when no method is offered at all.
     */
    fun reducePaymentMethodsRefreshed(
        state: PaymentMethodsState,
        paymentMethods: PaymentMethods,
    ): PaymentMethodsState = state.reduceLoaded { current ->
        val newPaymentMethodsList = paymentMethods.methods.values.toList()
        // Keep the current selection if its type is still offered, otherwise fall back to the first method
        val newSelectedMethod = paymentMethods.methods[current.selectedPaymentMethod.type]
            ?: newPaymentMethodsList.firstOrNull()
            ?: return state

        // When the old type is still offered, the entry for that type from the new map is
        // selected, so its refreshed data is used.
        current.copy(
            paymentMethods = newPaymentMethodsList,
            selectedPaymentMethod = newSelectedMethod,
            tutuWalletInfo = tutuWalletInfoBuilder.build(
                paymentMethods = newPaymentMethodsList,
                selectedPaymentMethod = newSelectedMethod,
                orderPrice = current.orderPriceAfterAppliedDiscount,
            ),
        )
    }

    /**
     * Only dismisses the hint; a state that is not Loaded becomes the error state.
     */
    fun reduceHint(state: PaymentMethodsState): PaymentMethodsState = state.reduceLoaded {
        it.copy(hint = null)
    }

    /**
     * Looks up the type in the list already loaded and rebuilds the wallet info against the stored
     * discounted price.
     */
    fun reduceNewPaymentMethod(
        state: PaymentMethodsState,
        paymentMethodType: PaymentMethod.Type
    ): PaymentMethodsState = state.reduceLoaded { loaded ->
        val method = loaded.paymentMethods.find { it.type == paymentMethodType }
        when (method) {
            // A type missing from the loaded list turns the whole state into an error instead of
            // keeping the current choice.
            null -> unknownErrorState
            else -> {
                loaded.copy(
                    selectedPaymentMethod = method,
                    tutuWalletInfo = tutuWalletInfoBuilder.build(
                        paymentMethods = loaded.paymentMethods,
                        selectedPaymentMethod = method,
                        orderPrice = loaded.orderPriceAfterAppliedDiscount,
                    ),
                )
            }
        }
    }

    /**
     * Uses the discounted amount of a Default total when it is present, otherwise the total's
     * amount. For example, a Default total of 1000 discounted to 900 yields 900. With no loaded
     * price the value falls back to zero roubles.
     */
    fun reduceOrderPrice(
        state: PaymentMethodsState,
        orderPriceState: OrderPriceState,
    ): PaymentMethodsState = state.reduceLoaded { loaded ->
        val orderPriceAfterAppliedDiscount = orderPriceState
            .loaded
            ?.totalPriceState
            ?.let { totalPriceState ->
                (totalPriceState as? TotalPriceState.Default)
                    ?.discountedAmount
                    ?: totalPriceState.amount
            }
            ?: Price.zero(Price.CURRENCY_RUB)

        // Only the price and the wallet info change here; the methods, the selection and the hint
        // are kept.
        loaded.copy(
            tutuWalletInfo = tutuWalletInfoBuilder.build(
                paymentMethods = loaded.paymentMethods,
                selectedPaymentMethod = loaded.selectedPaymentMethod,
                orderPrice = orderPriceAfterAppliedDiscount,
            ),
            orderPriceAfterAppliedDiscount = orderPriceAfterAppliedDiscount,
        )
    }

    /**
     * Calls reduce only on a Loaded state; a state that is not Loaded, or a null returned by
     * reduce, both give the shared error state.
     */
    private inline fun PaymentMethodsState.reduceLoaded(
        reduce: (PaymentMethodsState.Loaded) -> PaymentMethodsState?,
    ): PaymentMethodsState = loaded?.let(reduce) ?: unknownErrorState
}
