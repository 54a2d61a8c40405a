/*
 * Packages the whole search form as a composable lambda. The view state, the header slot and every
 * user callback are captured when the factory is called, then passed unchanged to SearchForm
 * whenever the lambda is composed.
 */
package ru.torbetra.new_search.presentation.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.torbetra.new_search.presentation.model.state.SearchFormViewState

/**
 * Callers get a ready-to-place slot instead of composing SearchForm directly. Because the state is
 * captured at call time, a changed SearchFormViewState only shows after the factory is called
 * again with it.
 */
@Suppress("FunctionName")
internal fun SearchFormLambda(
    state: SearchFormViewState,
    headerContent: @Composable () -> Unit,
    onQueryChange: (Query) -> Unit,
    onOriginClick: () -> Unit,
    onDestinationClick: () -> Unit,
    onForwardDateClick: () -> Unit,
    onForwardDateClearClick: () -> Unit,
    onReturnDateClick: () -> Unit,
    onReturnDateClearClick: () -> Unit,
    onPassengersClick: () -> Unit,
    onSearchClick: () -> Unit,
    onTooltipDismiss: () -> Unit,
    modifier: Modifier,
): @Composable () -> Unit = {
    SearchForm(
        state = state,
        headerContent = headerContent,
        onQueryChange = onQueryChange,
        onOriginClick = onOriginClick,
        onDestinationClick = onDestinationClick,
        onForwardDateClick = onForwardDateClick,
        onForwardDateClearClick = onForwardDateClearClick,
        onReturnDateClick = onReturnDateClick,
        onReturnDateClearClick = onReturnDateClearClick,
        onPassengersClick = onPassengersClick,
        onSearchClick = onSearchClick,
        modifier = modifier,
        onTooltipDismiss = onTooltipDismiss
    )
}
