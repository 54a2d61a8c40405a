/*
 * Entry reducer for the search form: it starts from a default SearchFormScreenState and routes
 * each event to the domain or UI reducer, whose buildUpdate returns the resulting Update.
 */
package ru.torbetra.new_search.presentation.model.reducer

import javax.inject.Inject

import ru.torbetra.elm.Reducer
import ru.torbetra.elm.Update
import ru.torbetra.new_search.presentation.model.state.SearchFormScreenState

class SearchFormReducer @Inject constructor(
    private val domainReducer: SearchFormDomainReducer,
    private val uiReducer: SearchFormUiReducer
) : Reducer<
        SearchFormEvent,
        SearchFormScreenState,
        SearchFormSideEffect,
        SearchFormCommand
        > {

    override val state: SearchFormScreenState = SearchFormScreenState()

    // Initial command, so GetAllData is requested when the form starts.
    override val commands: List<SearchFormCommand> = listOf(SearchFormCommand.GetAllData)

    override fun reduce(
        state: SearchFormScreenState,
        event: SearchFormEvent
    ): Update<SearchFormScreenState, SearchFormSideEffect, SearchFormCommand> {
        // SearchFormEvent is split into Domain and Ui, so these two branches cover every event.
        return when (event) {
            is SearchFormEvent.Domain -> domainReducer.buildUpdate(state, event)
            is SearchFormEvent.Ui -> uiReducer.buildUpdate(state, event)
        }
    }
}
