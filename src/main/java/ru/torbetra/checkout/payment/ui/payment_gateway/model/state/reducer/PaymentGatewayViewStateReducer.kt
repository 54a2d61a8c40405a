/*
 * Marks a state as loaded. Content is copied with its status set to LOADED, keeping the URL, title
 * and flags as they were.
 */
package ru.torbetra.checkout.payment.ui.payment_gateway.model.state.reducer

import javax.inject.Inject

import ru.torbetra.checkout.payment.ui.payment_gateway.model.state.PaymentGatewayViewState
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class PaymentGatewayViewStateReducer @Inject constructor() {

    fun reduceLoaded(state: PaymentGatewayViewState): PaymentGatewayViewState {
        return when (state) {
            is PaymentGatewayViewState.Content -> state.copy(
                contentStatus = PaymentGatewayViewState.Content.Status.LOADED
            )

            is PaymentGatewayViewState.Error -> state
        }
    }
}
