/*
 * Wraps an attachment as a parameterless composable lambda that shows its resolved size as text.
 */
package ru.torbetra.messenger.presentation.ui.chat.view

import androidx.compose.runtime.Composable
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.text.Text
import ru.torbetra.messenger.presentation.ui.chat.model.state.ChatContentItemUiModel

private class FileAttachmentSize(
  private val attachment: ChatContentItemUiModel.Message.Attachment
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // The size is resolved on every invocation, not stored, so each recomposition resolves it
    // again.
    Text(attachment.size.resolve())
  }
}
