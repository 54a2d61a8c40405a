/*
 * Turns output events from the cancellation-reasons screen into navigation. A back event pops one
 * screen, while a successful reason submission returns to the hotel order screen and asks it to
 * reload the order. The hotel order screen's IO is injected here so this delegate can send it that
 * input.
 */
package ru.torbetra.user_space.presentation.order.hotel.cancellation_reasons

import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.user_space.presentation.order.hotel.HotelOrderScreenIO
import ru.torbetra.user_space.presentation.order.hotel.HotelOrderScreenInput
import ru.torbetra.user_space.solution.UserSpaceSolutionCoordinatorDelegate
import ru.torbetra.user_space.solution.UserSpaceSolutionOutput
import ru.torbetra.user_space.ui.R

@SolutionScope
class HotelCancellationReasonsCoordinatorDelegate @Inject constructor(
    io: HotelCancellationReasonsScreenIO,
    private val hotelOrderScreenIO: HotelOrderScreenIO,
) : UserSpaceSolutionCoordinatorDelegate<Unit, HotelCancellationReasonsScreenOutput>(io) {

    override fun handleOutput(
        event: HotelCancellationReasonsScreenOutput,
        navigator: Solution.Navigator?,
        solutionOutputHandler: ((UserSpaceSolutionOutput) -> Unit)?,
    ) {
        when (event) {
            is HotelCancellationReasonsScreenOutput.OnBack -> navigator?.back()
            HotelCancellationReasonsScreenOutput.OnSuccessSendReason -> {
                // Navigator may be null, in which case navigation is skipped but the reload input
                // below is still sent.
                navigator?.back(R.id.HotelOrderFragment, false)
                // Launching in ioHandlerScope sends the input without blocking handleOutput, so
                // the order screen refreshes after the submitted reason.
                ioHandlerScope.launch { hotelOrderScreenIO.input(HotelOrderScreenInput.ReloadOrder) }
            }
        }
    }
}
