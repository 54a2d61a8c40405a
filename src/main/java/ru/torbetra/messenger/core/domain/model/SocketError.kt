/*
 * Models socket failures as a sealed set of cases, so a `when` over them can be exhaustive; every
 * case exposes optional details text.
 */
package ru.torbetra.messenger.core.domain.model

sealed interface SocketError {
    val details: String?

    @JvmInline
    value class Connection(override val details: String?) : SocketError

    @JvmInline
    value class GetMessengerConfig(override val details: String?) : SocketError

    @JvmInline
    value class GetChats(override val details: String?) : SocketError

    @JvmInline
    value class GetMessages(override val details: String?) : SocketError

    @JvmInline
    value class GetChatConfig(override val details: String?) : SocketError

    @JvmInline
    value class GetFormConfig(override val details: String?) : SocketError

    /**
     * Only case whose details default to null, so it can be built without arguments.
     */
    @JvmInline
    value class Unknown(override val details: String? = null) : SocketError

    /**
     * Data class rather than value class, since it must also carry the SyncId of the text message
     * whose send failed.
     */
    data class SendTextMessage(
        override val details: String?,
        val syncId: SyncId
    ) : SocketError

    @JvmInline
    value class SendFormData(override val details: String?) : SocketError

    data class SendAttachmentMessage(
        override val details: String?,
        val syncId: SyncId,
        val attachmentType: ChatMessage.OutgoingAttachment.Type
    ) : SocketError
}
