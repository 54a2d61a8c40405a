/*
 * Routes the avia order screen's events for the enclosing solution. Outputs about external
 * targets, such as deeplinks, URLs, payment, errors, exit and rebooking, are mapped one to one
 * onto UserSpaceSolutionOutput and leave through the output handler. Manage-order,
 * online-registration and flight-info requests become navigation actions inside the solution.
 * Inputs are pushed back into the shared AviaOrderScreenIO.
 */
package ru.torbetra.user_space.presentation.order.avia

import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.user_space.presentation.order.avia.flight_info.AviaFlightInfoFragment
import ru.torbetra.user_space.presentation.order.avia.manage_order.AviaManageOrderFragment
import ru.torbetra.user_space.presentation.order.avia.online_registration.AviaOnlineRegistrationFragment
import ru.torbetra.user_space.solution.UserSpaceSolutionCoordinatorDelegate
import ru.torbetra.user_space.solution.UserSpaceSolutionOutput
import ru.torbetra.user_space.ui.R

@SolutionScope
class AviaOrderCoordinatorDelegate @Inject constructor(
    private val io: AviaOrderScreenIO
) : UserSpaceSolutionCoordinatorDelegate<AviaOrderScreenInput, AviaOrderScreenOutput>(io) {

    /**
     * Both navigator and solutionOutputHandler may be null, and every branch uses a safe call, so
     * an event whose target is null is dropped with no error or fallback.
     */
    override fun handleOutput(
        event: AviaOrderScreenOutput,
        navigator: Solution.Navigator?,
        solutionOutputHandler: ((UserSpaceSolutionOutput) -> Unit)?
    ) {
        when (event) {
            // Back does not pop a navigation entry here; it ends the whole solution via OnExit.
            AviaOrderScreenOutput.Back -> solutionOutputHandler?.invoke(UserSpaceSolutionOutput.OnExit)
            is AviaOrderScreenOutput.OpenDeeplink -> {
                solutionOutputHandler?.invoke(UserSpaceSolutionOutput.OpenDeeplink(event.value))
            }

            is AviaOrderScreenOutput.OpenUrl -> {
                solutionOutputHandler?.invoke(UserSpaceSolutionOutput.OpenUrl(event.value))
            }

            is AviaOrderScreenOutput.GetOrderUnknownError -> {
                solutionOutputHandler?.invoke(UserSpaceSolutionOutput.AviaGetOrderUnknownError(event.orderIdValue))
            }

            is AviaOrderScreenOutput.OpenManageOrderScreen -> {
                // Each in-solution target pairs a navigation action id from the UI module's R with
                // an argument bundle built by the destination fragment's own createArgs from the
                // event's value.
                navigator?.navigateSafe(
                    R.id.action_avia_order_to_manage_order_fragment,
                    AviaManageOrderFragment.createArgs(event.model)
                )
            }

            is AviaOrderScreenOutput.OpenOnlineRegistrationScreen -> {
                navigator?.navigateSafe(
                    R.id.action_avia_order_to_online_registration_fragment,
                    AviaOnlineRegistrationFragment.createArgs(event.model)
                )
            }

            is AviaOrderScreenOutput.OpenPaymentScreen -> {
                solutionOutputHandler?.invoke(UserSpaceSolutionOutput.OpenPaymentScreen(event.paymentLink))
            }

            AviaOrderScreenOutput.OnBubbleNewOrderClick -> {
                solutionOutputHandler?.invoke(UserSpaceSolutionOutput.OnBubbleNewOrderClick)
            }

            AviaOrderScreenOutput.OnCardBookAgainClick -> {
                solutionOutputHandler?.invoke(UserSpaceSolutionOutput.OnAviaCardBookAgainClick)
            }

            is AviaOrderScreenOutput.OpenFlightInfoScreen -> {
                navigator?.navigateSafe(
                    R.id.action_avia_order_to_flight_info_fragment,
                    AviaFlightInfoFragment.createArgs(event.model)
                )
            }
        }
    }

    /**
     * Input is delivered asynchronously in ioHandlerScope, so this returns before io.input runs
     * and the caller gets no result or error back.
     */
    override fun handleInput(event: AviaOrderScreenInput) {
        ioHandlerScope.launch {
            io.input(event)
        }
    }
}
