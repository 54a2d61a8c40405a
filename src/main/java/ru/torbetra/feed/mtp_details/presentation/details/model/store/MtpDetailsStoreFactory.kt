/*
 * Builds the ELM-style store for the public transport details screen by passing three injected
 * collaborators to the shared StoreFactory base. Events go to the reducer, its commands go to the
 * command handler, and each state transition is also reported to the analytics handler.
 */
package ru.torbetra.feed.mtp_details.presentation.details.model.store

import javax.inject.Inject

import ru.torbetra.feed.mtp_details.presentation.details.analytics.handlers.MtpDetailsScreenAnalyticsHandler
import ru.torbetra.feed.mtp_details.presentation.details.model.MtpDetailsScreenState
import ru.torbetra.feed.mtp_details.presentation.details.model.handler.MtpDetailsCommandHandler
import ru.torbetra.feed.mtp_details.presentation.details.model.reducer.MtpDetailsCommand
import ru.torbetra.feed.mtp_details.presentation.details.model.reducer.MtpDetailsEvent
import ru.torbetra.feed.mtp_details.presentation.details.model.reducer.MtpDetailsReducer
import ru.torbetra.feed.mtp_details.presentation.details.model.reducer.MtpDetailsSideEffect
import ru.torbetra.foundation.presentation.elm.CommandHandler
import ru.torbetra.foundation.presentation.elm.Reducer
import ru.torbetra.foundation.presentation.elm.StoreFactory
import ru.torbetra.foundation.presentation.elm.TransitionListener

/**
 * The starting state and starting commands are read from the reducer's state and commands
 * properties once, when the factory is constructed. Whatever the reducer holds at injection time
 * becomes the store's starting point. The analytics handler is passed as the transition listener,
 * so it observes transitions and takes no part in producing state.
 */
internal class MtpDetailsStoreFactory @Inject constructor(
    reducer: MtpDetailsReducer,
    commandHandler: MtpDetailsCommandHandler,
    analyticsHandler: MtpDetailsScreenAnalyticsHandler
) : StoreFactory<
    MtpDetailsEvent,
    MtpDetailsScreenState,
    MtpDetailsSideEffect,
    MtpDetailsCommand
    >(
    reducer = reducer,
    commandHandler = commandHandler,
    initialState = reducer.state,
    initialCommands = reducer.commands,
    transitionListener = analyticsHandler
)
