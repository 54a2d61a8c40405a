/*
 * Renders a hotel search form with two clickable fields, dates and guests, fed by a ViewModel's
 * state flow. SearchFormWidgetV2 gets the ViewModel, collects its state and passes it to the
 * horizontal or the vertical layout. Both layouts only display that state and report the tapped
 * SearchFormParam to onSearchParamClick. The horizontal layout builds the guest label from a
 * plural resource, while the vertical one shows the state's ready-made adults-and-children text.
 */
package ru.torbetra.feed.details.hotels.presentation.search_form

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import ru.torbetra.feed.details.hotels.presentation.search_form.model.SearchFormViewModel
import ru.torbetra.feed.details.hotels.presentation.search_form.model.SearchFormWidgetViewState
import ru.torbetra.feed.details_hotel.R
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.icon.rememberPainter
import ru.torbetra.kite.formgroup.SeparateFormGroupColumn
import ru.torbetra.kite.formgroup.SeparateFormGroupRow
import ru.torbetra.kite.icons.Icons
import ru.torbetra.kite.textfield.TextField

@Composable
fun SearchFormWidgetV2(
    config: SearchFormWidgetConfig,
    dependencies: SearchFormWidgetDependencies,
    outputHandler: SearchFormWidgetOutputHandler,
    isHorizontal: Boolean,
    modifier: Modifier = Modifier,
) {
    // The factory lambda runs only when no ViewModel is stored yet for the current owner, so
    // config, dependencies and outputHandler from later recompositions never replace those of the
    // first.
    val viewModel: SearchFormViewModel = viewModel {
        SearchFormWidgetComponent(config, dependencies, outputHandler).viewModel
    }
    // Collection stops while the lifecycle is below STARTED, and the last collected state stays on
    // screen.
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()
    if (isHorizontal) {
        HorizontalForm(state, viewModel::onSearchParamClick, modifier)
    } else {
        VerticalForm(state, viewModel::onSearchParamClick, modifier)
    }
}

@Composable
fun VerticalForm(
    state: SearchFormWidgetViewState,
    onClick: (SearchFormParam) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Both fields stretch to full width and stack one above the other. Each field's icon sits in
    // its control slot.
    SeparateFormGroupColumn(modifier.fillMaxWidth()) {
        TextField(
            text = state.checkInOutDate.resolve(),
            modifier = Modifier.fillMaxWidth(),
            onClick = {
                onClick.invoke(SearchFormParam.CheckInOutDate)
            },
            control = {
                Icon(
                    painter = rememberPainter(Icons.calendar_outline),
                    contentDescription = null,
                )
            },
        )
        TextField(
            text = state.adultsAndChildrenCount.resolve(),
            modifier = Modifier.fillMaxWidth(),
            onClick = {
                onClick.invoke(SearchFormParam.Guests)
            },
            control = {
                Icon(
                    painter = rememberPainter(Icons.person_2),
                    contentDescription = null,
                )
            },
        )
    }
}

@Composable
fun HorizontalForm(
    state: SearchFormWidgetViewState,
    onClick: (SearchFormParam) -> Unit,
    modifier: Modifier = Modifier,
) {
    SeparateFormGroupRow(modifier.fillMaxWidth()) {
        // With weights 0.6 and 0.4 the date field gets three fifths of the shared width, for
        // example 180 of 300 units, and the guests field the remaining 120.
        TextField(
            text = state.checkInOutDate.resolve(),
            modifier = Modifier.weight(0.6f),
            onClick = {
                onClick.invoke(SearchFormParam.CheckInOutDate)
            },
            control = {
                Icon(
                    painter = rememberPainter(Icons.calendar_outline),
                    contentDescription = null,
                )
            },
        )
        // guestsCount serves as both the plural quantity and the format argument, so with 3 guests
        // the form for 3 is picked and 3 is inserted into it.
        TextField(
            text = pluralStringResource(
                R.plurals.fddh_guests_count,
                state.guestsCount,
                state.guestsCount,
            ),
            modifier = Modifier.weight(0.4f),
            onClick = {
                onClick.invoke(SearchFormParam.Guests)
            },
            control = {
                Icon(
                    painter = rememberPainter(Icons.person_2),
                    contentDescription = null,
                )
            },
        )
    }
}
