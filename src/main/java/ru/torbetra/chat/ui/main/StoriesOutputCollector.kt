/*
 * Maps outputs of the stories solution to chat UI effects through the view model: a tap on a story
 * preview shows story details with its config, and a deep link output opens that link.
 */
package ru.torbetra.chat.ui.main

import kotlinx.coroutines.flow.FlowCollector
import ru.torbetra.chat.ui.main.model.state.ChatUiEffect
import ru.torbetra.story.solution.StoriesSolutionOutput

internal class StoriesOutputCollector(
    private val viewModel: ChatViewModel,
) : FlowCollector<StoriesSolutionOutput> {

    override suspend fun emit(value: StoriesSolutionOutput) {
        when (value) {
            is StoriesSolutionOutput.OnStoryPreviewClicked -> viewModel.sendUiEffect(ChatUiEffect.ShowStoryDetails(value.storyDetailsConfig))
            is StoriesSolutionOutput.OpenDeepLink -> viewModel.sendUiEffect(ChatUiEffect.OpenDeepLink(value.deeplink))
            // Other outputs are not handled by the chat screen
            else -> Unit
        }
    }
}
