/*
 * Stateless object that fits a callback of a NonEmptyString and an Attachment.Type without acting.
 */
package ru.torbetra.messenger.presentation.ui.chat.view

import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.messenger.presentation.ui.chat.model.state.ChatContentItemUiModel

internal object UserFailedMessagePreviewAttachmentCallback :
    Function2<NonEmptyString, ChatContentItemUiModel.Message.Attachment.Type, Unit> {

    /**
     * Neither argument is used; the call returns Unit and changes nothing.
     */
    override fun invoke(id: NonEmptyString, type: ChatContentItemUiModel.Message.Attachment.Type) = Unit
}
