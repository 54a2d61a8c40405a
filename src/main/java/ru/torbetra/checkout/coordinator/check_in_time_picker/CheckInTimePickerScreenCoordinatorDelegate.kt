/*
 * Passes a check-in time chosen on the picker screen back to the screen that opened it. The
 * voyagers screen's own input/output channel is injected next to this screen's channel, so the
 * selected time is pushed straight into it as input rather than through navigation. Only the
 * voyagers screen is accepted as a source, and every other source fails with an
 * IllegalArgumentException. This delegate never emits a solution output and never navigates.
 */
package ru.torbetra.checkout.coordinator.check_in_time_picker

import javax.inject.Inject
import ru.torbetra.checkout.coordinator.base.BaseScreenCoordinatorDelegate
import ru.torbetra.checkout.solution.CheckoutSolutionOutput
import ru.torbetra.checkout.ui.base.model.VisibleSource
import ru.torbetra.checkout.ui.check_in_time_picker.CheckInTimePickerScreenInput
import ru.torbetra.checkout.ui.check_in_time_picker.CheckInTimePickerScreenOutput
import ru.torbetra.checkout.ui.voyagers.VoyagersScreenInput
import ru.torbetra.checkout.ui.voyagers.VoyagersScreenOutput
import ru.torbetra.core.solution.SolutionScreenInputOutput
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.solution.provider.DispatchersProvider

@SolutionScope
internal class CheckInTimePickerScreenCoordinatorDelegate @Inject constructor(
    inputOutput: SolutionScreenInputOutput<CheckInTimePickerScreenInput, CheckInTimePickerScreenOutput>,
    dispatchersProvider: DispatchersProvider,
    private val voyagersScreenInputOutput: SolutionScreenInputOutput<VoyagersScreenInput, VoyagersScreenOutput>
) : BaseScreenCoordinatorDelegate<CheckInTimePickerScreenInput, CheckInTimePickerScreenOutput>(
    inputOutput,
    dispatchersProvider
) {

    override fun handleScreenOutput(
        screenOutput: CheckInTimePickerScreenOutput, solutionNavigator: Solution.Navigator,
        solutionOutputHandler: (CheckoutSolutionOutput) -> Unit
    ) {
        when (screenOutput) {
            is CheckInTimePickerScreenOutput.OnCheckInTimeSelected -> {
                // The source screen carried in the output decides the receiver, and only VOYAGERS
                // has a channel here.
                when (screenOutput.fromScreen) {
                    VisibleSource.Screen.VOYAGERS -> {
                        // The voyagers screen gets the time through its channel, and this screen's
                        // channel gets nothing back.
                        voyagersScreenInputOutput.input(
                            VoyagersScreenInput.OnCheckInTimeSelected(
                                selectedCheckInTime = screenOutput.selectedCheckInTime
                            )
                        )
                    }

                    VisibleSource.Screen.CART,
                    VisibleSource.Screen.CONFIRM,
                    VisibleSource.Screen.PAYMENT,
                    VisibleSource.Screen.PAYMENT_SUCCESS,
                    VisibleSource.Screen.PAYMENT_FAIL -> {
                        // For example, a selection reported from CART ends here, and the message
                        // names both the output and CART.
                        throw IllegalArgumentException("Couldn't pass $screenOutput to ${screenOutput.fromScreen}")
                    }
                }
            }
        }
    }
}
