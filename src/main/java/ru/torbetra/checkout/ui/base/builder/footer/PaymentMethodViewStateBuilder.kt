/*
 * Builds the footer payment method block from an already loaded methods state. The title depends
 * only on the purchase flow, and the layout depends on how many methods are offered. With more
 * than one method, the item list, wallet info and hint each come from their own builder. Otherwise
 * a fixed single-card view is returned.
 */
package ru.torbetra.checkout.ui.base.builder.footer

import javax.inject.Inject
import ru.torbetra.checkout.solution.R
import ru.torbetra.checkout.ui.base.builder.PaymentMethodItemsBuilder
import ru.torbetra.checkout.ui.base.model.state.PurchaseFlowState
import ru.torbetra.checkout.ui.base.model.state.footer.PaymentMethodsViewState
import ru.torbetra.checkout.ui.feature.payment_method.state.PaymentMethodsState
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.kite.icons.Icons

@ScreenScope
internal class PaymentMethodViewStateBuilder @Inject constructor(
    private val paymentMethodItemsBuilder: PaymentMethodItemsBuilder,
    private val tutuWalletInfoBuilder: TutuWalletInfoBuilder,
    private val hintBuilder: PaymentMethodsHintBuilder,
) {

    fun build(
        paymentMethodsState: PaymentMethodsState.Loaded,
        purchaseFlow: PurchaseFlowState,
    ): PaymentMethodsViewState {
        // `it` is the flow title, shared by both branches below.
        return formatTitle(purchaseFlow).let {
            val paymentMethods = paymentMethodsState.paymentMethods
            // Zero or one method both take the else branch. That branch always shows the bank card
            // icon and card label without reading the list or the selection, and it drops any
            // wallet info or hint.
            if (paymentMethods.size > 1) {
                val items = paymentMethodItemsBuilder.build(paymentMethods, paymentMethodsState.selectedPaymentMethod)
                // Optional parts stay null when the state has none, so they are omitted rather
                // than built empty.
                val tutuWalletInfo = paymentMethodsState.tutuWalletInfo?.let { tutuWalletInfoBuilder.build(it) }
                val hint = paymentMethodsState.hint?.let { hintBuilder.build(it) }
                PaymentMethodsViewState.MultipleMethods(it, items, tutuWalletInfo, hint)
            } else {
                PaymentMethodsViewState.SingleMethod(it, Icons.bank_card, TextResource(R.string.cosn_base_footer_payment_method_card))
            }
        }
    }

    private fun formatTitle(purchaseFlow: PurchaseFlowState) =
        when (purchaseFlow) {
            is PurchaseFlowState.Payment,
            is PurchaseFlowState.Booking,
            is PurchaseFlowState.BookingOrPayment -> R.string.cosn_base_footer_payment_method_title
            is PurchaseFlowState.PaymentOnSpot -> R.string.cosn_base_footer_booking_method_title
        }.let {
            TextResource(it)
        }
}
