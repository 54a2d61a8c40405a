/*
 * One car of the car list: number, price, car type and class, free seats, carrier, service icons
 * and the car's minischeme. Tapping the panel picks the car; the info button asks for its service
 * details. CarSeparator is the title row between service packages.
 */
package ru.torbetra.train.seats.presentation.carselection.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.button.SecondaryIconButton
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icons.Icons
import ru.torbetra.kite.panel.Panel
import ru.torbetra.kite.text.Text
import ru.torbetra.train.car_minischeme.ui.view.MinischemeScreen
import ru.torbetra.train.seats.presentation.carselection.CarSelectionIntent
import ru.torbetra.train.seats.presentation.carselection.state.TypedCarsUiState

/**
 * Draws only what carUiState holds and keeps no state of its own. Every tap leaves as a
 * CarSelectionIntent through onIntent, so whoever handles those intents decides what selecting a
 * car does.
 */
@Composable
internal fun CarPanel(
    carUiState: TypedCarsUiState.CarUiState,
    onIntent: (CarSelectionIntent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The whole panel is the tap target for CarClick, and the caller's modifier lands here on the
    // outer Panel. CarClick and CarServiceDetailsClick carry the same id and serviceClassHash
    // pair.
    Panel(
        onClick = { onIntent(CarSelectionIntent.CarClick(carUiState.id, carUiState.serviceClassHash)) },
        modifier = modifier,
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // SpaceBetween on a full-width row puts the number at the start edge and the price at
            // the end edge.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(text = carUiState.number.resolve())
                Text(text = carUiState.price.resolve())
            }
            Text(text = carUiState.carTypeWithService.resolve())
            Text(text = carUiState.availableSeats.resolve())
            // A null carrierName composes nothing, so spacedBy adds no 4dp gap for the missing
            // line.
            carUiState.carrierName?.let { Text(text = it.resolve()) }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // One Icon per services entry, in list order. With an empty list the row holds
                // only the info button.
                carUiState.services.forEach { Icon(icon = it) }
                // The info button sends CarServiceDetailsClick, not CarClick, even though it sits
                // inside the clickable panel.
                SecondaryIconButton(
                    onClick = {
                        onIntent(
                            CarSelectionIntent.CarServiceDetailsClick(carUiState.id, carUiState.serviceClassHash),
                        )
                    },
                ) { Icon(icon = Icons.info_circle_outline) }
            }
            // A null minischeme leaves the column ending with the service row.
            carUiState.minischeme?.let { MinischemeScreen(config = it) }
        }
    }
}

@Composable
internal fun CarSeparator(
    carsGroupSeparator: TypedCarsUiState.Separator,
    modifier: Modifier = Modifier,
) {
    // The separator shows only its title text, and the caller's modifier goes straight to that
    // Text.
    Text(text = carsGroupSeparator.title.resolve(), modifier = modifier)
}
