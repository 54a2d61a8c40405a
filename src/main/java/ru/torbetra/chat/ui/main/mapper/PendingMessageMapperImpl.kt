/*
 * Maps messages that are still being sent to their pending list items, and maps those items back.
 * The forward map stamps each item with the time of mapping rather than any message time, and
 * always marks it unread. The reverse map rebuilds a PendingMessage from a pending item and
 * returns null for every other item.
 */
package ru.torbetra.chat.ui.main.mapper

import javax.inject.Inject
import org.threeten.bp.ZonedDateTime
import ru.torbetra.chat.core.domain.model.PendingMessage
import ru.torbetra.chat.ui.main.model.item.ChatListItem
import ru.torbetra.chat.ui.main.model.item.DocumentMessageItem
import ru.torbetra.chat.ui.main.model.item.ImageMessageItem
import ru.torbetra.chat.ui.main.model.item.TextMessageItem
import ru.torbetra.chat.utils.escapeUrlWithUnsafeSymbolsIfExist
import ru.torbetra.chat.utils.toZonedTimeString
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class PendingMessageMapperImpl
@Inject constructor() : PendingMessageMapper {

    // Mapping the same message twice gives different timestamps, because each call reads
    // ZonedDateTime.now().
    override fun map(message: PendingMessage): ChatListItem = when (message) {
        is PendingMessage.Media.Image ->
            ImageMessageItem.Pending(
                id = message.id,
                time = PlainText(ZonedDateTime.now().toZonedTimeString()),
                file = message.file,
                mimeType = message.mimeType,
                error = false,
            )

        is PendingMessage.Media.Document ->
            DocumentMessageItem.Pending(
                id = message.id,
                time = PlainText(ZonedDateTime.now().toZonedTimeString()),
                file = message.file,
                mimeType = message.mimeType,
                error = false,
            )

        is PendingMessage.Text ->
            TextMessageItem.Pending(
                id = message.id,
                time = PlainText(ZonedDateTime.now().toZonedTimeString()),
                value = message.value.escapeUrlWithUnsafeSymbolsIfExist(),
                error = false,
            )
    }

    // Sent items and every other ChatListItem kind fall through to null, which marks them as not
    // pending.
    override fun map(message: ChatListItem): PendingMessage? = when (message) {
        is ImageMessageItem.Pending -> message.toPendingMessage()
        is TextMessageItem.Pending -> message.toPendingMessage()
        is DocumentMessageItem.Pending -> message.toPendingMessage()
        else -> null
    }

    // Image and document items both go through createMediaMessage with their id, file and mime
    // type, and nothing else tells them apart here.
    private fun ImageMessageItem.Pending.toPendingMessage(): PendingMessage = PendingMessage.createMediaMessage(
        id = id,
        file = file,
        mimeType = mimeType,
    )

    // The value passed back is the item's stored value, which the forward map has already run
    // through escapeUrlWithUnsafeSymbolsIfExist.
    private fun TextMessageItem.Pending.toPendingMessage() = PendingMessage.createTextMessage(
        id = id,
        text = value,
    )

    private fun DocumentMessageItem.Pending.toPendingMessage(): PendingMessage =
        PendingMessage.createMediaMessage(
            id = id,
            file = file,
            mimeType = mimeType,
        )

}
