/*
 * Converts a server message into a domain remote message. Sender info, buttons and attachments are
 * handed to their own mappers. A message with an empty id is logged with its offset and dropped as
 * null. Buttons and attachments that their mappers reject are filtered out, and a list left empty
 * becomes null.
 */
package ru.torbetra.messenger.core.data.mapper.response

import javax.inject.Inject

import org.threeten.bp.ZoneId

import ru.torbetra.foundation.formatters.ZonedDateTimeParser
import ru.torbetra.foundation.models.nonEmpty
import ru.torbetra.foundation.models.nonEmptyOrNull
import ru.torbetra.foundation.models.collections.toNonEmptyListOrNull
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.messenger.core.data.api.model.response.MessageResponseApiModel
import ru.torbetra.messenger.core.domain.model.ChatMessage
import ru.torbetra.messenger.core.domain.model.ChatMessageId
import ru.torbetra.messenger.core.domain.model.SyncId
import ru.torbetra.messenger.core.domain.model.chat.ChatId

import timber.log.Timber

@SolutionScope
internal class MessageResponseMapper @Inject constructor(
    private val senderInfoMapper: SenderInfoMapper,
    private val attachmentMapper: AttachmentMapper,
    private val buttonMapper: ButtonMapper,
    private val zonedDateTimeParser: ZonedDateTimeParser
) {

    fun map(model: MessageResponseApiModel): ChatMessage.Remote? {
        if (model.id.isEmpty()) {
            Timber.e("message id with offset ${model.offset} is empty")
            return null
        }

        val senderInfo =
            senderInfoMapper.map(model.senderInfo)

        return ChatMessage.Remote(
            id = ChatMessageId(model.id.nonEmpty),
            syncId = model.syncId?.nonEmptyOrNull?.let(::SyncId),
            createdAtDateTime = zonedDateTimeParser
                .parse(model.createdAt).withZoneSameInstant(ZoneId.systemDefault()),
            offset = model.offset,
            chatId = ChatId(model.chatId.nonEmpty),
            sourceType = model.sourceType,
            text = model.text,
            senderInfo = senderInfo,
            buttons = model.buttons
                ?.mapNotNull { buttonMapper.map(it) }
                ?.toNonEmptyListOrNull(),
            attachments = model.attachments
                .mapNotNull { attachmentMapper.map(it) }
                .toNonEmptyListOrNull()
        ).also { Timber.d(it.toString()) }
    }
}
