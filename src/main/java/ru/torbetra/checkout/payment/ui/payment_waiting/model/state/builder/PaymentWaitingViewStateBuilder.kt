/*
 * Builds the payment waiting screen's starting view state from the injected screen config. The
 * toolbar title and waiting description are chosen per config, while the waiting title and the
 * cancel button text stay the same for every config.
 */
package ru.torbetra.checkout.payment.ui.payment_waiting.model.state.builder

import javax.inject.Inject

import ru.torbetra.checkout.payment.R
import ru.torbetra.checkout.payment.di.payment_waiting.PaymentWaitingScreenConfig
import ru.torbetra.checkout.payment.ui.payment_waiting.model.state.PaymentWaitingViewState
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class PaymentWaitingViewStateBuilder @Inject constructor(
    private val config: PaymentWaitingScreenConfig
) {

    /**
     * Each call returns a new state that depends only on config, so repeated calls give equal data
     * class instances.
     */
    fun buildInitial() =
        PaymentWaitingViewState(
            toolbarTitle = TextResource(
                when(config) {
                    // The when is used as a value and has no else branch, so adding a
                    // PaymentWaitingScreenConfig entry will not compile until it is mapped here
                    // and in the description below.
                    PaymentWaitingScreenConfig.SBP_PAYMENT -> R.string.cpsn_payment_waiting_screen_title_sbp
                    PaymentWaitingScreenConfig.WALLET_TOP_UP -> R.string.cpsn_payment_waiting_screen_title_wallet
                }
            ),
            waitingTitle = TextResource(
                id = R.string.cpsn_payment_waiting_screen_waiting_title
            ),
            waitingDescription = TextResource(
                when(config) {
                    // Keep this mapping in step with the toolbar title above, so that each config
                    // entry gets its own title and description pair.
                    PaymentWaitingScreenConfig.SBP_PAYMENT -> R.string.cpsn_payment_waiting_screen_waiting_description_sbp
                    PaymentWaitingScreenConfig.WALLET_TOP_UP -> R.string.cpsn_payment_waiting_screen_waiting_description_wallet
                }
            ),
            cancelPaymentButtonTitle = TextResource(
                id = R.string.cpsn_payment_waiting_screen_cancel_payment_button_title
            )
        )
}
