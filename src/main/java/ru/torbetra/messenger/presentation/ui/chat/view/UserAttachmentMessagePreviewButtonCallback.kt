/*
 * Object typed as a callback of two NonEmptyString values and a Message.Button that does nothing.
 */
package ru.torbetra.messenger.presentation.ui.chat.view

import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.messenger.presentation.ui.chat.model.state.ChatContentItemUiModel

internal object UserAttachmentMessagePreviewButtonCallback :
    Function3<NonEmptyString, NonEmptyString, ChatContentItemUiModel.Message.Button, Unit> {

    /**
     * Each call discards its three arguments and returns Unit, so no state ever builds up.
     */
    override fun invoke(messageId: NonEmptyString, text: NonEmptyString, button: ChatContentItemUiModel.Message.Button) = Unit
}
