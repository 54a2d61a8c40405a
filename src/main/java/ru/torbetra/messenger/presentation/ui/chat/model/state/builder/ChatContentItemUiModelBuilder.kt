/*
 * Turns each domain ChatMessage into the ChatContentItemUiModel shown in the chat, choosing a text
 * item or an attachment item by message kind. Outgoing messages are always attributed to the user
 * and carry their upload state, while remote ones are always LOADED and take sender type and
 * avatar from the server data. Button, link and time conversion are handed to the injected
 * MessageButtonUiModelBuilder, MessageTextLinksBuilder and MessageTimeFormatter. The class keeps
 * no state, so build can be called for any message in any order.
 */
package ru.torbetra.messenger.presentation.ui.chat.model.state.builder

import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import org.threeten.bp.ZonedDateTime
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.messenger.R
import ru.torbetra.messenger.core.domain.model.ChatMessage
import ru.torbetra.messenger.core.domain.model.ChatMessage.OutgoingAttachment
import ru.torbetra.messenger.core.domain.model.ChatMessage.OutgoingText
import ru.torbetra.messenger.core.domain.model.ChatMessage.Remote
import ru.torbetra.messenger.core.domain.model.ChatMessage.Remote.Attachment
import ru.torbetra.messenger.ext.megabytesToKilobytes
import ru.torbetra.messenger.presentation.ui.chat.model.state.ChatContentItemUiModel
import ru.torbetra.messenger.presentation.ui.chat.model.state.ChatContentItemUiModel.Message
import kotlin.math.roundToInt

/**
 * Сборщик UI состояний сообщений в чате.
 */
