/*
 * Builds the fixed view state for the payment-waiting screen from string resources.
 */
package ru.torbetra.wallet.solution.ui.payment_waiting.model.state.builder

import javax.inject.Inject
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.wallet.solution.R
import ru.torbetra.wallet.solution.ui.payment_waiting.model.state.PaymentWaitingViewState

/**
 * One instance per screen scope, created by injection with no dependencies.
 */
@ScreenScope
class PaymentWaitingViewStateBuilder @Inject constructor() {

    /**
     * Takes no input, so every call yields an equal state; each text is a resource reference that
     * the widget resolves later.
     */
    fun build() = PaymentWaitingViewState(
        screenTitle = TextResource(R.string.wlt_payment_waiting_toolbar_title),
        waitingTitle = TextResource(R.string.wlt_payment_waiting_title),
        waitingDescription = TextResource(R.string.wlt_payment_waiting_description),
        actionTitle = TextResource(R.string.wlt_payment_waiting_cancel_payment)
    )
}
