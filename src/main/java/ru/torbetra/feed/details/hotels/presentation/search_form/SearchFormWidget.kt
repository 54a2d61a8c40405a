/*
 * Shows the hotel search form summary. One overload creates the view model and collects its state,
 * and the other draws that state without holding any of its own. A tap on a field is sent back as
 * a SearchFormParam to the view model's onSearchParamClick.
 */
package ru.torbetra.feed.details.hotels.presentation.search_form

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.feed.details.hotels.presentation.search_form.model.SearchFormViewModel
import ru.torbetra.feed.details.hotels.presentation.search_form.model.SearchFormWidgetViewState
import ru.torbetra.feed.details.hotels.presentation.search_form.ui.SearchForm
import ru.torbetra.feed.details_hotel.R
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.foundation.presentation.model.toTextOrResource

@Composable
public fun SearchFormWidget(
    config: SearchFormWidgetConfig,
    dependencies: SearchFormWidgetDependencies,
    outputHandler: SearchFormWidgetOutputHandler,
    modifier: Modifier = Modifier
) {
    // The factory lambda runs only when this owner has no view model yet, so later recompositions
    // with a new config or new dependencies keep the one already built.
    val viewModel: SearchFormViewModel = viewModel {
        SearchFormWidgetComponent(
            config = config,
            dependencies = dependencies,
            outputHandler = outputHandler
        ).viewModel
    }
    // Collection pauses while the lifecycle is below STARTED. Each new state recomposes the
    // overload that draws it.
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()

    SearchFormWidget(
        state = state,
        onParamsClick = viewModel::onSearchParamClick,
        modifier = modifier
    )
}

@Composable
public fun SearchFormWidget(
    state: SearchFormWidgetViewState,
    onParamsClick: (SearchFormParam) -> Unit,
    modifier: Modifier = Modifier
) {
    // The arguments are positional: check-in text, check-out text, guest label, then the click
    // callback.
    SearchForm(
        state.checkInDate.resolve(),
        state.checkOutDate.resolve(),
        pluralStringResource(
            R.plurals.fddh_for_guests_count,
            state.guestsCount,
            state.guestsCount
        ),
        onParamsClick,
        modifier = modifier
    )
}

// region Previews

@Preview
@Composable
private fun SearchFormWidgetPreview() {
    // Preview with fixed sample dates and two guests. Taps do nothing here.
    TutuTheme {
        SearchFormWidget(
            state = SearchFormWidgetViewState(
                checkInDate = "31 февр".toTextOrResource(),
                checkOutDate = "31 февр".toTextOrResource(),
                checkInOutDate = "31 февр – 31 февр".toTextOrResource(),
                guestsCount = 2,
                adultsAndChildrenCount = "2 взрослых".toTextOrResource(),
            ),
            onParamsClick = {}
        )
    }
}

// endregion
