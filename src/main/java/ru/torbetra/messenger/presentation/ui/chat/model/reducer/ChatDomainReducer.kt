/*
 * Turns messenger domain events into chat screen state changes, side effects and follow-up
 * commands, and sets up the support chat in order. A CONNECTED status asks for the chats list. The
 * list picks the support chat and asks for its config. The config asks for the first messages, and
 * the content that arrives marks the screen Loaded. Socket errors become a full-screen error type
 * only while the screen is still loading.
 */
package ru.torbetra.messenger.presentation.ui.chat.model.reducer

import javax.inject.Inject
import ru.torbetra.foundation.presentation.elm.ReducerDsl
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.messenger.analytics.base.AnalyticParamsProvider
import ru.torbetra.messenger.core.domain.model.MessengerConnectionStatus
import ru.torbetra.messenger.core.domain.model.SocketError
import ru.torbetra.messenger.core.domain.model.chat.Chat
import ru.torbetra.messenger.core.domain.model.chat.ChatsList
import ru.torbetra.messenger.presentation.ui.chat.ChatScreenConfig
import ru.torbetra.messenger.presentation.ui.chat.model.state.ChatScreenState
import ru.torbetra.messenger.presentation.ui.chat.model.state.ChatScreenState.Status
import timber.log.Timber

@ScreenScope
class ChatDomainReducer @Inject constructor(
    private val analyticParamsProvider: AnalyticParamsProvider
) : ReducerDsl<ChatEvent.Domain, ChatScreenState, ChatSideEffect, ChatCommand>() {

    /**
     * Each branch calls the ReducerDsl helpers state, command and sideEffect. Events not listed
     * here change nothing.
     */
    override fun reduce(state: ChatScreenState, event: ChatEvent.Domain) {
        when (event) {
            is ChatEvent.Domain.OnSocketError -> {
                Timber.e("Socket error: ${event.error::class.simpleName}. Details: ${event.error.details}")
                state.reduceChatError(event.error)
            }

            is ChatEvent.Domain.ConnectionStatusUpdated -> {
                // The list is asked for only while no messages are shown. A reconnect after
                // content has loaded therefore does not restart the setup chain.
                if (event.status == MessengerConnectionStatus.CONNECTED && state.chatMessages.isEmpty()) {
                    command { ChatCommand.RequestChatsList }
                }
            }

            is ChatEvent.Domain.ChatsListReceived -> {
                event.chatsList.handleChatsList()
            }

            is ChatEvent.Domain.ChatConfigReceived -> state { copy(chatConfig = event.config) }
                .also { command { state.screenConfig?.let { ChatCommand.RequestFirstMessages(it.id) } } }

            is ChatEvent.Domain.ChatContentUpdated -> {
                state {
                    copy(
                        chatMessages = event.contentState.chatContent,
                        isPaginationAvailable = event.contentState.isPaginationAvailable,
                        status = Status.Loaded
                    )
                }
            }

            is ChatEvent.Domain.MessageInteraction -> {
                // Of the message interactions, only an oversized file produces anything, a
                // one-shot side effect. State is left unchanged.
                when (event) {
                    is ChatEvent.Domain.MessageInteraction.TooBigFileSizeError -> sideEffect {
                        ChatSideEffect.OnTooBigFileSizeError
                    }
                    else -> {}
                }
            }

            else -> {}
        }
        // The state in this log is the incoming parameter, so it shows the state from before this
        // event's changes.
        Timber.d("Domain event: $event, \n ScreenState: $state")
    }

    /**
     * Sets the screen config and the analytics params from the chosen chat, then asks for that
     * chat's config. Its id is what the later first-messages request uses.
     */
    private fun ChatsList.handleChatsList() {
        // Only the first SUPPORT chat is used. An empty list or a list with no support chat falls
        // to the GET_CHATS_LIST error branch.
        val chat = chats.firstOrNull { it.type == Chat.Type.SUPPORT }
        if (chat != null) {
            // The analytics params are written before the state update. Later analytics then carry
            // this chat's id and type.
            analyticParamsProvider.apply {
                setChatId(chat.id)
                setChatType(chat.type)
            }
            state {
                copy(
                    screenConfig = ChatScreenConfig(
                        id = chat.id,
                        type = chat.type,
                        title = chat.title
                    )
                )
            }
            command { ChatCommand.RequestChatConfig(chatType = chat.type) }
        } else {
            state {
                copy(
                    status = Status.Error(Status.Error.Type.GET_CHATS_LIST)
                )
            }
            Timber.e("Support chat not found in chats list")
        }
    }

    /**
     * The error is routed by the current status. While Loading it becomes a full-screen error.
     * While Loaded it goes to the messages path. Any other status, such as an existing Error,
     * keeps its first error.
     */
    private fun ChatScreenState.reduceChatError(event: SocketError) {
        when (status) {
            is Status.Loading -> event.reduceFirstLoadingError()
            is Status.Loaded -> event.reduceMessagesError(this)
            else -> {}
        }
    }

    /**
     * Each known socket error maps to its own Error type. For example, SocketError.GetChats during
     * loading gives Error(GET_CHATS_LIST). Other subtypes leave the state as it is.
     */
    private fun SocketError.reduceFirstLoadingError() {
        when (this) {
            is SocketError.Connection -> state {
                copy(status = Status.Error(type = Status.Error.Type.CONNECTION))
            }
            is SocketError.GetChatConfig -> state {
                copy(status = Status.Error(type = Status.Error.Type.GET_CHAT_CONFIG))
            }
            is SocketError.GetMessages -> state {
                copy(status = Status.Error(type = Status.Error.Type.GET_MESSAGES))
            }
            is SocketError.GetChats -> state {
                copy(status = Status.Error(type = Status.Error.Type.GET_CHATS_LIST))
            }
            else -> {}
        }
    }

    private fun SocketError.reduceMessagesError(state: ChatScreenState) {
        when (this) {
            is SocketError.GetMessages -> {
                // TODO сделать нотификацию об ошибке получения сообщений
            }
            else -> {}
        }
    }
}
