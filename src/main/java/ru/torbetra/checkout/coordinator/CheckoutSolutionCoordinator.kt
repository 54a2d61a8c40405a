/*
 * Routes checkout inputs to the matching screen delegates and drives their lifecycle. Construction
 * immediately passes the initial offer pack parameters to the cart delegate. Later, once the host
 * has set navigator and onOutput, onCreate hands them to each delegate in list order, and
 * onDestroy tears the delegates down in that same order. External inputs are turned into
 * screen-specific inputs: cart creation, voyager data selection and wallet events, the last mapped
 * to payment screen inputs by a private extension.
 */
package ru.torbetra.checkout.coordinator

import javax.inject.Inject
import ru.torbetra.checkout.coordinator.avia_seat_selection.AviaSeatOccupiedCoordinatorDelegate
import ru.torbetra.checkout.coordinator.avia_seat_selection.AviaSeatScreenCoordinatorDelegate
import ru.torbetra.checkout.coordinator.base.BaseScreenCoordinatorDelegate
import ru.torbetra.checkout.coordinator.cart.CartScreenCoordinatorDelegate
import ru.torbetra.checkout.coordinator.check_in_time_picker.CheckInTimePickerScreenCoordinatorDelegate
import ru.torbetra.checkout.coordinator.confirm.ConfirmScreenCoordinatorDelegate
import ru.torbetra.checkout.coordinator.detailed_info.DetailedInfoScreenCoordinatorDelegate
import ru.torbetra.checkout.coordinator.info_details.InfoDetailsScreenCoordinatorDelegate
import ru.torbetra.checkout.coordinator.mtp_notification.MtpNotificationScreenCoordinatorDelegate
import ru.torbetra.checkout.coordinator.payment.PaymentScreenCoordinatorDelegate
import ru.torbetra.checkout.coordinator.payment_fail.PaymentFailScreenCoordinatorDelegate
import ru.torbetra.checkout.coordinator.payment_success.PaymentSuccessScreenCoordinatorDelegate
import ru.torbetra.checkout.coordinator.selection.SelectionScreenCoordinatorDelegate
import ru.torbetra.checkout.coordinator.voyagers.VoyagersScreenCoordinatorDelegate
import ru.torbetra.checkout.solution.CheckoutSolutionConfig
import ru.torbetra.checkout.solution.CheckoutSolutionInput
import ru.torbetra.checkout.solution.CheckoutSolutionOutput
import ru.torbetra.checkout.ui.cart.CartScreenInput
import ru.torbetra.checkout.ui.payment.PaymentScreenInput
import ru.torbetra.checkout.ui.voyagers.VoyagersScreenInput
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope

/**
 * Координирует делегаты экранов чекаута.
 */
