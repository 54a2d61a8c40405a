package ru.torbetra.messenger.presentation.ui.chat.model.reducer

import org.junit.Assert.assertEquals
import org.junit.Test
import ru.torbetra.foundation.models.collections.list.nonEmptyListOf
import ru.torbetra.foundation.models.getNonEmpty
import ru.torbetra.messenger.analytics.base.AnalyticParamsProviderImpl
import ru.torbetra.messenger.core.domain.model.chat.Chat
import ru.torbetra.messenger.core.domain.model.chat.ChatId
import ru.torbetra.messenger.core.domain.model.chat.ChatsList

class ChatReducerTest {

    @Test
    fun `text typed by the user goes to the support chat picked from the chats list`() {
        val analyticParams = AnalyticParamsProviderImpl()
        val reducer = ChatReducer(ChatDomainReducer(analyticParams), ChatUiReducer())
        val supportChatId = ChatId("support-1".getNonEmpty())
        val chats = ChatsList(
            total = 2,
            chats = nonEmptyListOf(
                Chat(ChatId("other-1".getNonEmpty()), "Other", Chat.Type.UNKNOWN),
                Chat(supportChatId, "Support", Chat.Type.SUPPORT),
            ),
        )

        val listUpdate = reducer.reduce(reducer.state, ChatEvent.Domain.ChatsListReceived(chats))
        assertEquals(listOf(ChatCommand.RequestChatConfig(Chat.Type.SUPPORT)), listUpdate.commands)
        assertEquals(supportChatId, analyticParams.chatId)

        val sendUpdate = reducer.reduce(listUpdate.newState!!, ChatEvent.Ui.SendMessage("Hello".getNonEmpty()))
        assertEquals(listOf(ChatCommand.SendMessage(supportChatId, "Hello".getNonEmpty())), sendUpdate.commands)
    }
}
