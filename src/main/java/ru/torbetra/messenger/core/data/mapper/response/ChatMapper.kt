/*
 * Maps one chat entry from the chats response to a domain chat. It returns null when the id fails
 * nonEmptyOrNull, so the list mapper can skip that entry. Only the type string "support" is
 * recognised, and any other value becomes UNKNOWN rather than an error.
 */
package ru.torbetra.messenger.core.data.mapper.response

import javax.inject.Inject

import ru.torbetra.foundation.models.nonEmptyOrNull
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.messenger.core.data.api.model.response.ChatsResponseApiModel
import ru.torbetra.messenger.core.domain.model.chat.Chat
import ru.torbetra.messenger.core.domain.model.chat.ChatId

@SolutionScope
internal class ChatMapper @Inject constructor() {

    fun map(apiModel: ChatsResponseApiModel.ChatInfoApiModel): Chat? {
        val chatId = apiModel.id.nonEmptyOrNull ?: return null
        return Chat(
            id = ChatId(chatId),
            title = apiModel.title,
            type = if (apiModel.type == CHAT_SUPPORT_TYPE) {
                Chat.Type.SUPPORT
            } else {
                Chat.Type.UNKNOWN
            }
        )
    }

    private companion object {
        private const val CHAT_SUPPORT_TYPE = "support"
    }
}
