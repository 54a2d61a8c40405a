/*
 * Stateless object shaped as a callback of two NonEmptyString values plus a Message.Button.
 */
package ru.torbetra.messenger.presentation.ui.chat.view

import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.messenger.presentation.ui.chat.model.state.ChatContentItemUiModel

internal object MessageWithLinkPreviewButtonCallback :
    Function3<NonEmptyString, NonEmptyString, ChatContentItemUiModel.Message.Button, Unit> {

    /**
     * Every call ignores its three arguments and returns Unit, leaving nothing behind.
     */
    override fun invoke(messageId: NonEmptyString, text: NonEmptyString, button: ChatContentItemUiModel.Message.Button) = Unit
}
