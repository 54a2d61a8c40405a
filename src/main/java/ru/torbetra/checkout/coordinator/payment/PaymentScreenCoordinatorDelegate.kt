/*
 * Coordinates the payment screen inside the checkout solution by linking three channels: outputs
 * from the payment screen, outputs from the embedded payment solution, and inputs to sibling
 * screens. handleScreenOutput handles screen outputs in one of three ways: it forwards a wallet
 * top-up to the payment solution, navigates to the success or fail screen, or notifies the
 * originating screen and goes back. onCreate starts collecting payment solution outputs, and
 * handlePaymentSolutionOutput turns them into payment screen inputs. The bank link is the
 * exception and goes to the solution-level handler instead. The collecting job is the only mutable
 * state, and each onCreate call replaces it.
 */
package ru.torbetra.checkout.coordinator.payment

import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.torbetra.checkout.coordinator.CheckoutSolutionCoordinatorScope
import ru.torbetra.checkout.coordinator.base.BaseScreenCoordinatorDelegate
import ru.torbetra.checkout.di.payment_fail.PaymentFailScreenConfig
import ru.torbetra.checkout.di.payment_success.PaymentSuccessScreenConfig
import ru.torbetra.checkout.payment.solution.CheckoutPaymentSolutionIO
import ru.torbetra.checkout.payment.solution.CheckoutPaymentSolutionInput
import ru.torbetra.checkout.payment.solution.CheckoutPaymentSolutionOutput
import ru.torbetra.checkout.solution.CheckoutSolutionConfig
import ru.torbetra.checkout.solution.CheckoutSolutionOutput
import ru.torbetra.checkout.solution.R
import ru.torbetra.checkout.ui.base.model.VisibleSource
import ru.torbetra.checkout.ui.confirm.ConfirmScreenInput
import ru.torbetra.checkout.ui.confirm.ConfirmScreenOutput
import ru.torbetra.checkout.ui.payment.PaymentScreenInput
import ru.torbetra.checkout.ui.payment.PaymentScreenOutput
import ru.torbetra.checkout.ui.payment_fail.PaymentFailFragment
import ru.torbetra.checkout.ui.payment_success.PaymentSuccessFragment
import ru.torbetra.checkout.ui.voyagers.VoyagersScreenInput
import ru.torbetra.checkout.ui.voyagers.VoyagersScreenOutput
import ru.torbetra.core.solution.SolutionScreenInputOutput
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.solution.provider.DispatchersProvider

