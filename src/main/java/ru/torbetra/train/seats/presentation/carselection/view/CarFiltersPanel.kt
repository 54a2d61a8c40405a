/*
 * Shows a titled, horizontally scrolling row of car-type filter buttons and turns each tap into a
 * CarSelectionIntent.OnCarFilterClick that carries the filter's id. CarFiltersPanel lays out the
 * header and the lazy row, CarFilterButton picks the button style, and FilterButtonContent fills
 * each button from its state. No selection is kept here, so a button changes style only when the
 * caller supplies updated filters.
 */
package ru.torbetra.train.seats.presentation.carselection.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.button.ButtonSize
import ru.torbetra.kite.button.OutlinePrimaryButton
import ru.torbetra.kite.button.SecondaryButton
import ru.torbetra.kite.cell.Cell
import ru.torbetra.kite.cell.CellContrast
import ru.torbetra.kite.cell.LabelValueListControlScope
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.cell.SecondaryLabelValue
import ru.torbetra.kite.text.Text
import ru.torbetra.train.seats.presentation.carselection.CarSelectionIntent
import ru.torbetra.train.seats.presentation.carselection.state.CarFilterUiState

@Composable
internal fun CarFiltersPanel(
    filters: ImmutableList<CarFilterUiState>,
    onIntent: (CarSelectionIntent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        Cell(
            modifier = Modifier.padding(horizontal = 16.dp),
            contrast = CellContrast.Small,
        ) { PrimaryLabelValue(label = { Text(text = "Типы вагонов") }) }
        // The content padding insets only the first and last buttons by 16dp, so scrolled items
        // still reach the screen edges.
        LazyRow(
            contentPadding = PaddingValues(start = 16.dp, end = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Items are keyed by id, so ids must be unique in the list. The button reports only an
            // id, and it is wrapped into an intent here.
            items(
                filters,
                key = { it.id },
            ) { filter ->
                CarFilterButton(
                    state = filter,
                    onClick = { id -> onIntent(CarSelectionIntent.OnCarFilterClick(id)) },
                )
            }
        }
    }
}

// Selected filters use the secondary style, the rest are outlined.
@Composable
fun CarFilterButton(
    state: CarFilterUiState,
    onClick: (Int) -> Unit,
) {
    // Both branches share the same size, click handler and content, so only the visual style
    // differs.
    if (state.isSelected) {
        SecondaryButton(
            onClick = { onClick(state.id) },
            size = ButtonSize._600,
            content = { FilterButtonContent(state = state) },
        )
    } else {
        OutlinePrimaryButton(
            onClick = { onClick(state.id) },
            size = ButtonSize._600,
            content = { FilterButtonContent(state = state) },
        )
    }
}

@Composable
private fun LabelValueListControlScope.FilterButtonContent(state: CarFilterUiState) {
    // The name and seat count sit on one row as a label and a value. The prices follow below as a
    // secondary label with no value.
    PrimaryLabelValue(
        label = { Text(text = state.name.resolve()) },
        value = { Text(text = state.seatsCount.resolve()) },
    )

    SecondaryLabelValue(
        label = { Text(text = state.prices.resolve()) },
    )
}
