/*
 * Drives the checkout payment flow by passing lifecycle calls to four per-screen delegates and
 * handling outside input itself. Both navigator and onOutput must be set before onCreate. If
 * either is null, onCreate returns early and no delegate is started. Delegates are visited in list
 * order on both create and destroy.
 */
package ru.torbetra.checkout.payment.coordinator

import javax.inject.Inject

import kotlin.Unit

import ru.torbetra.checkout.payment.di.payment_waiting.PaymentWaitingScreenConfig
import ru.torbetra.checkout.payment.navigation.CheckoutPaymentSolutionRoute
import ru.torbetra.checkout.payment.solution.CheckoutPaymentSolutionInput
import ru.torbetra.checkout.payment.solution.CheckoutPaymentSolutionOutput
import ru.torbetra.foundation.solution.ComposableBaseScreenCoordinatorDelegate
import ru.torbetra.foundation.solution.ComposableSolution
import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
internal class CheckoutPaymentSolutionCoordinator @Inject constructor(
    initialScreenCoordinatorDelegate: InitialScreenCoordinatorDelegate,
    paymentGatewayScreenCoordinatorDelegate: PaymentGatewayScreenCoordinatorDelegate,
    paymentWaitingScreenCoordinatorDelegate: PaymentWaitingScreenCoordinatorDelegate,
    sbpBanksScreenCoordinatorDelegate: SbpBanksScreenCoordinatorDelegate,
) : ComposableSolution.Coordinator<CheckoutPaymentSolutionInput, CheckoutPaymentSolutionOutput> {

    override var navigator: ComposableSolution.Navigator? = null
    override var onOutput: ((CheckoutPaymentSolutionOutput) -> Unit)? = null

    /**
     * Each delegate turns its own screen's output into navigation or a solution output. This list
     * sets the order in which onCreate and onDestroy reach them.
     */
    private val delegates = listOf<ComposableBaseScreenCoordinatorDelegate<*, *, CheckoutPaymentSolutionOutput>>(
        initialScreenCoordinatorDelegate,
        paymentGatewayScreenCoordinatorDelegate,
        paymentWaitingScreenCoordinatorDelegate,
        sbpBanksScreenCoordinatorDelegate,
    )

    override fun onCreate() {
        // The values are copied into non-null locals so every delegate receives the same navigator
        // and handler.
        val solutionNavigator = navigator ?: return
        val solutionOutputHandler = onOutput ?: return

        delegates.forEach {
            it.onCreate(solutionNavigator, solutionOutputHandler)
        }
    }

    override fun onInput(input: CheckoutPaymentSolutionInput) {
        when (input) {
            // A wallet top-up opens the waiting screen with WALLET_TOP_UP, whereas the initial
            // screen's PaymentWaiting data uses SBP_PAYMENT.
            CheckoutPaymentSolutionInput.OnWalletTopUpSuccess ->
                navigator?.navigate(
                    CheckoutPaymentSolutionRoute.PaymentWaiting(
                        config = PaymentWaitingScreenConfig.WALLET_TOP_UP,
                    ),
                )
        }
    }

    /**
     * This is not guarded by the null checks in onCreate, so every delegate is called whatever
     * onCreate did.
     */
    override fun onDestroy() {
        delegates.forEach { it.onDestroy() }
    }
}
