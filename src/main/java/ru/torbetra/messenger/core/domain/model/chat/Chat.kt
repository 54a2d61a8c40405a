/*
 * Describes a chat by id, title and a type whose entries carry string values.
 */
package ru.torbetra.messenger.core.domain.model.chat

data class Chat(
    val id: ChatId,
    val title: String,
    val type: Type,
) {
    enum class Type(val value: String) {
        SUPPORT("support"),
        UNKNOWN("unknown"),
    }
}
