/*
 * Runs the messenger flow by passing lifecycle calls on to the chat, attachment viewer and rate
 * form screen delegates, in that list order. navigator and onOutput must both be set before
 * onCreate, which hands the same pair to every delegate. onDestroy then releases each delegate,
 * and input is accepted but ignored.
 */
package ru.torbetra.messenger.solution

import javax.inject.Inject
import ru.torbetra.foundation.solution.ComposableBaseScreenCoordinatorDelegate
import ru.torbetra.foundation.solution.ComposableSolution
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.messenger.solution.coordinator.AttachmentViewerScreenCoordinatorDelegate
import ru.torbetra.messenger.solution.coordinator.ChatScreenCoordinatorDelegate
import ru.torbetra.messenger.solution.coordinator.RateFormScreenCoordinatorDelegate

@SolutionScope
class MessengerSolutionCoordinator @Inject constructor(
    chatScreenCoordinatorDelegate: ChatScreenCoordinatorDelegate,
    rateFormScreenCoordinatorDelegate: RateFormScreenCoordinatorDelegate,
    attachmentViewerScreenCoordinatorDelegate: AttachmentViewerScreenCoordinatorDelegate,
) : ComposableSolution.Coordinator<MessengerSolutionInput, MessengerSolutionOutput> {

    override var navigator: ComposableSolution.Navigator? = null
    override var onOutput: ((MessengerSolutionOutput) -> Unit)? = null

    private val delegates: List<ComposableBaseScreenCoordinatorDelegate<*, *, MessengerSolutionOutput>> = listOf(
        chatScreenCoordinatorDelegate,
        attachmentViewerScreenCoordinatorDelegate,
        rateFormScreenCoordinatorDelegate,
    )

    override fun onCreate() {
        // If either property is still null, onCreate returns before any delegate is created. The
        // local vals keep non-null values for the loop.
        val navigator = navigator ?: return
        val onOutput = onOutput ?: return

        delegates.forEach { delegate ->
            delegate.onCreate(navigator, onOutput)
        }
    }

    /**
     * This reaches every delegate whether or not onCreate got past its null checks.
     */
    override fun onDestroy() {
        delegates.forEach { delegate ->
            delegate.onDestroy()
        }
    }

    /**
     * MessengerSolutionInput declares no subtypes, so every input is discarded here.
     */
    override fun onInput(input: MessengerSolutionInput) = Unit
}
