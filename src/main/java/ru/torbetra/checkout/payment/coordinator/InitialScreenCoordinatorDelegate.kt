/*
 * Turns the initial screen's only output, a request to process a payment, into navigation to the
 * screen that fits the payment kind. The base delegate is built from screenIO, and
 * handleScreenOutput is called with a navigator and an output handler. Only the navigator is used
 * here, so this delegate never emits a solution output itself. All routing choices live in the
 * navigateToPayment extension.
 */
package ru.torbetra.checkout.payment.coordinator

import javax.inject.Inject

import kotlin.Unit

import ru.torbetra.checkout.payment.di.payment_gateway.PaymentGatewayScreenConfig
import ru.torbetra.checkout.payment.di.payment_waiting.PaymentWaitingScreenConfig
import ru.torbetra.checkout.payment.di.sbp_banks.SbpBanksScreenConfig
import ru.torbetra.checkout.payment.di.wallet.WalletScreenConfig
import ru.torbetra.checkout.payment.domain.base.PaymentData
import ru.torbetra.checkout.payment.navigation.CheckoutPaymentSolutionRoute
import ru.torbetra.checkout.payment.solution.CheckoutPaymentSolutionOutput
import ru.torbetra.checkout.payment.ui.initial.intent.InitialScreenIO
import ru.torbetra.checkout.payment.ui.initial.intent.InitialScreenOutput
import ru.torbetra.foundation.solution.ComposableBaseScreenCoordinatorDelegate
import ru.torbetra.foundation.solution.ComposableSolution
import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
internal class InitialScreenCoordinatorDelegate @Inject constructor(
    screenIO: InitialScreenIO,
) : ComposableBaseScreenCoordinatorDelegate<Nothing, InitialScreenOutput, CheckoutPaymentSolutionOutput>(screenIO) {

    override fun handleScreenOutput(
        screenOutput: InitialScreenOutput,
        solutionNavigator: ComposableSolution.Navigator,
        solutionOutputHandler: (CheckoutPaymentSolutionOutput) -> Unit,
    ) {
        when (screenOutput) {
            is InitialScreenOutput.OnProcessPayment -> {
                // The PaymentData held by the output alone decides which route is opened.
                solutionNavigator.navigateToPayment(screenOutput.paymentData)
            }
        }
    }

    /**
     * Maps each PaymentData case to one route. Gateway and Native both open PaymentGateway with
     * the same invoice value and differ only in isNative. Sbp opens the bank list and Wallet opens
     * the wallet screen. For example, PaymentData.Native(x) becomes
     * PaymentGateway(PaymentGatewayScreenConfig(url = x, isNative = true)).
     */
    private fun ComposableSolution.Navigator.navigateToPayment(paymentData: PaymentData) =
        navigate(
            when (paymentData) {
                is PaymentData.Gateway -> CheckoutPaymentSolutionRoute.PaymentGateway(
                    PaymentGatewayScreenConfig(
                        url = paymentData.url.value,
                        isNative = false,
                    ),
                )

                is PaymentData.Native -> CheckoutPaymentSolutionRoute.PaymentGateway(
                    PaymentGatewayScreenConfig(
                        url = paymentData.url.value,
                        isNative = true,
                    ),
                )

                is PaymentData.Sbp -> CheckoutPaymentSolutionRoute.SbpBanks(
                    SbpBanksScreenConfig(paymentData.paymentId),
                )

                is PaymentData.Wallet -> CheckoutPaymentSolutionRoute.Wallet(
                    WalletScreenConfig(paymentData.flow),
                )

                // PaymentWaiting carries no data and always opens the waiting screen with the
                // SBP_PAYMENT config.
                PaymentData.PaymentWaiting -> CheckoutPaymentSolutionRoute.PaymentWaiting(PaymentWaitingScreenConfig.SBP_PAYMENT)
            },
        )
}
