/*
 * Builds the rate form's store by giving the shared StoreFactory base class one injected reducer,
 * one command handler and one analytics handler, fixing its type parameters to the rate form's
 * event, state, side effect and command types.
 */
package ru.torbetra.messenger.presentation.ui.rateForm.model.store

import javax.inject.Inject

import ru.torbetra.foundation.presentation.elm.StoreFactory
import ru.torbetra.messenger.presentation.ui.rateForm.analytics.RateFormAnalyticsHandler
import ru.torbetra.messenger.presentation.ui.rateForm.model.handler.RateFormCommandHandler
import ru.torbetra.messenger.presentation.ui.rateForm.model.reducer.RateFormCommand
import ru.torbetra.messenger.presentation.ui.rateForm.model.reducer.RateFormEvent
import ru.torbetra.messenger.presentation.ui.rateForm.model.reducer.RateFormReducer
import ru.torbetra.messenger.presentation.ui.rateForm.model.reducer.RateFormSideEffect
import ru.torbetra.messenger.presentation.ui.rateForm.model.state.RateFormScreenState

/**
 * The reducer is passed three times: as itself, and as the source of the state and commands
 * arguments, both read once when this factory is constructed.
 */
class RateFormStoreFactory @Inject constructor(
    reducer: RateFormReducer,
    commandHandler: RateFormCommandHandler,
    analyticsHandler: RateFormAnalyticsHandler
) : StoreFactory<RateFormEvent, RateFormScreenState, RateFormSideEffect, RateFormCommand>(
    reducer,
    commandHandler,
    reducer.state,
    reducer.commands,
    analyticsHandler
)
