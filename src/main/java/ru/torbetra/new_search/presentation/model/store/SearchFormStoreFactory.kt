/*
 * Builds the search form store by handing the reducer, command handler and analytics handler to
 * the shared StoreFactory base.
 */
package ru.torbetra.new_search.presentation.model.store

import javax.inject.Inject
import ru.torbetra.elm.StoreFactory
import ru.torbetra.new_search.analytics.SearchFormAnalyticsHandler
import ru.torbetra.new_search.presentation.model.handler.SearchFormCommandHandler
import ru.torbetra.new_search.presentation.model.reducer.SearchFormCommand
import ru.torbetra.new_search.presentation.model.reducer.SearchFormEvent
import ru.torbetra.new_search.presentation.model.reducer.SearchFormReducer
import ru.torbetra.new_search.presentation.model.reducer.SearchFormSideEffect
import ru.torbetra.new_search.presentation.model.state.SearchFormScreenState
import ru.torbetra.new_search.presentation.ui.SearchFormConfig

/**
 * The starting state is the reducer's current state copied with the injected config, and the
 * reducer's commands are passed along too. Both are read once, when the factory is constructed.
 */
class SearchFormStoreFactory @Inject constructor(
    reducer: SearchFormReducer,
    commandHandler: SearchFormCommandHandler,
    analyticsHandler: SearchFormAnalyticsHandler,
    config: SearchFormConfig
) : StoreFactory<
        SearchFormEvent,
        SearchFormScreenState,
        SearchFormSideEffect,
        SearchFormCommand
        >(
    reducer,
    commandHandler,
    reducer.state.copy(config),
    reducer.commands,
    analyticsHandler
)
