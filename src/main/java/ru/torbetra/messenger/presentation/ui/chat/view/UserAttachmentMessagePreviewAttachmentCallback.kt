/*
 * Singleton matching a NonEmptyString and Attachment.Type callback, with no behaviour of its own.
 */
package ru.torbetra.messenger.presentation.ui.chat.view

import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.messenger.presentation.ui.chat.model.state.ChatContentItemUiModel

internal object UserAttachmentMessagePreviewAttachmentCallback :
    Function2<NonEmptyString, ChatContentItemUiModel.Message.Attachment.Type, Unit> {

    /**
     * The body is just Unit, so neither argument is read or kept.
     */
    override fun invoke(id: NonEmptyString, type: ChatContentItemUiModel.Message.Attachment.Type) = Unit
}
