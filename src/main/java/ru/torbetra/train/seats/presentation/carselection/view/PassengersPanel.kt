/*
 * Renders the passengers block of car selection: a header cell, one counter row per passenger
 * type, then any informer banners below. Data flows one way: PassengersPanel reads everything from
 * PassengersUiState and passes plain values down to PassengerCounterCell and PassengerCounter,
 * which lay out labels and a trailing counter. User taps flow back only as CarSelectionIntent
 * values through onIntent. Nothing here keeps its own state, so a count changes on screen only
 * after the caller supplies a new state.
 */
package ru.torbetra.train.seats.presentation.carselection.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.torbetra.foundation.models.PassengerType
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.asString
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.banner.Banner
import ru.torbetra.kite.cell.Cell
import ru.torbetra.kite.cell.CellContrast
import ru.torbetra.kite.cell.CellSize
import ru.torbetra.kite.cell.CellStyle
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.cell.SecondaryLabelValue
import ru.torbetra.kite.counter.Counter
import ru.torbetra.kite.counter.CounterSize
import ru.torbetra.kite.counter.CounterStyle
import ru.torbetra.kite.panel.Panel
import ru.torbetra.kite.panel.PanelSize
import ru.torbetra.train.seats.presentation.carselection.CarSelectionIntent
import ru.torbetra.train.seats.presentation.carselection.state.PassengersUiState

/**
 * Stateless entry point; the same onIntent lambda is handed to every counter row.
 */
@Composable
fun PassengersPanel(
    state: PassengersUiState,
    onIntent: (CarSelectionIntent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Panel(
        modifier = modifier,
    ) {
        Column(
            modifier = Modifier.padding(start = 20.dp, top = 12.dp, end = 20.dp, bottom = 20.dp),
        ) {
            Cell(
                contrast = CellContrast.Small,
            ) {
                PrimaryLabelValue(label = { Text("Пассажиры") }, value = null)
            }

            // One row per map entry, in the map's iteration order; an empty map leaves just the
            // header and the informers.
            state.counterValuesMap.forEach { (passengerType, count) ->
                // A type missing from the enabled maps gets a disabled button
                val incEnabled = state.incButtonsEnabledMap[passengerType] ?: false
                // Same default as the increment flag, so a type present only in counterValuesMap
                // shows a counter that cannot be changed.
                val decEnabled = state.decButtonsEnabledMap[passengerType] ?: false
                PassengerCounterCell(
                    type = passengerType,
                    count = count,
                    isIncButtonEnabled = incEnabled,
                    isDecButtonEnabled = decEnabled,
                    title = state.counterTitle(passengerType),
                    description = state.counterDescription(passengerType),
                    maxPassengersCount = state.maxPassengersCount,
                    onIntent = onIntent,
                )
            }

            // The spacer comes before every informer, including the first, so the last counter row
            // is also 4dp from the first banner.
            state.informers.forEach { informer ->
                Spacer(modifier = Modifier.height(4.dp))
                Informer(state = informer)
            }
        }
    }
}

/**
 * Titles sit on the left and the counter is the trailing content, kept at least 120dp wide.
 */
@Composable
private fun PassengerCounterCell(
    type: PassengerType,
    count: Int,
    isIncButtonEnabled: Boolean,
    isDecButtonEnabled: Boolean,
    title: TextUiModel,
    description: TextUiModel,
    maxPassengersCount: Int,
    onIntent: (CarSelectionIntent) -> Unit,
) {
    Cell(
        modifier = Modifier.fillMaxWidth(),
        size = CellSize.Small,
        contrast = CellContrast.Small,
        verticalArrangement = Arrangement.SpaceBetween,
        rightAddon = {
            PassengerCounter(
                count = count,
                type = type,
                isIncButtonEnabled = isIncButtonEnabled,
                isDecButtonEnabled = isDecButtonEnabled,
                onIntent = onIntent,
                maxPassengersCount = maxPassengersCount,
                modifier = Modifier.widthIn(min = 120.dp),
            )
        }
    ) {
        PrimaryLabelValue(
            label = {
                Text(title.asString())
            },
            value = null,
        )
        SecondaryLabelValue(
            label = {
                Text(description.asString())
            },
            value = null,
        )
    }
}

/**
 * Turns the two enabled flags into the Counter's min and max bounds and tags each click with the
 * passenger type.
 */
@Composable
private fun PassengerCounter(
    count: Int,
    type: PassengerType,
    isIncButtonEnabled: Boolean,
    isDecButtonEnabled: Boolean,
    onIntent: (CarSelectionIntent) -> Unit,
    maxPassengersCount: Int,
    modifier: Modifier = Modifier,
) {
    // A disabled button is modelled by pinning the bound to the current value
    val maxValue = if (isIncButtonEnabled) maxPassengersCount else count
    // Example: count 2, increment enabled, decrement disabled, max 9 gives bounds 2..9, so minus
    // cannot go below 2; with both disabled the bounds are 2..2.
    val minValue = if (isDecButtonEnabled) 0 else count
    // The click lambdas only emit Inc or Dec for this type and never change count here; the new
    // value arrives through the next state.
    Counter(
        modifier = modifier,
        size = CounterSize._400,
        value = count,
        minValue = minValue,
        maxValue = maxValue,
        style = CounterStyle.SecondaryNeutral,
        onAdd = { onIntent(CarSelectionIntent.PassengerCounterClick.Inc(type)) },
        onSubtract = { onIntent(CarSelectionIntent.PassengerCounterClick.Dec(type)) },
    )
}

@Composable
private fun Informer(
    state: PassengersUiState.Informer,
    modifier: Modifier = Modifier,
) {
    // Both when expressions must cover every Style, so a new style needs a branch for the
    // background and for the text colour.
    Banner(
        modifier = modifier,
        shape = PanelSize._400.shape(),
        color = when (state.style) {
            PassengersUiState.Informer.Style.WARNING -> KiteTheme.colors.backgroundWarning
            PassengersUiState.Informer.Style.INFO -> KiteTheme.colors.backgroundBrandDeep
        },
        contentColor = when (state.style) {
            PassengersUiState.Informer.Style.WARNING -> KiteTheme.colors.contentWarningSecondary
            PassengersUiState.Informer.Style.INFO -> KiteTheme.colors.contentBrandDeepSecondary
        }
    ) {
        Cell(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
            style = CellStyle.Alternative,
            size = CellSize.Medium,
            contrast = CellContrast.Small,
        ) {
            // Title and description are each optional, so a banner may show one line, both, or an
            // empty cell.
            PrimaryLabelValue(label = { Text(state.text.asString()) }, value = null)
        }
    }
}
