/*
 * Models an image message in the chat list in one of two states. A pending state holds a local
 * file, its MIME type and an error flag. A sent state holds the image data and a read flag.
 */
package ru.torbetra.chat.ui.main.model.item

import java.io.File
import ru.torbetra.chat.core.domain.model.Message
import ru.torbetra.foundation.presentation.model.TextUiModel

sealed class ImageMessageItem : ChatListItem {
    abstract override val id: String
    abstract val time: TextUiModel
    abstract val type: MessageItemType

    data class Pending(
        override val id: String,
        override val time: TextUiModel,
        val file: File,
        val mimeType: String,
        val error: Boolean,
    ) : ImageMessageItem() {
        /**
         * A pending image is always OUTGOING, while Sent items receive their direction as a
         * parameter.
         */
        override val type: MessageItemType = MessageItemType.OUTGOING
    }

    data class Sent(
        override val id: String,
        override val type: MessageItemType,
        override val time: TextUiModel,
        val data: Message.Image.Data,
        val isRead: Boolean,
    ) : ImageMessageItem()
}
