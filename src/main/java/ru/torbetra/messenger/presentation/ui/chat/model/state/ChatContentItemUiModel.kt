/*
 * Holds the immutable UI models for items in a chat content list. Text and attachment messages
 * share sender info, sending state, an optional sync id, optional buttons and an optional send
 * time. A separate loader item is also defined. Every item exposes a non-empty id. The sealed
 * hierarchies let a `when` over them be exhaustive.
 */
package ru.torbetra.messenger.presentation.ui.chat.model.state

import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.models.getNonEmpty
import ru.torbetra.foundation.presentation.model.TextUiModel

sealed interface ChatContentItemUiModel {
    val id: NonEmptyString

    sealed interface Message : ChatContentItemUiModel {
        val senderInfo: SenderInfo
        val sendingState: SendingState
        val syncId: NonEmptyString?
        val buttons: ImmutableList<Button>?
        val timeOfSending: TextUiModel?

        enum class SendingState {
            UPLOADING, LOADED, FAILED
        }

        data class Text(
            override val id: NonEmptyString,
            override val syncId: NonEmptyString?,
            override val sendingState: SendingState,
            override val senderInfo: SenderInfo,
            override val buttons: ImmutableList<Button>? = null,
            override val timeOfSending: TextUiModel?,
            val text: TextUiModel,
            val links: ImmutableList<Link>?,
        ) : Message {
            data class Link(val url: String, val startIndex: Int, val endIndex: Int)
        }

        /**
         * Keeps the file location as a raw uriString and the name and size as ready-made texts;
         * type picks image or generic file.
         */
        data class Attachment(
            override val id: NonEmptyString,
            override val syncId: NonEmptyString?,
            override val sendingState: SendingState,
            override val senderInfo: SenderInfo,
            override val buttons: ImmutableList<Button>? = null,
            override val timeOfSending: TextUiModel?,
            val uriString: String,
            val type: Type,
            val name: TextUiModel,
            val size: TextUiModel
        ) : Message {
            enum class Type {
                IMAGE, FILE
            }
        }

        data class SenderInfo(
            val type: Type,
            val avatarUrl: String? = null,
        ) {
            enum class Type {
                BOT, OPERATOR, USER, SYSTEM, UNKNOWN
            }
        }

        data class Button(
            val text: TextUiModel,
            val actionType: ActionType,
            val metaInfo: MetaInfo?
        ) {
            enum class ActionType {
                FORM, TEXT
            }

            data class MetaInfo(val formType: FormType, val resolutionId: String) {
                enum class FormType {
                    RATE, UNKNOWN
                }
            }
        }
    }

    sealed interface Component : ChatContentItemUiModel {
        /**
         * Loader implements ChatContentItemUiModel directly rather than Component, so a `when`
         * over Component does not cover it. Its id is the fixed string "loader", so every Loader
         * instance carries the same id.
         */
        data object Loader : ChatContentItemUiModel {
            override val id: NonEmptyString = "loader".getNonEmpty()
        }
    }
}
