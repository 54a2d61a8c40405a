/*
 * Singleton callback taking two NonEmptyString values and a Message.Button that never reacts to a
 * call.
 */
package ru.torbetra.messenger.presentation.ui.chat.view

import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.messenger.presentation.ui.chat.model.state.ChatContentItemUiModel

internal object MessageWithButtonsPreviewButtonCallback :
    Function3<NonEmptyString, NonEmptyString, ChatContentItemUiModel.Message.Button, Unit> {

    /**
     * All three arguments are discarded and the body is just Unit, so nothing is stored or
     * changed.
     */
    override fun invoke(messageId: NonEmptyString, text: NonEmptyString, button: ChatContentItemUiModel.Message.Button) = Unit
}
