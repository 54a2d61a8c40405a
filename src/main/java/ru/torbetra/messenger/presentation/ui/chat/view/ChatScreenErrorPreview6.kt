/*
 * A no-op callback taking a message id, an attachment id and a message button; it ignores all
 * three and returns immediately.
 */
package ru.torbetra.messenger.presentation.ui.chat.view

import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.messenger.presentation.ui.chat.model.state.ChatContentItemUiModel

private class ChatScreenErrorPreview6 : (
    NonEmptyString,
    NonEmptyString,
    ChatContentItemUiModel.Message.Button,
) -> Unit {

    override fun invoke(msgId: NonEmptyString, attachmentId: NonEmptyString, button: ChatContentItemUiModel.Message.Button) {
    }
}
