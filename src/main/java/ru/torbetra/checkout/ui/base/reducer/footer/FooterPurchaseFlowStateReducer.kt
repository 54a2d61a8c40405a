/*
 * Picks the footer's purchase flow from the selected payment option: paying now maps to Payment,
 * and automatic later payment maps to Booking.
 */
package ru.torbetra.checkout.ui.base.reducer.footer

import javax.inject.Inject

import ru.torbetra.checkout.ui.base.model.state.PurchaseFlowState
import ru.torbetra.checkout.ui.feature.payment_option.state.PaymentOption
import ru.torbetra.checkout.ui.feature.payment_option.state.PaymentOptionFeatureState
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class FooterPurchaseFlowStateReducer @Inject constructor() {

    fun reduce(
        state: PurchaseFlowState,
        paymentOptionFeatureState: PaymentOptionFeatureState?,
    ): PurchaseFlowState {
        return when (paymentOptionFeatureState?.selectedPaymentOption?.type) {
            PaymentOption.Type.PAY_NOW -> PurchaseFlowState.Payment
            PaymentOption.Type.AUTO_PAY_LATER -> PurchaseFlowState.Booking
            // With no feature state or no selected option, the given state is returned unchanged,
            // so an earlier choice stays in effect.
            null -> state
        }
    }
}
