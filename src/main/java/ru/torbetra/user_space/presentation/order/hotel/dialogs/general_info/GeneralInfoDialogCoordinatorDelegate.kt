/*
 * Forwards events from the general-info dialog to the hotel order screen. Each
 * GeneralInfoDialogOutput maps one-to-one onto a HotelOrderScreenInput, which is pushed through
 * HotelOrderScreenIO. Both IO objects are solution-scoped, so the dialog and the screen resolve
 * the same instances within a solution.
 */
package ru.torbetra.user_space.presentation.order.hotel.dialogs.general_info

import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.user_space.presentation.order.hotel.HotelOrderScreenIO
import ru.torbetra.user_space.presentation.order.hotel.HotelOrderScreenInput
import ru.torbetra.user_space.solution.UserSpaceSolutionCoordinatorDelegate
import ru.torbetra.user_space.solution.UserSpaceSolutionOutput

@SolutionScope
class GeneralInfoDialogCoordinatorDelegate @Inject constructor(
    io: GeneralInfoDialogIO,
    private val hotelOrderScreenIO: HotelOrderScreenIO,
) : UserSpaceSolutionCoordinatorDelegate<Unit, GeneralInfoDialogOutput>(io) {

    override fun handleOutput(
        event: GeneralInfoDialogOutput,
        navigator: Solution.Navigator?,
        solutionOutputHandler: ((UserSpaceSolutionOutput) -> Unit)?
    ) {
        // The when covers every case of the sealed interface, so a new output variant stops this
        // compiling until it is mapped here. Each input is sent from a coroutine on
        // ioHandlerScope, so handleOutput may return before the screen receives it.
        when (event) {
            is GeneralInfoDialogOutput.OnPhoneClicked -> ioHandlerScope.launch {
                hotelOrderScreenIO.input(HotelOrderScreenInput.OnPhoneClick(event.contactsPlace))
            }
            is GeneralInfoDialogOutput.OnEmailClicked -> ioHandlerScope.launch {
                hotelOrderScreenIO.input(HotelOrderScreenInput.OnEmailClick(event.contactsPlace))
            }
            // OnRefundConditionsClose is a singleton object, so it is matched by equality instead
            // of is; it carries no data.
            GeneralInfoDialogOutput.OnRefundConditionsClose -> ioHandlerScope.launch {
                hotelOrderScreenIO.input(
                    HotelOrderScreenInput.OnRefundConditionsCloseClick
                )
            }
        }
    }
}
