/*
 * Turns chat-screen UI events into state changes, side effects and commands through the ReducerDsl
 * builders state, sideEffect and command. reduce picks a branch by event type. Most branches need
 * the current chat id from screenConfig and emit nothing when it is absent. Others only hand a
 * side effect to the host. Action-button and reload clicks go to the two private helpers, which
 * follow the same pattern and read everything from the ChatScreenState passed in.
 */
package ru.torbetra.messenger.presentation.ui.chat.model.reducer

import javax.inject.Inject
import ru.torbetra.foundation.presentation.elm.ReducerDsl
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.messenger.core.domain.model.ChatMessage
import ru.torbetra.messenger.core.domain.model.ChatMessage.Remote
import ru.torbetra.messenger.core.domain.model.ChatMessageId
import ru.torbetra.messenger.core.domain.model.SyncId
import ru.torbetra.messenger.presentation.ui.chat.model.reducer.ChatEvent.Ui
import ru.torbetra.messenger.presentation.ui.chat.model.state.ChatContentItemUiModel
import ru.torbetra.messenger.presentation.ui.chat.model.state.ChatScreenState

@ScreenScope
class ChatUiReducer @Inject constructor(

) : ReducerDsl<ChatEvent.Ui, ChatScreenState, ChatSideEffect, ChatCommand>() {

    override fun reduce(state: ChatScreenState, event: ChatEvent.Ui) {
        when (event) {
            is ChatEvent.Ui.MessageShown -> {
                // The elvis return leaves reduce entirely, so no command is emitted while
                // screenConfig or its id is null; the other chat-bound branches use the same
                // guard.
                val id = state.screenConfig?.id ?: return
                command {
                    ChatCommand.SetMessageShown(
                        chatId = id,
                        messageIndex = event.messageIndex,
                    )
                }
            }

            is ChatEvent.Ui.SendMessage -> {
                val id = state.screenConfig?.id ?: return
                command {
                    ChatCommand.SendMessage(
                        chatId = id,
                        text = event.text,
                    )
                }
            }

            // Every Remote message loses its buttons, whatever its id, and other message kinds
            // pass through unchanged; for example, three Remote messages with buttons become three
            // Remote messages with buttons = null.
            ChatEvent.Ui.RateFormScreenSendRates -> {
                val newMessages = state.chatMessages.toMutableList()
                val newRateMessages = newMessages
                    .map { message ->
                        when (message) {
                            is Remote -> {
                                message.copy(buttons = null)
                            }

                            else -> {
                                message
                            }
                        }
                    }
                // Only chatMessages is replaced; copy keeps every other field of the current
                // state.
                state {
                    copy(
                        chatMessages = newRateMessages,
                    )
                }
            }

            Ui.Close -> sideEffect {
                ChatSideEffect.OnClose
            }

            is Ui.ActionButtonClicked -> {
                reduceActionButtonClick(state, event)
            }

            is Ui.AttachmentClicked -> sideEffect {
                // Finds the Remote message whose id equals ChatMessageId(event.id); if none
                // matches, the safe cast gives null and the lambda yields null instead of a side
                // effect.
                val itemAttachments = (state.chatMessages
                    .firstOrNull { it is Remote && it.id == ChatMessageId(event.id) } as? ChatMessage.Remote)
                    ?.attachments

                // Only the first attachment of the message is opened, using its name, url and file
                // type.
                itemAttachments?.first()?.let {
                    ChatSideEffect.OnOpenAttachment(it.name.value, it.url.value, it.fileType)
                }
            }

            is Ui.LinkInsideMessageClicked -> {
                // no-op
            }

            is Ui.AddAttachmentClicked -> {
                // no-op
            }

            is Ui.SendAttachment -> {
                // Both values are required because the size limit and the accepted MIME types come
                // from chatConfig; if either is null, nothing is emitted.
                val chatConfig = state.chatConfig
                val id = state.screenConfig?.id
                if (chatConfig != null && id != null) {
                    command {
                        ChatCommand.SendAttachment(
                            chatId = id,
                            userAttachmentMaxLengthMb = chatConfig.userAttachmentMaxLengthMb,
                            supportedAttachmentsMimeTypes = chatConfig.supportedAttachmentsMimeTypes,
                            fileUriString = event.uri,
                        )
                    }
                }
            }

            is Ui.RetrySendClicked -> {
                // The event's sync id is wrapped in SyncId to name the unsent message that
                // RetrySend should resend.
                val id = state.screenConfig?.id ?: return
                command {
                    ChatCommand.RetrySend(
                        chatId = id,
                        syncId = SyncId(event.syncId),
                    )
                }
            }

            is Ui.ReloadButtonClicked -> reduceReloadButtonClicked(state)
        }
    }

    /**
     * Acts only when the status is an Error; any other status leaves the state unchanged. It first
     * sets the status to Loading, then emits the command that repeats the step that failed.
     */
    private fun reduceReloadButtonClicked(state: ChatScreenState) {
        (state.status as? ChatScreenState.Status.Error)
            ?.type
            ?.let { type ->
                state {
                    copy(
                        status = ChatScreenState.Status.Loading,
                    )
                }
                when (type) {
                    ChatScreenState.Status.Error.Type.CONNECTION -> {
                        command { ChatCommand.Connect }
                    }

                    ChatScreenState.Status.Error.Type.GET_MESSAGES -> {
                        // This return exits reduceReloadButtonClicked after the status has already
                        // been set to Loading.
                        val id = state.screenConfig?.id ?: return
                        command {
                            ChatCommand.RequestFirstMessages(
                                chatId = id,
                            )
                        }
                    }

                    ChatScreenState.Status.Error.Type.GET_CHATS_LIST -> {
                        command { ChatCommand.RequestChatsList }
                    }

                    ChatScreenState.Status.Error.Type.GET_CHAT_CONFIG -> {
                        // This local shadows the outer error type and holds the chat type taken
                        // from screenConfig.
                        val type = state.screenConfig?.type ?: return
                        command {
                            ChatCommand.RequestChatConfig(type)
                        }
                    }
                }
            }
    }

    /**
     * FORM buttons whose form type is RATE open the rate form for their resolutionId. TEXT buttons
     * send event.text as a message in the current chat. Any other action or form type, or a FORM
     * button without metaInfo, does nothing.
     */
    private fun reduceActionButtonClick(state: ChatScreenState, event: ChatEvent.Ui.ActionButtonClicked) {
        when (event.button.actionType) {
            ChatContentItemUiModel.Message.Button.ActionType.FORM -> {
                val metaInfo = event.button.metaInfo ?: return
                when (metaInfo.formType) {
                    ChatContentItemUiModel.Message.Button.MetaInfo.FormType.RATE -> {
                        sideEffect {
                            ChatSideEffect.OnOpenRateForm(metaInfo.resolutionId)
                        }
                    }

                    else -> Unit
                }
            }

            ChatContentItemUiModel.Message.Button.ActionType.TEXT -> {
                val id = state.screenConfig?.id ?: return
                command {
                    ChatCommand.SendMessage(
                        chatId = id,
                        text = event.text,
                    )
                }
            }

            else -> Unit
        }
    }
}
