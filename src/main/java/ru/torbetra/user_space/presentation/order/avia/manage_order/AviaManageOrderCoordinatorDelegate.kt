/*
 * Routes events from the manage-order screen back to the parent avia order screen. Each output
 * first steps the navigator back, then becomes the matching AviaOrderScreenInput, keeping the
 * event's value, and is sent to the injected AviaOrderScreenIO in a coroutine on the inherited
 * ioHandlerScope.
 */
package ru.torbetra.user_space.presentation.order.avia.manage_order

import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.user_space.presentation.order.avia.AviaOrderScreenIO
import ru.torbetra.user_space.presentation.order.avia.AviaOrderScreenInput
import ru.torbetra.user_space.solution.UserSpaceSolutionCoordinatorDelegate
import ru.torbetra.user_space.solution.UserSpaceSolutionOutput

@SolutionScope
class AviaManageOrderCoordinatorDelegate @Inject constructor(
    io: AviaManageOrderScreenIO,
    private val aviaOrderScreenIO: AviaOrderScreenIO,
) : UserSpaceSolutionCoordinatorDelegate<Unit, AviaManageOrderScreenOutput>(io) {

    override fun handleOutput(
        event: AviaManageOrderScreenOutput,
        navigator: Solution.Navigator?,
        solutionOutputHandler: ((UserSpaceSolutionOutput) -> Unit)?,
    ) {
        // Runs for every event before the input is dispatched. With a null navigator there is no
        // back step, but the input is still sent.
        navigator?.back()
        when (event) {
            // A plain close carries no value, while the three button events below forward
            // event.value unchanged.
            AviaManageOrderScreenOutput.OnBack -> ioHandlerScope.launch {
                aviaOrderScreenIO.input(AviaOrderScreenInput.OnManageOrderScreenCloseClick)
            }

            is AviaManageOrderScreenOutput.OnRefundButtonClick -> ioHandlerScope.launch {
                aviaOrderScreenIO.input(AviaOrderScreenInput.OnManageOrderScreenRefundClick(event.url))
            }

            is AviaManageOrderScreenOutput.OnExchangeButtonClick -> ioHandlerScope.launch {
                aviaOrderScreenIO.input(AviaOrderScreenInput.OnManageOrderScreenExchangeClick(event.url))
            }

            is AviaManageOrderScreenOutput.OnModifyButtonClick -> ioHandlerScope.launch {
                aviaOrderScreenIO.input(AviaOrderScreenInput.OnManageOrderScreenModifyClick(event.url))
            }
        }
    }
}
