/*
 * Provides a no-op handler for an attachment's text and type that can be passed wherever that
 * function type is required.
 */
package ru.torbetra.messenger.presentation.ui.chat.view

import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.messenger.presentation.ui.chat.model.state.ChatContentItemUiModel

private object BotPreviewAttachment : (NonEmptyString, ChatContentItemUiModel.Message.Attachment.Type) -> Unit {
  /**
   * Both arguments are ignored, so calling this never has a side effect.
   */
  override fun invoke(text: NonEmptyString, type: ChatContentItemUiModel.Message.Attachment.Type) {}
}
