/*
 * Runs the messenger data source end to end against a stub server started as a separate process,
 * whose settings reach the code as JVM system properties. The test connects the socket and waits
 * for the connected status. It then does three request and answer rounds through ask: list chats,
 * send a message, list that chat's messages. The later rounds need the chat id from the first, so
 * the order is fixed. tearDown stops the process and removes the properties it set.
 */
package ru.torbetra.messenger.core.data.api

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.torbetra.foundation.solution.provider.AuthDataProvider
import ru.torbetra.foundation.solution.provider.DispatchersProviderImpl
import ru.torbetra.foundation.solution.provider.Stand
import ru.torbetra.foundation.solution.provider.StandProvider
import ru.torbetra.messenger.core.data.api.model.request.MessageRequestApiModel
import ru.torbetra.messenger.core.data.api.model.request.MessagesListRequestApiModel
import ru.torbetra.messenger.core.data.mapper.request.RequestApiMapper
import ru.torbetra.messenger.core.data.mapper.response.ResponseApiMapper
import ru.torbetra.messenger.core.data.source.BaseUrlProviderImpl
import ru.torbetra.messenger.core.data.source.DefaultMessengerApiServerProvider
import ru.torbetra.messenger.core.data.source.DefaultMessengerSocketServerProvider
import ru.torbetra.messenger.solution.MessengerSolutionConfig
import ru.torbetra.messenger.solution.di.MessengerSolutionCommonModule
import ru.torbetra.stubserver.StubServer
import java.io.File

/** The messenger lists the user's support chat, sends a message to it, and gets it back in the chat's messages. */
@RunWith(RobolectricTestRunner::class)
class MessengerStandInTest {

    /**
     * startProcess yields a pair of a process and a map of properties, and each entry is set as a
     * system property while the test instance is built, so before the test body runs.
     */
    private val standIn = StubServer.startProcess(File("target/stand-in/test-truststore.p12"))
        .also { (_, settings) -> settings.forEach { (key, value) -> System.setProperty(key, value) } }

    @After
    fun tearDown() {
        standIn.first.destroy()
        // Only the keys that were set are cleared, leaving other system properties as they were.
        standIn.second.keys.forEach(System::clearProperty)
    }

    /** The signed-in user's data that the host app hands in. */
    private val user = object : AuthDataProvider {
        override fun getEmail() = ""
        override fun getInstallationId() = "messenger-test-installation"
        override fun getTutuIdAccessToken() = "messenger-test-token"
        override fun getLegacyReferenceToken() = ""
        override fun isLogined() = true
        override fun isLoginedFlow() = flowOf(true)
    }

    /** Emits a request and waits for its answer, the event of the same name (its listener is set first). */
    private suspend fun <T> ask(answers: Flow<T>, request: () -> Unit): T = coroutineScope {
        // The collector starts before the request and gets 500 ms to subscribe. first() keeps only
        // the first answer, and withTimeout fails the round if none comes within 10 s.
        val answer = async { answers.first() }
        delay(500)
        request()
        withTimeout(10_000) { answer.await() }
    }

    @Test
    fun `a sent message is in the support chat`() = runBlocking {
        val json = MessengerSolutionCommonModule.provideJson()
        val urls = BaseUrlProviderImpl(object : StandProvider { override fun stand() = Stand.PROD },
            DefaultMessengerApiServerProvider(), DefaultMessengerSocketServerProvider())
        val config = MessengerSolutionConfig(MessengerSolutionConfig.ConfigurationParams("ptt", "app", true, true, true),
            MessengerSolutionConfig.OpeningSource.Support)
        val source = MessengerDataSource(SocketFactory(user, urls, config), ResponseApiMapper(json), RequestApiMapper(json))
        val connection = MessengerSolutionCommonModule.provideIOCoroutineScope(DispatchersProviderImpl())
        with(source) { connection.connectToSocket() }
        // first with a predicate skips any earlier statuses and returns on CONNECTED; if that
        // takes more than 20 s the test fails with a timeout.
        withTimeout(20_000) { source.connectionStatus.first { it == SocketConnectionStatus.CONNECTED } }

        // single() fails unless the stub lists exactly one chat.
        val chatId = ask(source.chatsListFlow()) { source.requestChatsList() }.chats.single().id
        // The send acknowledgement is awaited but not checked, so the listing below runs only
        // after the server has answered the send.
        ask(source.subscribeOnSendMessageFlow()) { source.sendMessage(MessageRequestApiModel(chatId, "sync-1", "Здравствуйте", emptyList())) }
        val messages = ask(source.chatMessagesFlow()) { source.requestMessagesList(MessagesListRequestApiModel(chatId, 0)) }

        // The list is compared exactly, so the chat must hold this one message and nothing else.
        assertEquals(listOf("Здравствуйте"), messages.map { it.text })
        connection.cancel()
    }
}
