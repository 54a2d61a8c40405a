/*
 * Pairs the loaded chat messages with a flag for whether more pages can load.
 */
package ru.torbetra.messenger.core.domain.model.chat

import ru.torbetra.messenger.core.domain.model.ChatMessage

data class ChatContentState(
    val chatContent: List<ChatMessage>,
    val isPaginationAvailable: Boolean,
)
