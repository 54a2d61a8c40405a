/*
 * Singleton callback for a NonEmptyString and an Attachment.Type that never acts.
 */
package ru.torbetra.messenger.presentation.ui.chat.view

import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.messenger.presentation.ui.chat.model.state.ChatContentItemUiModel

internal object UserMessagePreviewAttachmentCallback :
    Function2<NonEmptyString, ChatContentItemUiModel.Message.Attachment.Type, Unit> {

    /**
     * Both arguments are discarded and Unit is returned, so nothing is recorded.
     */
    override fun invoke(id: NonEmptyString, type: ChatContentItemUiModel.Message.Attachment.Type) = Unit
}
