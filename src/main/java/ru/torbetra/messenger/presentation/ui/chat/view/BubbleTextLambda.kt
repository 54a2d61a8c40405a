/*
 * Adapts a text message and a link callback into a parameterless composable lambda.
 */
package ru.torbetra.messenger.presentation.ui.chat.view

import androidx.compose.runtime.Composable
import ru.torbetra.messenger.presentation.ui.chat.model.state.ChatContentItemUiModel

private class BubbleTextLambda(
  private val content: ChatContentItemUiModel.Message.Text,
  private val onExternalLinkClick: (String) -> Unit
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // Each invocation forwards both stored values to BubbleText, so link taps inside the bubble
    // reach onExternalLinkClick.
    BubbleText(content, onExternalLinkClick)
  }
}
