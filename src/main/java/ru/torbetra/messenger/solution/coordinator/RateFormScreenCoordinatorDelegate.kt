/*
 * Handles the rating form's outputs and relays a submitted rating back to the chat screen through
 * the chat's own IO, which is injected alongside the form's IO. Both outputs end by returning to
 * the previous route.
 */
package ru.torbetra.messenger.solution.coordinator

import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.torbetra.foundation.solution.ComposableBaseScreenCoordinatorDelegate
import ru.torbetra.foundation.solution.ComposableSolution
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.messenger.presentation.ui.chat.intent.ChatScreenIO
import ru.torbetra.messenger.presentation.ui.chat.intent.ChatScreenInput
import ru.torbetra.messenger.presentation.ui.rateForm.intent.RateFormScreenIO
import ru.torbetra.messenger.presentation.ui.rateForm.intent.RateFormScreenInput
import ru.torbetra.messenger.presentation.ui.rateForm.intent.RateFormScreenOutput
import ru.torbetra.messenger.solution.MessengerSolutionOutput

@SolutionScope
class RateFormScreenCoordinatorDelegate @Inject internal constructor(
    screenIO: RateFormScreenIO,
    private val chatScreenIO: ChatScreenIO
) : ComposableBaseScreenCoordinatorDelegate<RateFormScreenInput, RateFormScreenOutput, MessengerSolutionOutput>(
    screenIO
) {
    override fun handleScreenOutput(
        screenOutput: RateFormScreenOutput,
        solutionNavigator: ComposableSolution.Navigator,
        solutionOutputHandler: (MessengerSolutionOutput) -> Unit
    ) {
        when (screenOutput) {
            // Closing without sending returns to the previous route and tells the chat nothing.
            RateFormScreenOutput.OnClose -> {
                solutionNavigator.back()
            }
            is RateFormScreenOutput.OnSendRates -> {
                // The chat input is sent in a coroutine on the delegate's scope, so back() below
                // runs without waiting for the chat to receive it.
                scope.launch {
                    chatScreenIO.input(ChatScreenInput.OnRateFormScreenSendRates)
                }
                solutionNavigator.back()
            }
        }
    }
}
