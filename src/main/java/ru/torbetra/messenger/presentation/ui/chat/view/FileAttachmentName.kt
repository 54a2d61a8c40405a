/*
 * Wraps an attachment as a parameterless composable lambda that shows its resolved name as text.
 */
package ru.torbetra.messenger.presentation.ui.chat.view

import androidx.compose.runtime.Composable
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.text.Text
import ru.torbetra.messenger.presentation.ui.chat.model.state.ChatContentItemUiModel

private class FileAttachmentName(
  private val attachment: ChatContentItemUiModel.Message.Attachment
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // The name is resolved on every invocation, not cached in the constructor, so each
    // recomposition resolves it again.
    Text(attachment.name.resolve())
  }
}
