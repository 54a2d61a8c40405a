/*
 * Turns outputs of the BDUI solution into chat UI effects through the view model: external links
 * and internal links with their deep link params become navigation effects.
 */
package ru.torbetra.chat.ui.main

import kotlinx.coroutines.flow.FlowCollector
import ru.torbetra.bdui.solution.BduiSolutionOutput
import ru.torbetra.chat.ui.main.model.state.ChatUiEffect

internal class BduiOutputCollector(
    private val viewModel: ChatViewModel,
) : FlowCollector<BduiSolutionOutput> {

    /**
     * Effects are sent in the order the outputs arrive, and link values pass through unchanged.
     */
    override suspend fun emit(value: BduiSolutionOutput) {
        when (value) {
            is BduiSolutionOutput.OpenExternalLink -> viewModel.sendUiEffect(ChatUiEffect.OpenExternalLink(value.link))
            is BduiSolutionOutput.OpenInternalLink -> viewModel.sendUiEffect(ChatUiEffect.OpenDeepLink(value.link, value.deepLinkParams))
            // Other outputs are not handled by the chat screen
            else -> Unit
        }
    }
}