@SolutionScope
internal class PaymentScreenCoordinatorDelegate @Inject constructor(
    private val inputOutput: SolutionScreenInputOutput<PaymentScreenInput, PaymentScreenOutput>,
    private val dispatcherProvider: DispatchersProvider,
    private val solutionConfig: CheckoutSolutionConfig,
    private val voyagersScreenInputOutput: SolutionScreenInputOutput<VoyagersScreenInput, VoyagersScreenOutput>,
    private val confirmScreenInputOutput: SolutionScreenInputOutput<ConfirmScreenInput, ConfirmScreenOutput>,
    private val paymentSolutionInputOutput: CheckoutPaymentSolutionIO,
) : BaseScreenCoordinatorDelegate<PaymentScreenInput, PaymentScreenOutput>(
    inputOutput,
    dispatcherProvider
) {

    /**
     * Holds the single live collector of the payment solution output flow. It is null until the
     * first onCreate and is kept so a later onCreate can cancel it. Without that, a second
     * collector would run alongside and deliver each output twice.
     */
    private var paymentSolutionOutputHandlerJob: Job? = null

    override fun onCreate(
        navigator: Solution.Navigator,
        solutionOutputHandler: (CheckoutSolutionOutput) -> Unit,
    ) {
        super.onCreate(navigator, solutionOutputHandler)

        // Restart collection of the payment solution output on every creation
        paymentSolutionOutputHandlerJob?.cancel()
        // Collection runs on the main dispatcher in the coordinator scope rather than a screen
        // lifecycle, so it lasts until cancelled above. Each output is handled with the
        // solutionOutputHandler captured from the latest onCreate call.
        paymentSolutionOutputHandlerJob = CheckoutSolutionCoordinatorScope.launch(dispatcherProvider.main) {
            paymentSolutionInputOutput.outputFlow.collect {
                handlePaymentSolutionOutput(it, solutionOutputHandler)
            }
        }
    }

    override fun handleScreenOutput(
        screenOutput: PaymentScreenOutput,
        solutionNavigator: Solution.Navigator,
        solutionOutputHandler: (CheckoutSolutionOutput) -> Unit
    ) {
        when (screenOutput) {
            PaymentScreenOutput.OnWalletTopUpSuccess -> {
                // The input call runs in a coroutine launched on the main dispatcher rather than
                // directly, so this branch returns at once and the forwarding finishes
                // asynchronously.
                CheckoutSolutionCoordinatorScope.launch(dispatcherProvider.main) {
                    paymentSolutionInputOutput.input(
                        CheckoutPaymentSolutionInput.OnWalletTopUpSuccess
                    )
                }
            }
            is PaymentScreenOutput.OnShowSuccess -> {
                // The success notification comes from the optional mpt config. When that config is
                // null, the success screen gets a null notification.
                solutionNavigator.navigateSafe(
                    R.id.action_payment_to_payment_success,
                    PaymentSuccessFragment.createArgs(
                        PaymentSuccessScreenConfig(
                            purchaseFlow = screenOutput.purchaseFlow,
                            fromScreenForPayment = screenOutput.fromScreenForPayment,
                            mtpNotification = solutionConfig.mptConfig?.successNotification
                        )
                    )
                )
            }
            is PaymentScreenOutput.OnShowFail -> {
                solutionNavigator.navigateSafe(
                    R.id.action_payment_to_payment_fail,
                    PaymentFailFragment.createArgs(
                        PaymentFailScreenConfig.Payment(
                            fromScreenForPayment = screenOutput.fromScreenForPayment,
                            purchaseFlow = screenOutput.purchaseFlow
                        )
                    )
                )
            }
            is PaymentScreenOutput.OnClose -> {
                // Before going back, the screen that opened payment is told the user returned.
                // Only voyagers and confirm are accepted as origins.
                when (val screen = screenOutput.fromScreenForPayment) {
                    VisibleSource.Screen.VOYAGERS ->
                        voyagersScreenInputOutput.input(VoyagersScreenInput.OnReturnFromPayment)
                    VisibleSource.Screen.CONFIRM ->
                        confirmScreenInputOutput.input(ConfirmScreenInput.OnReturnFromPayment)
                    VisibleSource.Screen.CART,
                    VisibleSource.Screen.PAYMENT,
                    VisibleSource.Screen.PAYMENT_SUCCESS,
                    VisibleSource.Screen.PAYMENT_FAIL -> {
                        // Any other origin throws IllegalStateException. The back navigation below
                        // is then skipped and the exception reaches the caller.
                        error("Impossible to go to payment screen from $screen")
                    }
                }
                solutionNavigator.back()
            }
        }
    }

    /**
     * Maps each payment solution output one-to-one onto a payment screen input, except the bank
     * link. When called from the collector started in onCreate, it runs on the main dispatcher.
     */
    fun handlePaymentSolutionOutput(
        output: CheckoutPaymentSolutionOutput,
        solutionOutputHandler: (CheckoutSolutionOutput) -> Unit,
    ) {
        when (output) {
            is CheckoutPaymentSolutionOutput.OnOpenBank -> {
                // The bank URL is the one output sent up to the solution-level handler rather than
                // to the payment screen.
                solutionOutputHandler(CheckoutSolutionOutput.OnOpenBank(output.deeplink))
            }
            CheckoutPaymentSolutionOutput.OnPaymentWaitingStarted -> {
                inputOutput.input(PaymentScreenInput.OnPaymentWaitingStarted)
            }
            CheckoutPaymentSolutionOutput.OnShowSuccess -> {
                inputOutput.input(PaymentScreenInput.OnShowSuccess)
            }
            CheckoutPaymentSolutionOutput.OnShowFail -> {
                inputOutput.input(PaymentScreenInput.OnShowFail)
            }
            CheckoutPaymentSolutionOutput.OnClose -> {
                inputOutput.input(PaymentScreenInput.OnClosed)
            }
        }
    }
}
