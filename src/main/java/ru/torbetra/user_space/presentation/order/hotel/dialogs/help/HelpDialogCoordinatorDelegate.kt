/*
 * Forwards contact clicks from the help dialog to the hotel order screen. Each HelpDialogOutput
 * event becomes the matching HotelOrderScreenInput, carrying the same contact place, and is sent
 * through HotelOrderScreenIO.
 */
package ru.torbetra.user_space.presentation.order.hotel.dialogs.help

import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.user_space.presentation.order.hotel.HotelOrderScreenIO
import ru.torbetra.user_space.presentation.order.hotel.HotelOrderScreenInput
import ru.torbetra.user_space.solution.UserSpaceSolutionCoordinatorDelegate
import ru.torbetra.user_space.solution.UserSpaceSolutionOutput

@SolutionScope
class HelpDialogCoordinatorDelegate @Inject constructor(
    io: HelpDialogIO,
    private val hotelOrderScreenIO: HotelOrderScreenIO
) : UserSpaceSolutionCoordinatorDelegate<Unit, HelpDialogOutput>(io) {
    override fun handleOutput(
        event: HelpDialogOutput,
        navigator: Solution.Navigator?,
        solutionOutputHandler: ((UserSpaceSolutionOutput) -> Unit)?
    ) {
        // This when is exhaustive over the sealed HelpDialogOutput. A new event type therefore
        // fails to compile here until it gets a branch.
        when (event) {
            is HelpDialogOutput.OnPhoneClicked -> {
                // The input is sent from a coroutine launched on ioHandlerScope. handleOutput can
                // therefore return before the order screen receives the click.
                ioHandlerScope.launch {
                    hotelOrderScreenIO.input(HotelOrderScreenInput.OnPhoneClick(event.contactsPlace))
                }
            }
            is HelpDialogOutput.OnEmailClicked -> {
                ioHandlerScope.launch {
                    hotelOrderScreenIO.input(HotelOrderScreenInput.OnEmailClick(event.contactsPlace))
                }
            }
        }
    }
}
