/*
 * Singleton callback over two NonEmptyString values and a Message.Button with an empty body.
 */
package ru.torbetra.messenger.presentation.ui.chat.view

import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.messenger.presentation.ui.chat.model.state.ChatContentItemUiModel

internal object UserFailedMessagePreviewButtonCallback :
    Function3<NonEmptyString, NonEmptyString, ChatContentItemUiModel.Message.Button, Unit> {

    /**
     * All three arguments are ignored, so any number of calls has no effect.
     */
    override fun invoke(messageId: NonEmptyString, text: NonEmptyString, button: ChatContentItemUiModel.Message.Button) = Unit
}
