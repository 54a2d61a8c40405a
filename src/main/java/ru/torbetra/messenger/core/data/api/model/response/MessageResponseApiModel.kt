/*
 * Models a chat message decoded from JSON by kotlinx.serialization, with its sender, attachments
 * and optional buttons as nested serializable types. Category fields stay plain strings and the
 * nested constant objects name their known values, so an unlisted value still decodes without
 * error.
 */
package ru.torbetra.messenger.core.data.api.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The sender is read from the JSON key senderMember; syncId and buttons may be null, while
 * attachments is always a non-null list.
 */
@Serializable
data class MessageResponseApiModel(
    val id: String,
    val syncId: String?,
    val createdAt: String,
    val offset: Int,
    val chatId: String,
    val sourceType: String,
    val text: String,
    @SerialName("senderMember")
    val senderInfo: SenderInfo,
    val attachments: List<Attachment>,
    val buttons: List<Button>?,
) {
    @Serializable
    data class Attachment(
        val id: String,
        val hash: String,
        val name: String,
        val type: String,
        val value: String,
        val sizeBytes: Int,
    ) {
        /**
         * Known values of the type field above.
         */
        object Type {
            const val IMAGE = "image_url"
            const val AUDIO = "audio_url"
            const val FILE = "file_url"
        }
    }

    @Serializable
    data class SenderInfo(
        val userType: String,
        val userId: String,
        val userName: String,
        val firstName: String,
        val lastName: String,
        val avatar: String,
    ) {

        /**
         * Known values of userType.
         */
        object UserType {
            const val TUTU_ACCOUNT = "tutu_account"
            const val OPERATOR = "operator"
            const val BOT = "bot"
            const val SYSTEM = "system"
        }
    }

    @Serializable
    data class Button(
        val text: String,
        val type: String,
        val metaInfo: MetaInfo?,
    ) {

        /**
         * Known values of the type field above.
         */
        object Type {
            const val FORM = "form"
            const val TEXT = "text"
        }

        @Serializable
        data class MetaInfo(
            val formType: String,
            val resolutionId: String,
        ) {

            /**
             * Known value of formType.
             */
            object FormType {
                const val RATE = "rate"
            }

        }
    }
}
