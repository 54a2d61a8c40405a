/*
 * Routes the chat screen's outputs. Closing the chat is reported outward as the whole solution
 * closing. Opening a rating form or an attachment instead pushes a new route, and that route's
 * screen config is built from the output's data.
 */
package ru.torbetra.messenger.solution.coordinator

import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import javax.inject.Inject
import ru.torbetra.foundation.solution.ComposableBaseScreenCoordinatorDelegate
import ru.torbetra.foundation.solution.ComposableSolution
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.messenger.presentation.ui.chat.intent.ChatScreenIO
import ru.torbetra.messenger.presentation.ui.chat.intent.ChatScreenInput
import ru.torbetra.messenger.presentation.ui.chat.intent.ChatScreenOutput
import ru.torbetra.messenger.presentation.ui.rateForm.RateFormScreenConfig
import ru.torbetra.messenger.presentation.ui.viewer.AttachmentViewerScreenConfig
import ru.torbetra.messenger.solution.MessengerSolutionOutput
import ru.torbetra.messenger.solution.navigation.MessengerSolutionRoute

@SolutionScope
class ChatScreenCoordinatorDelegate @Inject internal constructor(
    screenIO: ChatScreenIO
) : ComposableBaseScreenCoordinatorDelegate<ChatScreenInput, ChatScreenOutput, MessengerSolutionOutput>(
    screenIO
) {
    override fun handleScreenOutput(
        screenOutput: ChatScreenOutput,
        solutionNavigator: ComposableSolution.Navigator,
        solutionOutputHandler: (MessengerSolutionOutput) -> Unit
    ) {
        when (screenOutput) {
            // Unlike the other screens, closing the chat does not call back(); it hands
            // MessengerSolutionOutput.OnClosed to whoever owns the solution.
            ChatScreenOutput.OnClose -> {
                solutionOutputHandler(MessengerSolutionOutput.OnClosed)
            }
            is ChatScreenOutput.OnOpenRateForm -> {
                // The output's value is wrapped unchanged in the rate form config, which the route
                // then serializes to JSON.
                solutionNavigator.navigate(
                    MessengerSolutionRoute.RateForm(
                        RateFormScreenConfig(screenOutput.resolutionId)
                    )
                )
            }
            is ChatScreenOutput.OnOpenAttachment -> {
                solutionNavigator.navigate(
                    MessengerSolutionRoute.AttachmentViewer(
                        AttachmentViewerScreenConfig(
                            name = screenOutput.name,
                            uriString = URLEncoder.encode(screenOutput.url, StandardCharsets.UTF_8.toString()),
                            type = screenOutput.type,
                        )
                    )
                )
            }
        }
    }
}
