/*
 * Stateless object typed as a callback of two NonEmptyString values and a Message.Button.
 */
package ru.torbetra.messenger.presentation.ui.chat.view

import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.messenger.presentation.ui.chat.model.state.ChatContentItemUiModel

internal object UserMessagePreviewButtonCallback :
    Function3<NonEmptyString, NonEmptyString, ChatContentItemUiModel.Message.Button, Unit> {

    /**
     * Its body is just Unit: every argument is ignored and nothing changes.
     */
    override fun invoke(messageId: NonEmptyString, text: NonEmptyString, button: ChatContentItemUiModel.Message.Button) = Unit
}
