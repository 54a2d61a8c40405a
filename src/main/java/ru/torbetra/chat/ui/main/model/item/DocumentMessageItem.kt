/*
 * Models a document message in the chat list in one of two states. A pending state holds a local
 * file with its MIME type and an error flag. A sent state holds the delivered document data and
 * whether it was read.
 */
package ru.torbetra.chat.ui.main.model.item

import java.io.File
import ru.torbetra.chat.core.domain.model.Message
import ru.torbetra.foundation.presentation.model.TextUiModel

sealed class DocumentMessageItem : ChatListItem {
    abstract override val id: String
    abstract val type: MessageItemType
    abstract val time: TextUiModel

    data class Pending(
        override val id: String,
        override val time: TextUiModel,
        val file: File,
        val mimeType: String,
        val error: Boolean,
    ) : DocumentMessageItem() {
        /**
         * A pending document is always OUTGOING; only Sent items take their direction from the
         * caller.
         */
        override val type: MessageItemType = MessageItemType.OUTGOING
    }

    data class Sent(
        override val id: String,
        override val type: MessageItemType,
        override val time: TextUiModel,
        val data: Message.Document.Data,
        val isRead: Boolean,
    ) : DocumentMessageItem()
}
