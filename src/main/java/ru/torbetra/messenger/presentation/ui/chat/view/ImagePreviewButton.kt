/*
 * Provides a no-op button handler that accepts button text, a link and the button model, and does
 * nothing.
 */
package ru.torbetra.messenger.presentation.ui.chat.view

import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.messenger.presentation.ui.chat.model.state.ChatContentItemUiModel

private object ImagePreviewButton : (NonEmptyString, NonEmptyString, ChatContentItemUiModel.Message.Button) -> Unit {
  /**
   * All three arguments are ignored, and the empty body returns Unit.
   */
  override fun invoke(
    text: NonEmptyString,
    link: NonEmptyString,
    buttonUiModel: ChatContentItemUiModel.Message.Button
  ) {
  }
}
