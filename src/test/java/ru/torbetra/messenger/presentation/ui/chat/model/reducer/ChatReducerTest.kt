/*
 * Tests the chat screen's reducer and the chat interactor without a device. The first test feeds a
 * chats list and then typed text through ChatReducer, carrying the new state from the first update
 * into the second. The second test runs the interactor's socket error flow with repos built on a
 * proxy that throws on any member they do not override.
 */
package ru.torbetra.messenger.presentation.ui.chat.model.reducer

import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.torbetra.foundation.models.collections.list.nonEmptyListOf
import ru.torbetra.foundation.models.getNonEmpty
import ru.torbetra.messenger.analytics.base.AnalyticParamsProviderImpl
import ru.torbetra.messenger.core.domain.interactor.ChatInteractorImpl
import ru.torbetra.messenger.core.domain.model.ChatMessage
import ru.torbetra.messenger.core.domain.model.SocketError
import ru.torbetra.messenger.core.domain.model.SyncId
import ru.torbetra.messenger.core.domain.model.chat.Chat
import ru.torbetra.messenger.core.domain.model.chat.ChatId
import ru.torbetra.messenger.core.domain.model.chat.ChatsList
import ru.torbetra.messenger.core.domain.repo.AttachmentsRepo
import ru.torbetra.messenger.core.domain.repo.MessengerRepo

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

        // The support chat is second in the list, so it is picked by its type, not its position;
        // its id is also written into the analytic params.
        val listUpdate = reducer.reduce(reducer.state, ChatEvent.Domain.ChatsListReceived(chats))
        assertEquals(listOf(ChatCommand.RequestChatConfig(Chat.Type.SUPPORT)), listUpdate.commands)
        assertEquals(supportChatId, analyticParams.chatId)

        // !! fails the test if the first update carried no new state.
        val sendUpdate = reducer.reduce(listUpdate.newState!!, ChatEvent.Ui.SendMessage("Hello".getNonEmpty()))
        assertEquals(listOf(ChatCommand.SendMessage(supportChatId, "Hello".getNonEmpty())), sendUpdate.commands)
    }

    @Test
    fun `an attachment whose send fails on the socket is marked failed so it can be retried`() = runBlocking {
        val syncId = SyncId("sync-1".getNonEmpty())
        val failed = mutableListOf<SyncId>()
        val messengerRepo = object : MessengerRepo by unused() {
            override fun subscribeOnSocketErrors() = flowOf<SocketError>(SocketError.SendTextMessage("no such chat", syncId))
            override suspend fun onSendMessageError(outgoingTextMessageSyncId: SyncId) = Unit
        }
        val attachmentsRepo = object : AttachmentsRepo by unused() {
            // With IMAGE answered for any sync id, the error is expected to reach the attachments
            // repo's onSendMessageError, which records the id.
            override fun getOutgoingAttachmentTypeBySyncId(syncId: SyncId) = ChatMessage.OutgoingAttachment.Type.IMAGE
            override suspend fun onSendMessageError(syncId: SyncId) { failed += syncId }
        }

        // collect() returns once the one-item flowOf completes, so the recorded list is final when
        // it is checked.
        ChatInteractorImpl(messengerRepo, attachmentsRepo).subscribeOnSocketErrors().collect()

        assertEquals(listOf(syncId), failed)
    }

    /**
     * Any call reaching this proxy throws with the method name, so the objects above may only use
     * what they override.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> error("not called here: ${method.name}") } as T
}
