/*
 * Runs the chat API against a local server process and checks that a text sent over the socket
 * comes back in the history under source USER. The server starts when the test instance is built,
 * and its settings are copied into system properties. tearDown destroys the process and clears
 * exactly those keys. The test collects connection status in a child coroutine and waits for
 * Connected before sending.
 */
package ru.torbetra.chat.core.data.api

import com.google.gson.Gson
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.torbetra.chat.core.data.api.model.MessageContentDto
import ru.torbetra.chat.core.data.api.model.request.MessageHistoryRequest
import ru.torbetra.chat.core.data.api.model.request.MessageRequest
import ru.torbetra.chat.core.data.mapper.ApiMapperImpl
import ru.torbetra.foundation.solution.provider.AuthDataProvider
import ru.torbetra.network.impl.NetworkModule
import ru.torbetra.network.impl.config.CustomServerEndpoints
import ru.torbetra.network.impl.config.ServerConfigImpl
import ru.torbetra.stubserver.StubServer
import java.io.File

/** A message sent to the support chat's socket comes back in the conversation's history. */
@RunWith(RobolectricTestRunner::class)
class ChatStandInTest {

    /**
     * startProcess returns the process and a map of settings, and each entry becomes a system
     * property before any client below is built.
     */
    private val standIn = StubServer.startProcess(File("target/stand-in/test-truststore.p12"))
        .also { (_, settings) -> settings.forEach { (key, value) -> System.setProperty(key, value) } }

    @After
    fun tearDown() {
        standIn.first.destroy()
        standIn.second.keys.forEach(System::clearProperty)
    }

    /** The signed-out user's data that the host app hands in. */
    private val user = object : AuthDataProvider {
        // The tokens are empty and isLogined is false; only the installation id carries a value.
        override fun getEmail() = ""
        override fun getInstallationId() = "chat-test-installation"
        override fun getTutuIdAccessToken() = ""
        override fun getLegacyReferenceToken() = ""
        override fun isLogined() = false
        override fun isLoginedFlow() = flowOf(false)
    }

    @Test
    fun `a sent message is in the history`() = runBlocking {
        val prefs = NetworkModule.provideSharedPrefs(RuntimeEnvironment.getApplication())
        val api = ChatApiImpl(SocketFactory(user, ServerConfigImpl(prefs, CustomServerEndpoints(prefs))), ApiMapperImpl(Gson()))
        val connected = CompletableDeferred<Unit>()
        // the socket stays open while its status is collected
        val connection = launch { api.connect().collect { if (it == SocketConnectionStatus.Connected) connected.complete(Unit) } }
        // The test fails with a timeout after 20 seconds if the socket never reports Connected.
        withTimeout(20_000) { connected.await() }

        val sent = api.sendMessage(MessageRequest("m-1", MessageContentDto(MessageContentDto.Type.TEXT, MessageContentDto.Data.Text("Здравствуйте"))))
        val history = api.history(MessageHistoryRequest(limit = 10))

        // Filtering on source USER drops messages from the other side, so any replies don't affect
        // the check.
        val asked = history.filter { it.source == "USER" }
        // There must be exactly one user message, with the id that sendMessage returned.
        assertEquals(listOf(sent.id), asked.map { it.id })
        assertEquals("Здравствуйте", asked.single().content.get("data").asString)
        // Cancelling the collector ends the child launch, which runBlocking would otherwise wait
        // on before returning.
        connection.cancel()
    }
}
