/*
 * Turns the online registration screen's outputs, which arrive through the screen IO via the base
 * delegate, into navigation for the user space solution.
 */
package ru.torbetra.user_space.presentation.order.avia.online_registration

import javax.inject.Inject
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.user_space.solution.UserSpaceSolutionCoordinatorDelegate
import ru.torbetra.user_space.solution.UserSpaceSolutionOutput

@SolutionScope
class AviaOnlineRegistrationCoordinatorDelegate @Inject constructor(
    io: AviaOnlineRegistrationScreenIO,
) : UserSpaceSolutionCoordinatorDelegate<Unit, AviaOnlineRegistrationScreenOutput>(io) {

    override fun handleOutput(
        event: AviaOnlineRegistrationScreenOutput,
        navigator: Solution.Navigator?,
        solutionOutputHandler: ((UserSpaceSolutionOutput) -> Unit)?
    ) {
        when (event) {
            // With a null navigator the back event is dropped; any new output added to the sealed
            // interface needs its own branch here.
            AviaOnlineRegistrationScreenOutput.OnBack -> navigator?.let { it.back() }
        }
    }
}
