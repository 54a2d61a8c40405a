/*
 * Exposes the current chat id and chat type for messenger analytics, set through the two setters.
 */
package ru.torbetra.messenger.analytics.base

import ru.torbetra.messenger.core.domain.model.chat.Chat
import ru.torbetra.messenger.core.domain.model.chat.ChatId

interface AnalyticParamsProvider {
    val chatId: ChatId?
    val chatType: Chat.Type?

    fun setChatId(chatId: ChatId)

    fun setChatType(chatType: Chat.Type)
}
