/*
 * Bridges the seat-selection module and the confirm screen. Inputs pass straight into the module's
 * channel, and a coroutine started in onCreate reads the module's outputs and turns each chosen
 * seat into a confirm-screen input. The class repeats the base delegate's lifecycle with its own
 * job instead of extending it, because the base constructor takes a SolutionScreenInputOutput.
 * onCreate must run before any output is handled, and onDestroy stops handling.
 */
package ru.torbetra.checkout.coordinator.avia_seat_selection

import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.torbetra.avia.seat.selection.di.event.AviaSeatSelectionInput
import ru.torbetra.avia.seat.selection.di.event.AviaSeatSelectionOutput
import ru.torbetra.avia.seat.selection.di.event.BaseAviaSeatSelectionInputOutput
import ru.torbetra.checkout.coordinator.CheckoutSolutionCoordinatorScope
import ru.torbetra.checkout.ui.confirm.ConfirmScreenInput
import ru.torbetra.checkout.ui.confirm.ConfirmScreenOutput
import ru.torbetra.core.solution.SolutionScreenInputOutput
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.solution.provider.DispatchersProvider

@SolutionScope
internal class AviaSeatScreenCoordinatorDelegate @Inject constructor(
    private val confirmScreenInputOutput: SolutionScreenInputOutput<ConfirmScreenInput, ConfirmScreenOutput>,
    private val inputOutput: BaseAviaSeatSelectionInputOutput<AviaSeatSelectionInput, AviaSeatSelectionOutput>,
    private val dispatcherProvider: DispatchersProvider,
) {
    /**
     * Holds the running output loop; it is null until the first onCreate.
     */
    private var outputHandlerJob: Job? = null

    fun onInput(input: AviaSeatSelectionInput) {
        inputOutput.input(input)
    }

    fun onCreate() = run {
        // Cancelling first means a second onCreate never leaves two loops reading the same
        // outputs.
        outputHandlerJob?.cancel()
        outputHandlerJob = CheckoutSolutionCoordinatorScope.launch(context = dispatcherProvider.main) {
            // The loop runs until the job is cancelled or the source returned by listenOutput
            // ends.
            for (output in inputOutput.listenOutput()) {
                handleScreenOutput(output)
            }
        }
    }

    /**
     * The field is not cleared, so a later onCreate cancels the finished job again, which does
     * nothing.
     */
    fun onDestroy() { outputHandlerJob?.cancel() }

    /**
     * This is called on the main dispatcher from the loop in onCreate. The chosen seat value is
     * forwarded unchanged.
     */
    fun handleScreenOutput(screenOutput: AviaSeatSelectionOutput) {
        when (screenOutput) {
            is AviaSeatSelectionOutput.OnAviaSeatSelected -> {
                confirmScreenInputOutput.input(ConfirmScreenInput.OnAviaSeatSelected(screenOutput.selectedSeats))
            }
        }
    }
}
