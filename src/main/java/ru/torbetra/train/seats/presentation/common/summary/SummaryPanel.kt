/*
 * Lays out the seat-selection summary as a Panel holding a padded column, with the summary content
 * above the main button. Both children read the same state, but expand clicks and button intents
 * leave through separate callbacks.
 */
package ru.torbetra.train.seats.presentation.common.summary

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.torbetra.kite.panel.Panel
import ru.torbetra.train.seats.presentation.seatsselection.SeatsSelectionIntent

@Composable
fun SummaryPanel(
    state: SummaryUiState,
    onExpandClick: () -> Unit,
    onIntent: (SeatsSelectionIntent) -> Unit,
    modifier: Modifier = Modifier
) {
    Panel(
        modifier = modifier
    ) {
        // Padding is set on start, end and bottom only, so the top edge gets none.
        Column(
            Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
        ) {
            SummaryContent(
                state = state,
                onExpandClick = onExpandClick,
            )

            // This is placed after SummaryContent in the Column, so the button is drawn below the
            // summary.
            MainButton(state, onIntent)
        }
    }
}