@SolutionScope
internal class CheckoutSolutionCoordinator @Inject constructor(
    initialConfig: CheckoutSolutionConfig,
    confirmScreenCoordinatorDelegate: ConfirmScreenCoordinatorDelegate,
    checkInTimePickerScreenCoordinatorDelegate: CheckInTimePickerScreenCoordinatorDelegate,
    paymentSuccessScreenCoordinatorDelegate: PaymentSuccessScreenCoordinatorDelegate,
    paymentFailScreenCoordinatorDelegate: PaymentFailScreenCoordinatorDelegate,
    selectionScreenCoordinatorDelegate: SelectionScreenCoordinatorDelegate,
    infoDetailsScreenCoordinatorDelegate: InfoDetailsScreenCoordinatorDelegate,
    detailedInfoScreenCoordinatorDelegate: DetailedInfoScreenCoordinatorDelegate,
    private val cartScreenCoordinatorDelegate: CartScreenCoordinatorDelegate,
    private val voyagersScreenCoordinatorDelegate: VoyagersScreenCoordinatorDelegate,
    private val paymentScreenCoordinatorDelegate: PaymentScreenCoordinatorDelegate,
    mtpNotificationScreenCoordinatorDelegate: MtpNotificationScreenCoordinatorDelegate,
    aviaSeatScreenCoordinatorDelegate: AviaSeatScreenCoordinatorDelegate,
    aviaSeatOccupiedCoordinatorDelegate: AviaSeatOccupiedCoordinatorDelegate
) : Solution.Coordinator<CheckoutSolutionInput, CheckoutSolutionOutput> {

    /**
     * Must be set by the host before onCreate; while it is null, onCreate creates no delegates.
     */
    override var navigator: Solution.Navigator? = null
    /**
     * Output callback passed to the Base delegates in onCreate; like navigator, it must be set
     * before onCreate.
     */
    override var onOutput: ((CheckoutSolutionOutput) -> Unit)? = null

    /**
     * onCreate and onDestroy visit the delegates in this order, cart first. The cart, voyagers and
     * payment delegates also receive inputs, which is why they are kept as properties.
     */
    private val screenCoordinatorDelegates = listOf(
        cartScreenCoordinatorDelegate,
        voyagersScreenCoordinatorDelegate,
        confirmScreenCoordinatorDelegate,
        checkInTimePickerScreenCoordinatorDelegate,
        paymentScreenCoordinatorDelegate,
        paymentSuccessScreenCoordinatorDelegate,
        paymentFailScreenCoordinatorDelegate,
        selectionScreenCoordinatorDelegate,
        infoDetailsScreenCoordinatorDelegate,
        detailedInfoScreenCoordinatorDelegate,
        mtpNotificationScreenCoordinatorDelegate,
        aviaSeatScreenCoordinatorDelegate,
        aviaSeatOccupiedCoordinatorDelegate
    )

    init {
        // Runs during construction, before navigator, onOutput or any delegate onCreate exist. The
        // cart delegate therefore gets OnCreateCart ahead of its own onCreate.
        onInput(CheckoutSolutionInput.OnCreateCart(initialConfig.offerPackParams))
    }

    override fun onCreate() {
        // Either early return skips creating every delegate and raises no error.
        val navigator = navigator ?: return
        val onOutput = onOutput ?: return

        // Base delegates get the navigator and output callback, and the avia seat delegate gets a
        // call with no arguments. A delegate matching neither type is skipped. Base is checked
        // first, so a delegate of both types gets only the Base call.
        screenCoordinatorDelegates.forEach { delegate ->
            when (delegate) {
                is BaseScreenCoordinatorDelegate<*, *> -> delegate.onCreate(navigator, onOutput)
                is AviaSeatScreenCoordinatorDelegate -> delegate.onCreate()
            }
        }
    }

    override fun onDestroy() {
        // Unlike onCreate, this does not depend on navigator or onOutput, so delegates are
        // destroyed even if their creation was skipped.
        screenCoordinatorDelegates.forEach { delegate ->
            when (delegate) {
                is BaseScreenCoordinatorDelegate<*, *> -> delegate.onDestroy()
                is AviaSeatScreenCoordinatorDelegate -> delegate.onDestroy()
            }
        }
    }

    /**
     * Does nothing; delegate teardown happens only in onDestroy.
     */
    override fun onClear() {}

    override fun onInput(input: CheckoutSolutionInput) {
        // Each input kind reaches exactly one delegate. For example, OnVoyagerDataSelected copies
        // its index and voyager into the voyagers screen input unchanged.
        when (input) {
            is CheckoutSolutionInput.OnCreateCart ->
                cartScreenCoordinatorDelegate.onInput(
                    CartScreenInput.OnCreateCart(input.offerPackParams)
                )

            is CheckoutSolutionInput.OnVoyagerDataSelected ->
                voyagersScreenCoordinatorDelegate.onInput(
                    VoyagersScreenInput.OnVoyagerDataSelected(
                        voyagerDataItemIndex = input.voyagerDataItemIndex,
                        voyager = input.voyager
                    )
                )

            is CheckoutSolutionInput.OnTutuWalletInput ->
                paymentScreenCoordinatorDelegate.onInput(input.toPaymentScreenInput())
        }
    }

    /**
     * Because the when is used as an expression, it must cover every wallet input, so a new
     * variant will not compile until it is mapped here.
     */
    private fun CheckoutSolutionInput.OnTutuWalletInput.toPaymentScreenInput(): PaymentScreenInput =
        when (this) {
            CheckoutSolutionInput.OnTutuWalletInput.OnClosed -> PaymentScreenInput.OnClosed
            CheckoutSolutionInput.OnTutuWalletInput.OnPaymentWaitingStarted -> PaymentScreenInput.OnPaymentWaitingStarted

            // A canceled authorization and a failed top-up both lead to the same fail input on the
            // payment screen.
            CheckoutSolutionInput.OnTutuWalletInput.OnAuthCanceled,
            CheckoutSolutionInput.OnTutuWalletInput.OnTopUpFinished.ERROR,
                -> PaymentScreenInput.OnShowFail

            // Only a successful top-up produces OnWalletTopUpSuccess.
            CheckoutSolutionInput.OnTutuWalletInput.OnTopUpFinished.SUCCESS -> PaymentScreenInput.OnWalletTopUpSuccess
        }
}
