/*
 * Deserializable chat-list response: a total count plus one record per chat, with timestamps kept
 * as raw strings.
 */
package ru.torbetra.messenger.core.data.api.model.response

import kotlinx.serialization.Serializable

@Serializable
data class ChatsResponseApiModel(
    val total: Int,
    val chats: List<ChatInfoApiModel>,
) {

    @Serializable
    data class ChatInfoApiModel(
        val id: String,
        val type: String,
        val title: String,
        val icon: String,
        val createdAt: String,
        val totalMessages: Int,
        val lastMessageAt: String,
        val lastMessageText: String,
        val lastMessageOffset: Int,
    ) {

        /**
         * Known value for type; type stays a plain String, so unlisted values still decode.
         */
        object Type {
            const val SUPPORT = "support"
        }
    }
}
