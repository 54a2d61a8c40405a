/*
 * Connects the chat UI to an ELM store: UI callbacks become ChatEvent values, store state is
 * mapped to ChatViewState by ChatViewStateMapper, and store side effects are either sent out
 * through the shared ChatScreenIO or passed back to the view. The view state starts as Loading
 * until the first mapped state arrives. External inputs are collected from the same ChatScreenIO
 * for the view model's lifetime and turned into events. Click-style callbacks go through
 * sendThrottledEvent, while message-visibility and external inputs use plain sendEvent.
 */
package ru.torbetra.messenger.presentation.ui.chat.model

import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.launch

import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.presentation.elm.base.ElmViewModel
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.provider.SystemTimeProvider
import ru.torbetra.messenger.presentation.ui.chat.intent.ChatScreenIO
import ru.torbetra.messenger.presentation.ui.chat.intent.ChatScreenInput
import ru.torbetra.messenger.presentation.ui.chat.intent.ChatScreenOutput
import ru.torbetra.messenger.presentation.ui.chat.model.mapper.ChatViewStateMapper
import ru.torbetra.messenger.presentation.ui.chat.model.reducer.ChatCommand
import ru.torbetra.messenger.presentation.ui.chat.model.reducer.ChatEvent
import ru.torbetra.messenger.presentation.ui.chat.model.reducer.ChatSideEffect
import ru.torbetra.messenger.presentation.ui.chat.model.state.ChatContentItemUiModel
import ru.torbetra.messenger.presentation.ui.chat.model.state.ChatScreenState
import ru.torbetra.messenger.presentation.ui.chat.model.state.ChatViewState
import ru.torbetra.messenger.presentation.ui.chat.model.store.ChatStoreFactory

@ScreenScope
class ChatViewModel @Inject constructor(
    private val viewStateMapper: ChatViewStateMapper,
    private val io: ChatScreenIO,
    storeFactory: ChatStoreFactory,
    systemTimeProvider: SystemTimeProvider,
) : ElmViewModel<ChatEvent, ChatScreenState, ChatSideEffect, ChatCommand, ChatViewState>(
    storeFactory = storeFactory,
    systemTimeInMillis = systemTimeProvider::get,
    initViewState = ChatViewState.Loading()
) {
    /**
     * The state machine is started before input collection begins, so events from ChatScreenInput
     * are sent after startStateMachine has run; the collection lives in viewModelScope and is
     * cancelled with the view model.
     */
    init {
        startStateMachine()

        viewModelScope.launch {
            io.inputFlow.collect(::handleInput)
        }
    }

    override fun listenState(screenState: ChatScreenState) {
        updateViewState(viewStateMapper.map(screenState))
    }

    /**
     * Each side effect runs in its own viewModelScope coroutine so io.output can be called;
     * navigation effects leave the screen as ChatScreenOutput, while the file-size error stays
     * inside and is re-emitted to the view through sendSideEffect.
     */
    override fun listenSideEffect(sideEffect: ChatSideEffect) {
        viewModelScope.launch {
            when (sideEffect) {
                ChatSideEffect.OnClose -> {
                    io.output(ChatScreenOutput.OnClose)
                }
                is ChatSideEffect.OnOpenRateForm -> {
                    io.output(ChatScreenOutput.OnOpenRateForm(sideEffect.resolutionId))
                }
                is ChatSideEffect.OnOpenAttachment -> {
                    io.output(ChatScreenOutput.OnOpenAttachment(sideEffect.name, sideEffect.url, sideEffect.type))
                }

                ChatSideEffect.OnTooBigFileSizeError -> sendSideEffect(sideEffect)
            }
        }
    }

    /**
     * Uses unthrottled sendEvent so every reported index reaches the store, e.g. scrolling past
     * indices 3, 4 and 5 produces three MessageShown events.
     */
    fun onMessageShow(messageIndex: Int) {
        sendEvent(
            ChatEvent.Ui.MessageShown(
                messageIndex = messageIndex,
            )
        )
    }

    fun sendTextMessage(text: NonEmptyString) {
        sendThrottledEvent(
            ChatEvent.Ui.SendMessage(
                text = text,
            )
        )
    }

    fun sendAttachment(uri: String) {
        sendThrottledEvent(
            ChatEvent.Ui.SendAttachment(
                uri = uri,
            )
        )
    }

    fun onClose() {
        sendThrottledEvent(
            ChatEvent.Ui.Close
        )
    }

    fun onActionButtonClick(messageId: NonEmptyString, text: NonEmptyString, button: ChatContentItemUiModel.Message.Button) {
        sendThrottledEvent(
            ChatEvent.Ui.ActionButtonClicked(
                messageId = messageId,
                text = text,
                button = button,
            )
        )
    }

    fun onAttachmentClick(id: NonEmptyString, type: ChatContentItemUiModel.Message.Attachment.Type) {
        sendThrottledEvent(
            ChatEvent.Ui.AttachmentClicked(
                id = id,
                type = type,
            )
        )
    }

    fun onRetrySendClick(syncId: NonEmptyString) {
        sendThrottledEvent(
            ChatEvent.Ui.RetrySendClicked(
                syncId = syncId,
            )
        )
    }

    fun onReloadButtonClick() {
        sendThrottledEvent(
            ChatEvent.Ui.ReloadButtonClicked
        )
    }

    fun onAddAttachmentClick() {
        sendThrottledEvent(
            ChatEvent.Ui.AddAttachmentClicked
        )
    }

    fun onExternalLinkClick() {
        sendThrottledEvent(
            ChatEvent.Ui.LinkInsideMessageClicked
        )
    }

    /**
     * The when over the sealed ChatScreenInput is exhaustive, so adding an input case requires a
     * branch here; inputs use sendEvent rather than the throttled path.
     */
    private fun handleInput(input: ChatScreenInput) {
        when (input) {
            ChatScreenInput.OnRateFormScreenSendRates -> {
                sendEvent(
                    ChatEvent.Ui.RateFormScreenSendRates
                )
            }
        }
    }
}
