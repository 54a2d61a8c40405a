/*
 * Holds message content as either plain text or a file, where files split into images and
 * documents by MIME type. Building through the companion factories rather than the constructors is
 * what cleans text and picks the media subtype. Every id defaults to a random UUID string.
 */
package ru.torbetra.chat.core.domain.model

import java.io.File
import java.util.UUID

sealed class PendingMessage {
    abstract val id: String

    data class Text(
        override val id: String,
        val value: String
    ) : PendingMessage()

    sealed class Media : PendingMessage() {
        abstract override val id: String
        abstract val file: File
        abstract val mimeType: String

        data class Image(
            override val id: String,
            override val file: File,
            override val mimeType: String,
            val data: Message.Image.Data = Message.Image.Data(
                "",
                "",
                Message.Image.Size(0, 0)
            )
        ) : Media()

        data class Document(
            override val id: String,
            override val file: File,
            override val mimeType: String,
            val data: Message.Document.Data = Message.Document.Data(
                "",
                0L,
                ""
            )
        ) : Media()
    }

    companion object {
        private const val MAX_STRING_LENGTH = 1000

        fun createTextMessage(
            id: String = UUID.randomUUID().toString(),
            text: String
        ): Text {
            // Trimming comes before truncation, so whitespace-only input ends up empty and the
            // check below throws IllegalArgumentException.
            val cleanedText = text.trim().take(MAX_STRING_LENGTH)
            require(cleanedText.isNotEmpty()) { "Message text must not be empty" }
            return Text(id = id, value = cleanedText)
        }

        fun createMediaMessage(
            id: String = UUID.randomUUID().toString(),
            file: File,
            mimeType: String
        ): Media {
            // This is a substring match, so "image/png" gives Image, while any other type, even an
            // empty one, gives Document.
            return if (mimeType.contains("image/")) {
                Media.Image(id = id, file = file, mimeType = mimeType)
            } else {
                Media.Document(id = id, file = file, mimeType = mimeType)
            }
        }
    }
}
