/*
 * Turns each chat command into a flow of domain events for the chat screen's reducer. Subscribe
 * commands wrap an interactor or connection-manager stream in a small adapter flow that turns
 * every item into a matching event. Connect and request commands run one call when the flow is
 * collected and emit nothing. Text and attachment sends wrap the interactor's result stream.
 * Attachment results are mapped by processAttachmentUploadResult, which the attachment adapter
 * calls back into on this same handler.
 */
package ru.torbetra.messenger.presentation.ui.chat.model.handler

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import ru.torbetra.foundation.presentation.elm.DefaultCommandHandler
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.utils.Either
import ru.torbetra.messenger.core.domain.interactor.ChatInteractor
import ru.torbetra.messenger.core.domain.model.error.AttachmentUploadError
import ru.torbetra.messenger.core.domain.model.result.AttachmentUploadInfo
import ru.torbetra.messenger.core.domain.repo.ConnectionManager
import ru.torbetra.messenger.presentation.ui.chat.model.reducer.ChatCommand
import ru.torbetra.messenger.presentation.ui.chat.model.reducer.ChatEvent
import timber.log.Timber

class ChatCommandHandler @Inject constructor(
    private val chatInteractor: ChatInteractor,
    private val connectionManager: ConnectionManager,
    dispatchersProvider: DispatchersProvider,
) : DefaultCommandHandler<ChatEvent, ChatCommand>(dispatchersProvider.io) {

    override fun handleCommand(command: ChatCommand): Flow<ChatEvent.Domain> {
        // The when covers ChatCommand with no else branch, so a new command type needs a branch
        // here before the code compiles. Each branch only builds a flow. The interactor subscribe
        // and send methods are called right now, while the bodies of the onStart and flow blocks
        // wait until the result is collected.
        return when (command) {
            is ChatCommand.SubscribeToSocketErrors -> {
                SocketErrorsFlow(chatInteractor.subscribeOnSocketErrors())
            }

            is ChatCommand.SubscribeToConnectionStatus -> {
                ConnectionStatusFlow(connectionManager.subscribeToConnectionStatus())
            }

            ChatCommand.SubscribeToChatsList -> {
                ChatsListFlow(chatInteractor.subscribeOnChatsList())
            }

            is ChatCommand.SubscribeOnChatConfig -> {
                ChatConfigFlow(chatInteractor.subscribeOnChatConfig())
            }

            is ChatCommand.SubscribeOnChatContent -> {
                ChatContentFlow(chatInteractor.subscribeOnChatContent())
            }

            is ChatCommand.SubscribeOnNewMessage -> {
                NewMessageFlow(chatInteractor.subscribeOnNewMessage())
            }

            is ChatCommand.Connect -> {
                // onStart on an empty flow runs connect once per collection and then completes
                // without emitting any event. The request branches below have the same shape.
                emptyFlow<ChatEvent.Domain>()
                    .onStart { connectionManager.connect() }
            }

            ChatCommand.RequestChatsList -> emptyFlow<ChatEvent.Domain>()
                .onStart { chatInteractor.requestChatsList() }

            is ChatCommand.RequestChatConfig -> emptyFlow<ChatEvent.Domain>()
                .onStart { chatInteractor.requestChatConfig(command.chatType) }

            is ChatCommand.RequestFirstMessages -> emptyFlow<ChatEvent.Domain>()
                .onStart { chatInteractor.firstMessagesRequest(command.chatId) }

            is ChatCommand.SendMessage -> {
                TextMessageSendingFlow(
                    chatInteractor.sendTextMessage(
                        command.chatId,
                        command.text.value
                    )
                )
            }

            is ChatCommand.SendAttachment -> {
                AttachmentUploadFlow(
                    chatInteractor.uploadAttachment(
                        command.chatId,
                        command.userAttachmentMaxLengthMb,
                        command.supportedAttachmentsMimeTypes,
                        command.fileUriString
                    ),
                    this
                )
            }

            is ChatCommand.SetMessageShown -> {
                // The flow body calls the interactor and never emits, so collecting it produces no
                // events. The retry branch below behaves the same way.
                flow {
                    chatInteractor.onMessageShow(command.chatId, command.messageIndex)
                }
            }

            is ChatCommand.RetrySend -> {
                flow {
                    chatInteractor.retrySendMessage(command.chatId, command.syncId)
                }
            }
        }.also {
            // This logs when the flow is built, not when it is collected or finishes, so the line
            // appears even if the flow is never collected.
            Timber.d("Command: $command")
        }
    }

    /**
     * Maps one attachment upload result to an event, or to null when nothing should reach the
     * reducer. A Left carrying AttachmentUploadInfo becomes AttachmentSending with its syncId and
     * type. On a Right, NoInternet and Unknown both become AttachmentSendingError with the error's
     * own syncId and type, so a failed upload with sync id 42 reports sync id 42. TooBigFileSize
     * becomes TooBigFileSizeError, which carries no id, and any other error subtype returns null.
     */
    fun processAttachmentUploadResult(attachmentUploadResult: Either<AttachmentUploadInfo, AttachmentUploadError>): ChatEvent.Domain? {
        return when (attachmentUploadResult) {
            is Either.Left -> attachmentUploadResult.value.run {
                ChatEvent.Domain.MessageInteraction.AttachmentSending(
                    syncId = syncId,
                    type = type
                )
            }

            is Either.Right -> {
                when (val err = attachmentUploadResult.value) {
                    is AttachmentUploadError.TooBigFileSize -> {
                        ChatEvent.Domain.MessageInteraction.TooBigFileSizeError
                    }

                    is AttachmentUploadError.NoInternet -> {
                        ChatEvent.Domain.MessageInteraction.AttachmentSendingError(
                            syncId = err.syncId,
                            type = err.type
                        )
                    }

                    is AttachmentUploadError.Unknown -> {
                        ChatEvent.Domain.MessageInteraction.AttachmentSendingError(
                            syncId = err.syncId,
                            type = err.type
                        )
                    }
                    else -> null
                }
            }
        }
    }

}
