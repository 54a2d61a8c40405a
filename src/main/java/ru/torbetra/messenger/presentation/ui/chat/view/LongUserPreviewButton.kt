/*
 * Provides a no-op button handler that accepts button text, a link and the button model.
 */
package ru.torbetra.messenger.presentation.ui.chat.view

import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.messenger.presentation.ui.chat.model.state.ChatContentItemUiModel

private object LongUserPreviewButton : (NonEmptyString, NonEmptyString, ChatContentItemUiModel.Message.Button) -> Unit {
  /**
   * The expression body returns Unit, which behaves the same as an empty block.
   */
  override fun invoke(
    text: NonEmptyString,
    link: NonEmptyString,
    buttonUiModel: ChatContentItemUiModel.Message.Button
  ) = Unit
}
