/*
 * Handles the attachment viewer screen's outputs by turning them into navigation. Its only output,
 * a close request, pops the viewer off the solution's back stack, and nothing goes to the
 * solution's output handler.
 */
package ru.torbetra.messenger.solution.coordinator

import javax.inject.Inject
import ru.torbetra.foundation.solution.ComposableBaseScreenCoordinatorDelegate
import ru.torbetra.foundation.solution.ComposableSolution
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.messenger.presentation.ui.viewer.intent.AttachmentViewerScreenIO
import ru.torbetra.messenger.presentation.ui.viewer.intent.AttachmentViewerScreenInput
import ru.torbetra.messenger.presentation.ui.viewer.intent.AttachmentViewerScreenOutput
import ru.torbetra.messenger.solution.MessengerSolutionOutput

@SolutionScope
class AttachmentViewerScreenCoordinatorDelegate @Inject internal constructor(
    screenIO: AttachmentViewerScreenIO
) : ComposableBaseScreenCoordinatorDelegate<AttachmentViewerScreenInput, AttachmentViewerScreenOutput, MessengerSolutionOutput>(
    screenIO
) {
    /**
     * Called with each output the viewer emits, along with the solution navigator and output
     * handler. The handler goes unused because closing only returns to the previous route.
     */
    override fun handleScreenOutput(
        screenOutput: AttachmentViewerScreenOutput,
        solutionNavigator: ComposableSolution.Navigator,
        solutionOutputHandler: (MessengerSolutionOutput) -> Unit
    ) {
        when (screenOutput) {
            AttachmentViewerScreenOutput.OnClose -> {
                solutionNavigator.back()
            }
        }
    }
}
