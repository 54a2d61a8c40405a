/*
 * The chosen car's card on the seat screen: car number and free seats, the price range, the
 * e-registration badge, then the seat scheme (or plain seat buttons for a car without a scheme)
 * and the non-refundable switch when the scheme offers it.
 */
package ru.torbetra.train.seats.presentation.seatsselection.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.panel.Panel
import ru.torbetra.kite.text.Text
import ru.torbetra.train.car_scheme.ui.config.SeatsSchemeConfig
import ru.torbetra.train.car_scheme.ui.config.SeatsSchemeDependencies
import ru.torbetra.train.car_scheme.ui.config.SeatsSchemeIO
import ru.torbetra.train.car_scheme.ui.view.SchemeScreen
import ru.torbetra.train.seats.presentation.seatsselection.SeatsSelectionIntent
import ru.torbetra.train.seats.presentation.seatsselection.state.SeatsSelectionUiState

/**
 * seatsSchemeIO feeds only the scheme branch. onIntent reaches only SeatButtons and the
 * non-refundable selector; the scheme itself is not handed onIntent.
 */
@Composable
internal fun CarriageCard(
    state: SeatsSelectionUiState,
    seatsSchemeIO: SeatsSchemeIO,
    onIntent: (SeatsSelectionIntent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The panel is inset 16dp horizontally from the screen, and its column adds another 16dp
    // inside.
    Panel(modifier = modifier.padding(horizontal = 16.dp)) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(text = state.carNumber.resolve())
            Text(text = state.availableSeatsText.resolve())
            // A null seatsPriceRange drops the badge along with its 8dp gap.
            state.seatsPriceRange?.let { SeatsPricesBadge(pricesRange = it) }
            // The badge is always composed and receives the train's flag. What it shows for false
            // is left to OnlineRegistrationBadge.
            OnlineRegistrationBadge(isOnlineRegistrationAvailable = state.segment.train.isOnlineRegistrationAvailable)
            // Reading scheme into a local val lets the null check below smart-cast it for
            // SchemeScreen.
            val scheme = state.scheme
            if (scheme != null) {
                // Keyed on seatsSchemeIO, so recompositions reuse one SeatsSchemeDependencies. A
                // new one is built only when another IO instance is passed.
                val dependencies = remember(seatsSchemeIO) { SeatsSchemeDependencies(seatsSchemeIO) }
                // selectedSeats keeps list order: seats 12, 13 and 14 with 12 and 14 selected give
                // the number values of 12 and 14. showNonRefundable follows the same checked flag
                // that the selector below shows.
                SchemeScreen(
                    scheme = scheme,
                    config = SeatsSchemeConfig(
                        showNonRefundable = state.showNonRefundableChecked,
                        smoothScrollToSelected = false,
                        selectedSeats = state.availableSeats.filter { it.isSelected }.map { it.number.value },
                        isSchemeEditable = true,
                    ),
                    dependencies = dependencies,
                )
            } else {
                // Without a scheme, SeatButtons gets the whole availableSeats list, selected or
                // not, plus onIntent.
                SeatButtons(availableSeats = state.availableSeats, onIntent = onIntent)
            }
            // The selector is shown or hidden regardless of whether a scheme exists.
            if (state.showNonRefundableSelector) {
                ShowNonRefundableSelector(
                    showNonRefundableChecked = state.showNonRefundableChecked,
                    onIntent = onIntent,
                )
            }
        }
    }
}
