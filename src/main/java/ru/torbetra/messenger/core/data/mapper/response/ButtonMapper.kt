/*
 * Converts a message button from the response into a domain button. It returns null whenever
 * required data is missing or not recognised, so the message mapper can drop the button. The text
 * must pass nonEmptyOrNull, and the type must be "form" or "text". Meta info is optional and is
 * mapped separately, and "rate" is the only form type it understands.
 */
package ru.torbetra.messenger.core.data.mapper.response

import javax.inject.Inject

import ru.torbetra.foundation.models.nonEmptyOrNull
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.messenger.core.data.api.model.response.MessageResponseApiModel
import ru.torbetra.messenger.core.domain.model.ChatMessage
import ru.torbetra.messenger.core.domain.model.FormType

import timber.log.Timber

@SolutionScope
internal class ButtonMapper @Inject constructor() {

    fun map(button: MessageResponseApiModel.Button): ChatMessage.Remote.Button? {

        // If the text fails nonEmptyOrNull, mapping stops here, before the type is checked or
        // logged.
        val buttonText = button.text.nonEmptyOrNull ?: return null
        val buttonType = mapButtonType(button.type) ?: return null
        // An unknown form type drops only the meta info and keeps the button. The button then has
        // a null metaInfo, the same as when the server sends none.
        val buttonMetaInfo = button.metaInfo?.let {
            mapButtonMetaInfo(it)
        }

        return ChatMessage.Remote.Button(
            text = buttonText,
            actionType = buttonType,
            metaInfo = buttonMetaInfo
        )
    }

    private fun mapButtonType(type: String): ChatMessage.Remote.Button.ActionType? {
        return when (type) {
            TYPE_BUTTON_FORM -> ChatMessage.Remote.Button.ActionType.FORM
            TYPE_BUTTON_TEXT -> ChatMessage.Remote.Button.ActionType.TEXT
            else -> {
                Timber.e("Unknown button type: $type")
                null
            }
        }
    }

    private fun mapButtonMetaInfo(
        metaInfo: MessageResponseApiModel.Button.MetaInfo
    ): ChatMessage.Remote.Button.MetaInfo? {
        val metaInfoFormType = mapFormType(metaInfo.formType) ?: return null
        return ChatMessage.Remote.Button.MetaInfo(
            formType = metaInfoFormType,
            resolutionId = metaInfo.resolutionId
        )
    }

    private fun mapFormType(formType: String): FormType? {
        return when (formType) {
            TYPE_FORM_RATE -> FormType.RATE
            else -> {
                Timber.e("Unknown form type: $formType")
                null
            }
        }
    }

    private companion object {
        private const val TYPE_BUTTON_FORM = "form"
        private const val TYPE_BUTTON_TEXT = "text"
        private const val TYPE_FORM_RATE = "rate"
    }
}
