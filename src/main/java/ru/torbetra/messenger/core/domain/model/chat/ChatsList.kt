/*
 * Pairs a total count, kept separately from the list size, with chats in a NonEmptyList.
 */
package ru.torbetra.messenger.core.domain.model.chat

import ru.torbetra.foundation.models.collections.list.NonEmptyList

data class ChatsList(
    val total: Int,
    val chats: NonEmptyList<Chat>,
)
