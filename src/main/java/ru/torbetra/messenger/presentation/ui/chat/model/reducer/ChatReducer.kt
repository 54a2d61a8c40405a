/*
 * Combines the domain and UI reducers into the single reducer the screen uses. It supplies the
 * empty starting state and the commands to run at start. Each event goes to the reducer for its
 * kind, and that reducer's update is returned.
 */
package ru.torbetra.messenger.presentation.ui.chat.model.reducer

import javax.inject.Inject
import ru.torbetra.foundation.presentation.elm.Reducer
import ru.torbetra.foundation.presentation.elm.Update
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.messenger.presentation.ui.chat.model.state.ChatScreenState

@ScreenScope
class ChatReducer @Inject constructor(
    private val domainReducer: ChatDomainReducer,
    private val uiReducer: ChatUiReducer
) : Reducer<ChatEvent, ChatScreenState, ChatSideEffect, ChatCommand> {

    override val state = ChatScreenState()

    /**
     * The subscriptions to socket errors, connection status, chats list, config, content and new
     * messages come before Connect. Connect is last, after every stream it will feed.
     */
    override val commands: List<ChatCommand> = listOf(
        ChatCommand.SubscribeToSocketErrors,
        ChatCommand.SubscribeToConnectionStatus,
        ChatCommand.SubscribeToChatsList,
        ChatCommand.SubscribeOnChatConfig,
        ChatCommand.SubscribeOnChatContent,
        ChatCommand.SubscribeOnNewMessage,
        ChatCommand.Connect
    )

    override fun reduce(
        state: ChatScreenState,
        event: ChatEvent
    ): Update<ChatScreenState, ChatSideEffect, ChatCommand> {
        // The when is exhaustive over Domain and Ui. A new top-level ChatEvent kind needs a branch
        // here before it compiles.
        return when (event) {
            is ChatEvent.Domain -> domainReducer.buildUpdate(state, event)
            is ChatEvent.Ui -> uiReducer.buildUpdate(state, event)
        }
    }
}
