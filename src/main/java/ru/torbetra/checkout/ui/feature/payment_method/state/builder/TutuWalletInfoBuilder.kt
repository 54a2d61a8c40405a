/*
 * Works out the wallet cashback block for the payment screen from the offered methods, the current
 * selection and the order price. It looks only at the first method of the wallet type. If no such
 * method is offered, or that method has no cashback meta, the result is null. Point counts come
 * from CashbackPointsCalculator, so they follow whatever price the caller passes in.
 */
package ru.torbetra.checkout.ui.feature.payment_method.state.builder

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.base.Price
import ru.torbetra.checkout.core.domain.models.payment.PaymentMethod
import ru.torbetra.checkout.ui.feature.payment_method.state.PaymentMethodsState
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class TutuWalletInfoBuilder @Inject constructor(
    private val cashbackPointsCalculator: CashbackPointsCalculator,
) {

    fun build(
        paymentMethods: List<PaymentMethod>,
        selectedPaymentMethod: PaymentMethod,
        orderPrice: Price,
    ): PaymentMethodsState.Loaded.TutuWalletInfo? = paymentMethods
        .firstOrNull { it.type == PaymentMethod.Type.TUTU_WALLET }
        ?.let { tutuWallet ->
            tutuWallet
                .meta
                ?.cashback
                ?.let {
                    // Points are shown only when the wallet itself is selected, otherwise a suggestion
                    if (selectedPaymentMethod == tutuWallet) {
                        // Points are worked out on every call, so callers must rebuild this
                        // whenever the price or the selection changes, as the reducer does.
                        PaymentMethodsState.Loaded.TutuWalletInfo.CashbackPoints(
                            value = cashbackPointsCalculator.calculate(
                                cashback = it,
                                price = orderPrice,
                            ),
                        )
                    } else {
                        // Carries the raw cashback meta instead of computed points, so the price
                        // plays no part in this branch.
                        PaymentMethodsState.Loaded.TutuWalletInfo.CashbackSuggest(it)
                    }
                }
        }
}
