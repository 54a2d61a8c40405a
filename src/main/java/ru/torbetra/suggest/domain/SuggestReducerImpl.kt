/*
 * Maps each action to the next view state without reading the current one, except where the state
 * is returned unchanged. Actions handled only by the middleware keep the state as it is.
 * QueryWithGeo controls the clear button, and internal actions choose the loading, error or result
 * views.
 */
package ru.torbetra.suggest.domain

import java.net.UnknownHostException
import ru.torbetra.core.presentation.Mvi
import ru.torbetra.suggest.ui.SuggestAction
import ru.torbetra.suggest.ui.SuggestViewState

internal class SuggestReducerImpl : Mvi.Reducer<SuggestViewState, SuggestAction> {
    override fun reduce(action: SuggestAction, state: SuggestViewState) = when (action) {
        is SuggestAction.Init,
        is SuggestAction.Dismiss,
        is SuggestAction.InputClear,
        is SuggestAction.RouteSelected -> state
        is SuggestAction.QueryWithGeo -> {
            SuggestViewState.ClearButton(
                isShowing = action.newQuery.isNotEmpty()
            )
        }
        is SuggestAction.Internal.StartLoading -> SuggestViewState.Loading
        is SuggestAction.Internal.NoInternet -> SuggestViewState.NetworkError
        is SuggestAction.Internal.Error -> {
            // An UnknownHostException shows the same NetworkError view as NoInternet, while any
            // other throwable is kept in Error.
            when (action.t) {
                is UnknownHostException -> SuggestViewState.NetworkError
                else -> SuggestViewState.Error(t = action.t)
            }
        }
        is SuggestAction.Internal.Results -> {
            // An empty list shows NoResults, so Results always holds at least one item.
            if (action.items.isEmpty()) {
                SuggestViewState.NoResults
            } else {
                SuggestViewState.Results(action.items)
            }
        }
    }
}
