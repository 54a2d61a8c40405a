/*
 * Adapts a three-argument button callback into a two-argument one by binding a single message. A
 * click that supplies only the button text and model is forwarded with that message's id placed
 * first.
 */
package ru.torbetra.messenger.presentation.ui.chat.view

import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.messenger.presentation.ui.chat.model.state.ChatContentItemUiModel

private class MessageButtonClick(
  private val onButtonClick: (NonEmptyString, NonEmptyString, ChatContentItemUiModel.Message.Button) -> Unit,
  private val chatContentItem: ChatContentItemUiModel.Message
) : (NonEmptyString, ChatContentItemUiModel.Message.Button) -> Unit {
  override fun invoke(text: NonEmptyString, buttonUiModel: ChatContentItemUiModel.Message.Button) {
    // The id always comes from the message captured at construction, so one instance must be
    // created for each message.
    onButtonClick(chatContentItem.id, text, buttonUiModel)
  }
}
