/*
 * Singleton callback of a NonEmptyString and an Attachment.Type that has no effect when called.
 */
package ru.torbetra.messenger.presentation.ui.chat.view

import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.messenger.presentation.ui.chat.model.state.ChatContentItemUiModel

internal object MessageWithLinkPreviewAttachmentCallback :
    Function2<NonEmptyString, ChatContentItemUiModel.Message.Attachment.Type, Unit> {

    /**
     * Both values are dropped and Unit is returned, so repeated calls are harmless.
     */
    override fun invoke(id: NonEmptyString, type: ChatContentItemUiModel.Message.Attachment.Type) = Unit
}
