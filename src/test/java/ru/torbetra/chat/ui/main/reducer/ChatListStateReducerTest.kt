package ru.torbetra.chat.ui.main.reducer

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.torbetra.chat.ui.main.model.item.TextMessageItem
import ru.torbetra.chat.ui.main.model.state.ChatViewState
import ru.torbetra.chat.ui.main.model.state.MessageEvent
import ru.torbetra.foundation.presentation.model.PlainText

class ChatListStateReducerTest {

    private val reducer = ChatListStateReducer()

    private fun text(id: String) = TextMessageItem.Automatic(id, PlainText("10:00"), PlainText(id))

    @Test
    fun `an empty first page greets and stops paging, a later page goes right after its anchor`() {
        val empty = reducer.reduce(ChatViewState.ListState(), MessageEvent.Prepend(emptyList(), null, false))
        assertTrue(empty.isInitialized)
        assertTrue(empty.showGreet)
        assertFalse(empty.canPaginate)

        val loaded = reducer.reduce(empty, MessageEvent.Prepend(listOf(text("a"), text("b"), text("c")), null, true))
        assertFalse(loaded.showGreet)
        assertTrue(loaded.canPaginate)
        assertTrue(loaded.showReadOnlyWarning)

        val appended = reducer.reduce(loaded, MessageEvent.Append(listOf(text("x"), text("y")), "b"))
        assertEquals(listOf("a", "b", "x", "y", "c"), appended.sentItems.keys.toList())
    }

    @Test
    fun `a failed send marks the pending message as an error`() {
        val pending = TextMessageItem.Pending("p1", PlainText("10:00"), "hello", error = false)
        val state = reducer.reduce(ChatViewState.ListState(), MessageEvent.Pending(pending))

        val failed = reducer.reduce(state, MessageEvent.Error(pending))

        assertEquals(pending.copy(error = true), failed.pendingItems["p1"])
    }
}
