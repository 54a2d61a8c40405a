/*
 * Builds the chat screen's ELM store by handing ChatReducer, ChatCommandHandler and
 * ChatAnalyticsHandler to the shared StoreFactory, typed by the chat event, state, side-effect and
 * command classes.
 */
package ru.torbetra.messenger.presentation.ui.chat.model.store

import javax.inject.Inject

import ru.torbetra.foundation.presentation.elm.StoreFactory
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.messenger.presentation.ui.chat.analytics.ChatAnalyticsHandler
import ru.torbetra.messenger.presentation.ui.chat.model.handler.ChatCommandHandler
import ru.torbetra.messenger.presentation.ui.chat.model.reducer.ChatCommand
import ru.torbetra.messenger.presentation.ui.chat.model.reducer.ChatEvent
import ru.torbetra.messenger.presentation.ui.chat.model.reducer.ChatReducer
import ru.torbetra.messenger.presentation.ui.chat.model.reducer.ChatSideEffect
import ru.torbetra.messenger.presentation.ui.chat.model.state.ChatScreenState

/**
 * Besides being passed itself, the reducer also supplies its state and commands properties as
 * constructor arguments, so all three come from one instance.
 */
@ScreenScope
class ChatStoreFactory @Inject constructor(
    reducer: ChatReducer,
    commandHandler: ChatCommandHandler,
    analyticsHandler: ChatAnalyticsHandler,
) : StoreFactory<ChatEvent, ChatScreenState, ChatSideEffect, ChatCommand>(
    reducer,
    commandHandler,
    reducer.state,
    reducer.commands,
    analyticsHandler,
)
