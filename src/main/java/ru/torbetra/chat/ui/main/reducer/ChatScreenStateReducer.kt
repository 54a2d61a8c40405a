/*
 * Applies changes to the whole chat screen state. List changes are delegated to
 * ChatListStateReducer and placed back into listState, while the connection state and the message
 * input and bdui flags are set directly with copy.
 */
package ru.torbetra.chat.ui.main.reducer

import javax.inject.Inject

import ru.torbetra.chat.ui.main.model.state.ChatViewState
import ru.torbetra.chat.ui.main.model.state.MessageEvent
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class ChatScreenStateReducer @Inject constructor(
    private val chatListStateReducer: ChatListStateReducer
) {

    /**
     * Every message event touches only listState, and the rest of the screen state is carried over
     * unchanged.
     */
    fun reduce(state: ChatViewState, event: MessageEvent): ChatViewState {
        return state.copy(listState = chatListStateReducer.reduce(state.listState, event))
    }

    fun reduceShowMessageInput(state: ChatViewState, showMessageInput: Boolean): ChatViewState {
        return state.copy(showMessageInput = showMessageInput)
    }

    /**
     * Only the pagination flag changes, and the items stay as they are.
     */
    fun reduce(state: ChatViewState, canPaginate: Boolean): ChatViewState {
        return state.copy(listState = chatListStateReducer.reduce(state.listState, canPaginate))
    }

    fun reduce(
        state: ChatViewState,
        connectionState: ChatViewState.ConnectionState
    ): ChatViewState {
        // Replaces the connection state outright, and no other field changes.
        return state.copy(connectionState = connectionState)
    }

    fun reduceRemoveButtons(state: ChatViewState): ChatViewState {
        // When every sent item is a button, the list reducer returns the list unchanged, so the
        // buttons stay.
        return state.copy(listState = chatListStateReducer.reduceRemoveButtons(state.listState))
    }

    fun reduceRemoveReviewButtons(state: ChatViewState): ChatViewState {
        return state.copy(
            listState = chatListStateReducer.reduceRemoveReviewButtons(state.listState)
        )
    }

    fun reduceShowBdui(state: ChatViewState, needToShow: Boolean): ChatViewState {
        return state.copy(showBdui = needToShow)
    }
}
