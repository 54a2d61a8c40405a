/*
 * Checks ChatListStateReducer on its own for paging flags, anchored inserts and failed sends. It
 * then wires a full ChatViewModel to show that a failed history load leaves pagination on. The
 * reducer cases chain states, each reduce taking the previous result, so flags set by one event
 * can be checked after the next. In the view model case, history always throws IOException and
 * every collaborator the path does not use comes from unused(). Unconfined dispatchers and an
 * idled main looper let the start-up work finish before the flow is read.
 */
package ru.torbetra.chat.ui.main.reducer

import android.os.Looper
import java.io.IOException
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.torbetra.bdui.domain.models.AreaName
import ru.torbetra.bdui.solution.BduiSolutionConfig
import ru.torbetra.bdui.solution.BduiSolutionDependencies
import ru.torbetra.bdui.solution.BduiSolutionIO
import ru.torbetra.bdui.ui.composable.dependencies.BduiComposableDependencies
import ru.torbetra.chat.core.domain.interactor.MessagesInteractor
import ru.torbetra.chat.core.domain.model.Message
import ru.torbetra.chat.core.domain.model.MessageHistoryDirection
import ru.torbetra.chat.core.domain.model.PendingMessage
import ru.torbetra.chat.solution.ChatSolutionStartedSource
import ru.torbetra.chat.ui.bdui.ChatBduiProvider
import ru.torbetra.chat.ui.main.ChatScreenAnalytics
import ru.torbetra.chat.ui.main.ChatScreenIO
import ru.torbetra.chat.ui.main.ChatViewModel
import ru.torbetra.chat.ui.main.builder.AuthOnboardingContentUiModelBuilder
import ru.torbetra.chat.ui.main.builder.MessagesListBuilder
import ru.torbetra.chat.ui.main.formatter.ChatTimeFormatter
import ru.torbetra.chat.ui.main.model.ChatScreenConfig
import ru.torbetra.chat.ui.main.model.item.TextMessageItem
import ru.torbetra.chat.ui.main.model.state.ChatViewState
import ru.torbetra.chat.ui.main.model.state.MessageEvent
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.story.solution.StoriesSolutionIO

@RunWith(RobolectricTestRunner::class)
class ChatListStateReducerTest {

    private val reducer = ChatListStateReducer()

    /**
     * The id doubles as the text and is the key the ordering assert reads.
     */
    private fun text(id: String) = TextMessageItem.Automatic(id, PlainText("10:00"), PlainText(id))

    @Test
    fun `an empty first page greets and stops paging, a later page goes right after its anchor`() {
        // Prepend with no items, no anchor and false as its last argument leaves the list
        // initialized and greeting, with paging off; the next step passes true and paging turns
        // on.
        val empty = reducer.reduce(ChatViewState.ListState(), MessageEvent.Prepend(emptyList(), null, false))
        assertTrue(empty.isInitialized)
        assertTrue(empty.showGreet)
        assertFalse(empty.canPaginate)

        val loaded = reducer.reduce(empty, MessageEvent.Prepend(listOf(text("a"), text("b"), text("c")), null, true))
        assertFalse(loaded.showGreet)
        assertTrue(loaded.canPaginate)
        assertTrue(loaded.showReadOnlyWarning)

        // Append anchored on b inserts x and y right after b and before c, giving a, b, x, y, c.
        val appended = reducer.reduce(loaded, MessageEvent.Append(listOf(text("x"), text("y")), "b"))
        // The keys are compared as an ordered list, so insertion order is part of the check.
        assertEquals(listOf("a", "b", "x", "y", "c"), appended.sentItems.keys.toList())
    }

    @Test
    fun `a failed send marks the pending message as an error`() {
        val pending = TextMessageItem.Pending("p1", PlainText("10:00"), "hello", error = false)
        // A pending item is stored under its id in pendingItems, apart from sentItems.
        val state = reducer.reduce(ChatViewState.ListState(), MessageEvent.Pending(pending))

        val failed = reducer.reduce(state, MessageEvent.Error(pending))

        // Error replaces the pending entry with a copy whose error is true; every other field
        // stays as given.
        assertEquals(pending.copy(error = true), failed.pendingItems["p1"])
    }

    /** Answers every call with nothing (false or null): a part that this path does not use. */
    private inline fun <reified T> unused(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
        if (method.returnType == Boolean::class.javaPrimitiveType) false else null
    } as T

    @Test
    fun `a history page that fails lets the list ask for it again`() {
        // history always throws, so the first page load fails; the send methods throw as well,
        // since this path sends nothing.
        val messages = object : MessagesInteractor {
            override fun connectFlow() = emptyFlow<MessagesInteractor.ConnectState>()
            override fun newMessageFlow() = emptyFlow<Message>()
            override suspend fun history(id: String?, count: Int, direction: MessageHistoryDirection): List<Message> =
                throw IOException("no network")
            override suspend fun sendText(message: PendingMessage.Text): Message = error("nothing is sent")
            override suspend fun sendMedia(message: PendingMessage.Media): Message = error("nothing is sent")
        }
        // Unconfined runs launched work in the caller's thread until its first suspension.
        val dispatchers = object : DispatchersProvider {
            override val io = Dispatchers.Unconfined
            override val main = Dispatchers.Unconfined
            override val default = Dispatchers.Unconfined
            override val single = Dispatchers.Unconfined
        }
        val analytics = unused<Analytics>()
        // The BDUI dependencies take the Robolectric application, a default OkHttpClient, the
        // Unconfined dispatchers and proxies from unused().
        val bdui = BduiSolutionDependencies(RuntimeEnvironment.getApplication(), analytics, unused(), BduiSolutionIO(), OkHttpClient(),
            unused(), unused(), unused(), dispatchers, unused())

        // the chat opens (no onboarding, not the train app: no BDUI) and asks for its first page
        val viewModel = ChatViewModel(
            messages, unused(), dispatchers, unused(), ChatScreenStateReducer(reducer), unused(), ChatScreenIO(),
            MessagesListBuilder(ChatTimeFormatter(unused())), AuthOnboardingContentUiModelBuilder(), ChatScreenAnalytics(analytics),
            unused(), unused(), ChatScreenConfig(false, null, ChatSolutionStartedSource.SUPPORT),
            ChatBduiProvider(BduiSolutionConfig(AreaName("chat")), bdui, unused(), BduiComposableDependencies.none, unused()),
            BduiSolutionIO(), StoriesSolutionIO(),
        )
        // Runs what the view model posted to the main looper, so the failed first page has been
        // handled before the flag is read.
        shadowOf(Looper.getMainLooper()).idle()

        // first() reads the current value; true means the list may ask for the page again after
        // the failure.
        assertTrue(runBlocking { viewModel.paginationStateFlow.first() })
    }
}
