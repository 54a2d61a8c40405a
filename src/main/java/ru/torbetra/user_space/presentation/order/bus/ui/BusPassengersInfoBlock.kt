/*
 * Renders the bus order's passenger section: a header from the model's title text, then one
 * passenger block for each entry in the model's list, in list order. Each block hands its layout
 * to the shared general passenger block with small cell contrast and accent typography. A seat
 * line is added only when seat info exists. A preview feeds sample models from the provider inside
 * the composition-local wrapper.
 */
package ru.torbetra.user_space.presentation.order.bus.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.cell.CellContrast
import ru.torbetra.kite.text.TypographyStyle
import ru.torbetra.user_space.presentation.base.util.PreviewCompositionLocalWrapper
import ru.torbetra.user_space.presentation.order.bus.model.BusPassengersInfoUiModel
import ru.torbetra.user_space.presentation.order.general.ui.content.GeneralPassengerInfoBlock
import ru.torbetra.user_space.presentation.order.general.ui.content.PassengerInfoField
import ru.torbetra.user_space.presentation.order.general.ui.text.GeneralHeaderKite

@Composable
internal fun BusPassengersInfoBlock(
    model: BusPassengersInfoUiModel,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title is a text model, and it is resolved here so the header receives displayable
        // text.
        GeneralHeaderKite(text = model.passengersNumberFullTitle.resolve())
        // An empty passengers list leaves only the header, because no placeholder is drawn for
        // that case.
        model.passengers.forEach { passenger ->
            BusPassengerInfo(model = passenger)
        }
    }
}

/**
 * Marked non-restartable, so it has no recomposition scope of its own, and recomposition restarts
 * from the caller's scope.
 */
@Composable
@NonRestartableComposable
private fun BusPassengerInfo(
    model: BusPassengersInfoUiModel.PassengerUiModel,
    modifier: Modifier = Modifier,
) {
    GeneralPassengerInfoBlock(
        modifier = modifier,
        model = model.basePassengerInfo,
        contrast = CellContrast.Small,
        nameStyle = TypographyStyle.Accent,
    ) {
        // A null seatsInfo adds no extra field, so the block shows only the base passenger
        // details.
        model.seatsInfo?.let {
            PassengerInfoField(it.resolve())
        }
    }
}

@Composable
@Preview
private fun BusPassengersInfoBlockPreview(
    @PreviewParameter(BusPassengersInfoBlockUiModelProvider::class)
    model: BusPassengersInfoUiModel,
) {
    PreviewCompositionLocalWrapper {
        BusPassengersInfoBlock(
            model = model,
            modifier = Modifier.padding(
                start = 20.dp,
                end = 16.dp,
            ),
        )
    }
}
