/*
 * Keeps the chat id and type in plain mutable fields that the interface properties read back. Both
 * are null until their setters run, and each later call overwrites the earlier value.
 */
package ru.torbetra.messenger.analytics.base

import javax.inject.Inject

import ru.torbetra.messenger.core.domain.model.chat.Chat
import ru.torbetra.messenger.core.domain.model.chat.ChatId

internal class AnalyticParamsProviderImpl @Inject constructor() : AnalyticParamsProvider {
    private var _chatId: ChatId? = null
    private var _chatType: Chat.Type? = null

    override val chatId: ChatId?
        get() = _chatId

    override val chatType: Chat.Type?
        get() = _chatType

    override fun setChatId(chatId: ChatId) {
        _chatId = chatId
    }

    override fun setChatType(chatType: Chat.Type) {
        _chatType = chatType
    }
}