@ScreenScope
class ChatContentItemUiModelBuilder @Inject constructor(
    private val buttonBuilder: MessageButtonUiModelBuilder,
    private val linksBuilder: MessageTextLinksBuilder,
    private val messageTimeFormatter: MessageTimeFormatter,
) {

    /**
     * The when has no else branch and is used as a value, so a new ChatMessage subtype will not
     * compile until it gets a branch here.
     */
    fun build(chatMessage: ChatMessage): ChatContentItemUiModel = when (chatMessage) {
        is ChatMessage.OutgoingText -> buildTextFromOutgoing(chatMessage)
        is ChatMessage.OutgoingAttachment -> buildAttachmentFromOutgoing(chatMessage)
        is ChatMessage.Remote -> {
            // A remote message becomes an attachment item only from its first attachment, and any
            // further attachments are dropped. The text item is built only when attachments is
            // null or empty, so when an attachment exists the message text is not used.
            buildAttachmentFromRemote(
                remoteChatMessage = chatMessage,
                remoteChatMessageAttachment = chatMessage.attachments?.firstOrNull(),
            ) ?: buildTextFromRemote(chatMessage)
        }
    }

    /**
     * Outgoing text uses syncId for both id and syncId, marks the sender as USER with no avatar
     * and no buttons, and still scans the text for links.
     */
    private fun buildTextFromOutgoing(
        outgoingTextMessage: OutgoingText
    ) = Message.Text(
        id = outgoingTextMessage.syncId.value,
        syncId = outgoingTextMessage.syncId.value,
        sendingState = when (outgoingTextMessage.state) {
            // LOADED is never produced for outgoing messages; only Remote messages get it.
            OutgoingText.State.UPLOADING -> Message.SendingState.UPLOADING
            OutgoingText.State.FAILED -> Message.SendingState.FAILED
        },
        senderInfo = Message.SenderInfo(
            type = Message.SenderInfo.Type.USER,
        ),
        buttons = null,
        timeOfSending = getMessageTimeOfSending(outgoingTextMessage.createdAtDateTime),
        text = PlainText(outgoingTextMessage.text.value),
        links = linksBuilder.build(outgoingTextMessage.text.value),
    )

    /**
     * Remote text keeps the server id apart from syncId. Buttons, when present, are each mapped
     * and frozen into an immutable list, and a null buttons list stays null.
     */
    private fun buildTextFromRemote(
        remoteChatTextMessage: Remote
    ) = Message.Text(
        id = remoteChatTextMessage.id.value,
        syncId = remoteChatTextMessage.syncId?.value,
        sendingState = Message.SendingState.LOADED,
        senderInfo = Message.SenderInfo(
            type = mapSenderType(remoteChatTextMessage.senderInfo.type),
            avatarUrl = remoteChatTextMessage.senderInfo.avatar?.value
        ),
        timeOfSending = getMessageTimeOfSending(remoteChatTextMessage.createdAtDateTime),
        text = PlainText(remoteChatTextMessage.text),
        buttons = remoteChatTextMessage.buttons?.map { buttonBuilder.build(it) }?.toImmutableList(),
        links = linksBuilder.build(remoteChatTextMessage.text),
    )

    /**
     * Like outgoing text, an outgoing attachment uses syncId as its id, and it is always
     * attributed to USER.
     */
    private fun buildAttachmentFromOutgoing(
        outgoingAttachment: OutgoingAttachment
    ) = Message.Attachment(
        id = outgoingAttachment.syncId.value,
        syncId = outgoingAttachment.syncId.value,
        sendingState = when (outgoingAttachment.state) {
            is OutgoingAttachment.State.Uploading -> Message.SendingState.UPLOADING
            is OutgoingAttachment.State.Failed -> Message.SendingState.FAILED
        },
        senderInfo = Message.SenderInfo(
            type = Message.SenderInfo.Type.USER,
        ),
        timeOfSending = getMessageTimeOfSending(outgoingAttachment.createdAtDateTime),
        uriString = outgoingAttachment.uri,
        type = when (outgoingAttachment.type) {
            OutgoingAttachment.Type.IMAGE -> Message.Attachment.Type.IMAGE
            // DOCUMENT has no UI type of its own and is shown with the FILE type.
            OutgoingAttachment.Type.DOCUMENT -> Message.Attachment.Type.FILE
        },
        name = PlainText(outgoingAttachment.name),
        size = outgoingAttachment.sizeInMegabytes.mapFileSize(),
    )

    /**
     * Returns null when no attachment is passed, which is what makes build fall back to a text
     * item.
     */
    private fun buildAttachmentFromRemote(
        remoteChatMessage: Remote,
        remoteChatMessageAttachment: Attachment?,
    ) = remoteChatMessageAttachment?.let {
        Message.Attachment(
            id = remoteChatMessage.id.value,
            syncId = remoteChatMessage.syncId?.value,
            sendingState = Message.SendingState.LOADED,
            senderInfo = Message.SenderInfo(
                type = mapSenderType(remoteChatMessage.senderInfo.type),
                avatarUrl = remoteChatMessage.senderInfo.avatar?.value
            ),
            timeOfSending = getMessageTimeOfSending(remoteChatMessage.createdAtDateTime),
            uriString = remoteChatMessageAttachment.url.value,
            type = when (remoteChatMessageAttachment.fileType) {
                Attachment.FileType.IMAGE -> Message.Attachment.Type.IMAGE
                // AUDIO is shown as a generic FILE, the same as FILE.
                Attachment.FileType.FILE,
                Attachment.FileType.AUDIO -> Message.Attachment.Type.FILE
            },
            name = PlainText(remoteChatMessageAttachment.name),
            size = remoteChatMessageAttachment.sizeInMegabytes.mapFileSize(),
            buttons = remoteChatMessage.buttons?.map { buttonBuilder.build(it) }?.toImmutableList(),
        )
    }

    /**
     * Each sender type maps one-to-one, and the when covers every value, so a new domain sender
     * type breaks compilation here.
     */
    private fun mapSenderType(senderType: Remote.SenderInfo.Type) = when (senderType) {
        Remote.SenderInfo.Type.BOT -> Message.SenderInfo.Type.BOT
        Remote.SenderInfo.Type.OPERATOR -> Message.SenderInfo.Type.OPERATOR
        Remote.SenderInfo.Type.USER -> Message.SenderInfo.Type.USER
        Remote.SenderInfo.Type.SYSTEM -> Message.SenderInfo.Type.SYSTEM
        Remote.SenderInfo.Type.UNKNOWN -> Message.SenderInfo.Type.UNKNOWN
    }

    /**
     * Sizes below one megabyte use the kilobyte string, and the rest are rounded to whole
     * megabytes. For example, 0.5f goes to the kilobyte string, 2.6f becomes 3 and 1.4f becomes 1
     * with the megabyte string.
     */
    private fun Float.mapFileSize(): TextUiModel = if (this < 1f) {
        TextResource(R.string.msgsn_kilobytes, this.megabytesToKilobytes())
    } else {
        TextResource(R.string.msgsn_megabytes, this.roundToInt())
    }

    /**
     * When the formatter yields null, the item's time is null rather than empty text.
     */
    private fun getMessageTimeOfSending(dateTime: ZonedDateTime) = messageTimeFormatter.format(dateTime)
        ?.let { PlainText(it) }
}
