/*
 * Connects the chat screen with its image viewer, message-action sheet, reviews screen and auth
 * onboarding dialog. At construction it starts one collector per screen output flow, all on a
 * single main-thread scope. Chat outputs become navigation calls through the nullable navigator,
 * or a close event passed upward. Outputs from the child screens send inputs back into the chat
 * screen and usually pop back. Both navigator and onOutput must be set by the host, because every
 * use goes through a safe call and events that arrive while they are null are dropped.
 */
package ru.torbetra.chat.solution

import android.net.Uri
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import ru.torbetra.chat.ui.R
import ru.torbetra.chat.ui.action.MessageActionBottomSheetDialogFragment
import ru.torbetra.chat.ui.action.MessageActionScreenConfig
import ru.torbetra.chat.ui.action.MessageActionScreenIO
import ru.torbetra.chat.ui.action.MessageActionScreenOutput
import ru.torbetra.chat.ui.main.ChatScreenIO
import ru.torbetra.chat.ui.main.ChatScreenInput
import ru.torbetra.chat.ui.main.ChatScreenOutput
import ru.torbetra.chat.ui.onboarding.AuthOnboardingBottomSheetFragment
import ru.torbetra.chat.ui.onboarding.AuthOnboardingDialogIO
import ru.torbetra.chat.ui.onboarding.AuthOnboardingDialogOutput
import ru.torbetra.chat.ui.onboarding.model.AuthOnboardingContentUiModel
import ru.torbetra.chat.ui.reviews.ReviewsFragment
import ru.torbetra.chat.ui.reviews.ReviewsScreenConfig
import ru.torbetra.chat.ui.reviews.ReviewsScreenIO
import ru.torbetra.chat.ui.reviews.ReviewsScreenOutput
import ru.torbetra.chat.ui.viewer.ImageViewerFragment
import ru.torbetra.chat.ui.viewer.ImageViewerScreenConfig
import ru.torbetra.chat.ui.viewer.ImageViewerScreenIO
import ru.torbetra.chat.ui.viewer.ImageViewerScreenOutput
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
class ChatSolutionCoordinator @Inject constructor(
    private val chatScreenIO: ChatScreenIO,
    private val messageActionScreenIO: MessageActionScreenIO,
    private val imageViewerScreenIO: ImageViewerScreenIO,
    private val reviewsScreenIO: ReviewsScreenIO,
    private val authOnboardingDialogIO: AuthOnboardingDialogIO,
) : Solution.Coordinator<Void, ChatSolutionOutput> {

    /**
     * Navigation calls use the current value when each event is handled, so reassigning the
     * navigator takes effect for the next event.
     */
    override var navigator: Solution.Navigator? = null
    override var onOutput: ((ChatSolutionOutput) -> Unit)? = null

    /**
     * SupervisorJob means one failed child coroutine does not cancel the other collectors.
     * Main.immediate runs handlers on the main thread and skips redispatch when already there.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    override fun onCreate() {}
    override fun onInput(input: Void) {}
    /**
     * Cancelling the scope ends all five collectors and any handler coroutines still running. A
     * cancelled scope starts nothing new, so this instance cannot resume after onDestroy.
     */
    override fun onDestroy() { scope.cancel() }
    override fun onClear() {}

    /**
     * Collection starts in the constructor, before onCreate and before navigator is likely
     * assigned.
     */
    init {
        scope.launch { chatScreenIO.outputFlow.collect { handleChatScreenOutput(it) } }
        scope.launch { messageActionScreenIO.outputFlow.collect { handleMessageActionOutput(it) } }
        scope.launch { imageViewerScreenIO.outputFlow.collect { handleViewerOutput(it) } }
        scope.launch { reviewsScreenIO.outputFlow.collect { handleReviewsOutput(it) } }
        scope.launch { authOnboardingDialogIO.outputFlow.collect { handleAuthOnboardingOutput(it) } }
    }

    /**
     * Only OnClose leaves the solution. Every other chat output stays inside it as a navigation
     * from the chat fragment, carrying screen-specific args.
     */
    private fun handleChatScreenOutput(output: ChatScreenOutput) = when (output) {
        is ChatScreenOutput.OnImageClick -> navigateToImageView(output.imageUri)
        is ChatScreenOutput.OnCautionClick -> openMessageActionBottomSheet(output.messageId)
        is ChatScreenOutput.OnReviewClick -> navigateToReview(output.resolutionId)
        is ChatScreenOutput.StartAuthOnboarding -> navigateToAuthOnboarding(output.authModel)
        ChatScreenOutput.OnClose -> onOutput?.invoke(ChatSolutionOutput.OnClose)
    }

    private fun navigateToImageView(uri: Uri) {
        navigator?.navigateSafe(
            R.id.action_chatFragment_to_imageViewerFragment,
            ImageViewerFragment.createArgs(ImageViewerScreenConfig(uri)),
        )
    }

    private fun openMessageActionBottomSheet(messageId: String) {
        navigator?.navigateSafe(
            R.id.action_chatFragment_to_messageActionBottomSheetDialogFragment,
            MessageActionBottomSheetDialogFragment.createArgs(MessageActionScreenConfig(messageId)),
        )
    }

    private fun navigateToReview(resolutionId: String) {
        navigator?.navigateSafe(
            R.id.action_chatFragment_to_reviewsFragment,
            ReviewsFragment.createArgs(ReviewsScreenConfig(resolutionId)),
        )
    }

    private fun navigateToAuthOnboarding(authModel: AuthOnboardingContentUiModel) {
        navigator?.navigateSafe(
            R.id.action_chatFragment_to_authOnboardingFragment,
            AuthOnboardingBottomSheetFragment.createArgs(authModel),
        )
    }

    /**
     * Each event runs in its own child coroutine of scope, so the collector can take the next
     * output without waiting for the input call to finish.
     */
    private fun handleMessageActionOutput(output: MessageActionScreenOutput) = scope.launch {
        when (output) {
            is MessageActionScreenOutput.OnRemoveAction -> chatScreenIO.input(ChatScreenInput.RemoveMessage(output.messageId))
            is MessageActionScreenOutput.OnRetryAction -> chatScreenIO.input(ChatScreenInput.RetrySendMessage(output.messageId))
        }
    }

    private fun handleViewerOutput(output: ImageViewerScreenOutput) = scope.launch {
        when (output) {
            ImageViewerScreenOutput.Back -> navigator?.back()
        }
    }

    /**
     * OnClose only pops the reviews screen, while OnSendReviews also changes the chat state.
     */
    private fun handleReviewsOutput(output: ReviewsScreenOutput) = scope.launch {
        when (output) {
            ReviewsScreenOutput.OnClose -> navigator?.back()
            // The screen is popped first, and then chat is told to remove its review buttons.
            ReviewsScreenOutput.OnSendReviews -> {
                navigator?.back()
                chatScreenIO.input(ChatScreenInput.RemoveReviewButtons)
            }
        }
    }

    private fun handleAuthOnboardingOutput(output: AuthOnboardingDialogOutput) = scope.launch {
        when (output) {
            // OnBack and OnLogin both tell chat the result before popping the dialog, so chat has
            // the input before navigation changes.
            AuthOnboardingDialogOutput.OnBack -> {
                chatScreenIO.input(ChatScreenInput.OnLoginCancelled)
                navigator?.back()
            }

            AuthOnboardingDialogOutput.OnLogin -> {
                chatScreenIO.input(ChatScreenInput.OnLoginClicked)
                navigator?.back()
            }

            // This sends the same cancel input as OnBack but calls no back(), so the navigator
            // stack is left untouched.
            AuthOnboardingDialogOutput.OnDismissedManually -> {
                chatScreenIO.input(ChatScreenInput.OnLoginCancelled)
            }
        }
    }
}
