/*
 * Provides a no-op handler for an attachment's text and type that can fill that function-type
 * slot.
 */
package ru.torbetra.messenger.presentation.ui.chat.view

import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.messenger.presentation.ui.chat.model.state.ChatContentItemUiModel

private object ImagePreviewAttachment : (NonEmptyString, ChatContentItemUiModel.Message.Attachment.Type) -> Unit {
  /**
   * Both arguments are ignored, so calling this has no effect.
   */
  override fun invoke(text: NonEmptyString, type: ChatContentItemUiModel.Message.Attachment.Type) {}
}
