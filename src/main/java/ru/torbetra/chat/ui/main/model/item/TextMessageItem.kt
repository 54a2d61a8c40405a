/*
 * Text message rows come in three sealed variants that share an id, time text and direction type,
 * so a when over TextMessageItem covers every case.
 */
package ru.torbetra.chat.ui.main.model.item

import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.presentation.model.TextUiModel

internal sealed class TextMessageItem : ChatListItem {

    abstract override val id: String
    abstract val time: TextUiModel
    abstract val type: MessageItemType

    data class Sent(
        override val id: String,
        override val type: MessageItemType,
        override val time: TextUiModel,
        val value: String,
        val isRead: Boolean,
        val deepLinks: NonEmptyList<String>? = null,
    ) : TextMessageItem()

    data class Automatic(
        override val id: String,
        override val time: TextUiModel,
        val value: TextUiModel
    ) : TextMessageItem() {
        /**
         * Always INCOMING; as a body property it is left out of equals and copy.
         */
        override val type: MessageItemType
            get() = MessageItemType.INCOMING
    }

    data class Pending(
        override val id: String,
        override val time: TextUiModel,
        val value: String,
        val error: Boolean,
    ) : TextMessageItem() {
        /**
         * Always OUTGOING, also outside the constructor and so outside equals.
         */
        override val type = MessageItemType.OUTGOING
    }
}
