/*
 * Decides whether a wallet payment needs a top-up: only the TUTU_WALLET method is checked, and it
 * needs one when the wallet balance cannot cover the cart price. The price comes from the total
 * price state, and a balance that is missing or in another currency counts as not enough.
 */
package ru.torbetra.checkout.domain.base

import javax.inject.Inject

import kotlin.math.floor

import ru.torbetra.checkout.core.domain.models.base.Price
import ru.torbetra.checkout.core.domain.models.payment.PaymentMethod
import ru.torbetra.checkout.core.utils.CurrencyMatchException
import ru.torbetra.checkout.core.utils.minus
import ru.torbetra.checkout.ui.feature.order_price.state.TotalPriceState
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class TopUpChecker @Inject constructor() {

    operator fun invoke(
        paymentMethod: PaymentMethod,
        totalPriceState: TotalPriceState,
    ): Boolean {
        // Other payment methods never need a top-up.
        if (paymentMethod.type != PaymentMethod.Type.TUTU_WALLET) return false
        return !isBalanceEnough(paymentMethod, totalPriceState)
    }

    private fun isBalanceEnough(
        paymentMethod: PaymentMethod,
        totalPriceState: TotalPriceState
    ): Boolean {
        // Default state prefers the discounted amount when present, e.g. amount 1000 with
        // discounted 800 compares against 800.
        val cartPrice = when (totalPriceState) {
            is TotalPriceState.Default ->
                totalPriceState.discountedAmount ?: totalPriceState.amount
            is TotalPriceState.WithLocalPrice, is TotalPriceState.WithBookingPrice ->
                totalPriceState.amount
        }
        // A ruble price that floors below one, e.g. 0.99 to 0, needs no top-up.
        val isCartPriceLessThanOneRuble =
            cartPrice.currency == Price.CURRENCY_RUB && floor(cartPrice.amount) < 1
        // Balance 500 against cart 600 leaves -100, so the balance is not enough. A missing meta
        // or balance also counts as not enough.
        return isCartPriceLessThanOneRuble || paymentMethod.meta
            ?.balance
            ?.let {
                // A balance in another currency cannot be compared with the cart price
                try {
                    it.minus(cartPrice).amount >= 0
                } catch (e: CurrencyMatchException) {
                    false
                }
            }
            ?: false
    }
}
