/*
 * Models every message a chat can hold as one sealed hierarchy, so a `when` over it must cover
 * each kind. Remote messages come with server fields such as id, offset, sender details, optional
 * buttons and attachments. Outgoing messages are the local user's text or file still being sent.
 * All kinds share a creation time and a sync id. Only Remote may leave the sync id null.
 * Attachment upload state also records which stage, socket or backend, is in progress or has
 * failed.
 */
package ru.torbetra.messenger.core.domain.model

import kotlin.jvm.JvmInline
import org.threeten.bp.ZonedDateTime
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.messenger.core.domain.model.attachments.AttachmentHash
import ru.torbetra.messenger.core.domain.model.attachments.AttachmentId
import ru.torbetra.messenger.core.domain.model.chat.ChatId

sealed interface ChatMessage {
    val createdAtDateTime: ZonedDateTime
    /**
     * Nullable here so Remote can omit it; OutgoingText and OutgoingAttachment override it as
     * non-null SyncId.
     */
    val syncId: SyncId?

    data class Remote(
        val id: ChatMessageId,
        override val syncId: SyncId?,
        override val createdAtDateTime: ZonedDateTime,
        val offset: Int,
        val chatId: ChatId,
        val sourceType: String,
        val text: String,
        val senderInfo: SenderInfo,
        val buttons: NonEmptyList<Button>?,
        val attachments: NonEmptyList<Attachment>?,
    ) : ChatMessage {
        data class Attachment(
            val id: AttachmentId,
            val hash: AttachmentHash,
            val name: NonEmptyString,
            val fileType: FileType,
            val url: NonEmptyString,
            val sizeInMegabytes: Float,
        ) {
            enum class FileType {
                IMAGE,
                FILE,
                AUDIO,
            }
        }

        data class SenderInfo(
            val type: Type,
            val id: UserId?,
            val senderName: NonEmptyString?,
            val firstName: NonEmptyString?,
            val lastName: NonEmptyString?,
            val avatar: NonEmptyString?,
        ) {
            enum class Type {
                BOT,
                OPERATOR,
                USER,
                SYSTEM,
                UNKNOWN,
            }
        }

        data class Button(
            val text: NonEmptyString,
            val actionType: ActionType,
            val metaInfo: MetaInfo?,
        ) {
            enum class ActionType {
                FORM,
                TEXT,
            }

            data class MetaInfo(
                val formType: FormType,
                val resolutionId: String,
            )
        }
    }

    /**
     * Declares no members of its own, so code holding an Outgoing reaches only createdAtDateTime
     * and syncId until it matches the concrete class.
     */
    sealed interface Outgoing : ChatMessage

    data class OutgoingText(
        override val syncId: SyncId,
        override val createdAtDateTime: ZonedDateTime,
        val text: NonEmptyString,
        val state: State,
    ) : ChatMessage.Outgoing {
        enum class State {
            UPLOADING,
            FAILED,
        }
    }

    data class OutgoingAttachment(
        override val syncId: SyncId,
        override val createdAtDateTime: ZonedDateTime,
        val uri: String,
        val name: String,
        val sizeInMegabytes: Float,
        val type: Type,
        val mimeType: ChatSupportedMimeType,
        val state: State,
    ) : ChatMessage.Outgoing {
        enum class Type {
            IMAGE,
            DOCUMENT,
        }

        /**
         * Uploading and Failed name the same two stages. ToSocket carries the attachment hash and
         * ToBackend carries nothing, so a state tells both the outcome and the stage.
         */
        sealed interface State {
            sealed interface Uploading : State {
                @JvmInline
                value class ToSocket(val hash: AttachmentHash) : Uploading
                data object ToBackend : Uploading
            }

            sealed interface Failed : State {
                @JvmInline
                value class ToSocket(val hash: AttachmentHash) : Failed
                data object ToBackend : Failed
            }
        }
    }
}
