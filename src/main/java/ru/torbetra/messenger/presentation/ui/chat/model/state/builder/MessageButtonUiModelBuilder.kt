/*
 * Converts a remote message button into its UI model. The text is copied as PlainText, and the
 * action type and optional form meta info are translated into the UI enums.
 */
package ru.torbetra.messenger.presentation.ui.chat.model.state.builder

import javax.inject.Inject
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.messenger.core.domain.model.ChatMessage.Remote
import ru.torbetra.messenger.core.domain.model.FormType
import ru.torbetra.messenger.presentation.ui.chat.model.state.ChatContentItemUiModel.Message
import ru.torbetra.messenger.presentation.ui.chat.model.state.ChatContentItemUiModel.Message.Button

/**
 * Сборщик UI состояния кнопок под сообщениями
 */
@ScreenScope
class MessageButtonUiModelBuilder @Inject constructor() {

    /**
     * A null metaInfo stays null; otherwise formType and resolutionId are carried over. Both when
     * expressions cover every enum value, so a new domain value fails compilation until it is
     * mapped here.
     */
    fun build(button: Remote.Button) = Message.Button(
        text = PlainText(button.text),
        actionType = mapActionType(button.actionType),
        metaInfo = button.metaInfo?.let {
            Button.MetaInfo(
                formType = when (it.formType) {
                    FormType.RATE -> Button.MetaInfo.FormType.RATE
                    FormType.UNKNOWN -> Button.MetaInfo.FormType.UNKNOWN
                },
                resolutionId = it.resolutionId,
            )
        }
    )

    private fun mapActionType(actionType: Remote.Button.ActionType) = when (actionType) {
        Remote.Button.ActionType.FORM -> Message.Button.ActionType.FORM
        Remote.Button.ActionType.TEXT -> Message.Button.ActionType.TEXT
    }
}
