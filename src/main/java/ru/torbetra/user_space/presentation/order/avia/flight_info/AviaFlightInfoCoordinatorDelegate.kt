/*
 * Turns outputs from the flight info screen into navigation inside the user space solution. The IO
 * passed to the base class is the channel these outputs arrive on, and handleOutput is called with
 * each event.
 */
package ru.torbetra.user_space.presentation.order.avia.flight_info

import javax.inject.Inject
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.user_space.solution.UserSpaceSolutionCoordinatorDelegate
import ru.torbetra.user_space.solution.UserSpaceSolutionOutput

@SolutionScope
class AviaFlightInfoCoordinatorDelegate @Inject constructor(
    io: AviaFlightInfoScreenIO
) : UserSpaceSolutionCoordinatorDelegate<Unit, AviaFlightInfoScreenOutput>(io) {

    override fun handleOutput(
        event: AviaFlightInfoScreenOutput,
        navigator: Solution.Navigator?,
        solutionOutputHandler: ((UserSpaceSolutionOutput) -> Unit)?
    ) {
        // The when covers the sealed output type, so any new AviaFlightInfoScreenOutput needs its
        // own branch here before the code compiles.
        when (event) {
            AviaFlightInfoScreenOutput.OnBack -> {
                // With a null navigator the back event is silently dropped.
                navigator?.back()
            }
        }
    }
}
