/*
 * A no-op callback taking a NonEmptyString and an attachment type; both arguments are ignored and
 * invoking it has no effect.
 */
package ru.torbetra.messenger.presentation.ui.chat.view

import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.messenger.presentation.ui.chat.model.state.ChatContentItemUiModel

private class ChatScreenErrorPreview5 : (
    NonEmptyString,
    ChatContentItemUiModel.Message.Attachment.Type,
) -> Unit {

    override fun invoke(id: NonEmptyString, type: ChatContentItemUiModel.Message.Attachment.Type) {
    }
}
