/*
 * Draws the hotel details footer: a colored panel holding one primary button with a text label.
 * The state overload picks the label from the footer state and passes it, with the click handler,
 * color and modifier, to the text overload, which lays out the panel and button.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel.ui.widgets

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.feed.details.hotels.presentation.hotel.model.HotelDetailsViewState
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.button.PrimaryButton
import ru.torbetra.kite.cell.PrimaryLabelValue
import ru.torbetra.kite.panel.Panel
import ru.torbetra.kite.panel.PanelSize
import ru.torbetra.kite.shape.RoundedCorners
import ru.torbetra.kite.text.Text

@Composable
fun HotelDetailsFooter(
    state: HotelDetailsViewState.FooterState,
    onFooterClick: () -> Unit,
    backgroundColor: Color,
    ignoreNoRoomsState: Boolean,
    modifier: Modifier = Modifier,
) {
    // RoomFound always shows its resolved model text. NoRooms shows its text only when
    // ignoreNoRoomsState is false. Any other state draws nothing.
    when (state) {
        is HotelDetailsViewState.FooterState.RoomFound ->
            HotelDetailsFooter(state.model.buttonLabel.resolve(), onFooterClick, backgroundColor, modifier)
        is HotelDetailsViewState.FooterState.NoRooms ->
            if (!ignoreNoRoomsState) {
                HotelDetailsFooter(state.text.resolve(), onFooterClick, backgroundColor, modifier)
            }
        else -> Unit
    }
}

@Composable
fun HotelDetailsFooter(text: String, onClick: () -> Unit, backgroundColor: Color, modifier: Modifier = Modifier) {
    Panel(
        modifier = modifier,
        shape = PanelSize._500.shape(RoundedCorners(bottomStart = false, bottomEnd = false)),
        color = backgroundColor,
    ) {
        Box(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            propagateMinConstraints = true,
            contentAlignment = Alignment.TopStart,
        ) {
            PrimaryButton(onClick = onClick) {
                PrimaryLabelValue({
                    Text(text)
                })
            }
        }
    }
}

/**
 * Shows a sample price label on a white panel 360 dp wide.
 */
@Preview(widthDp = 360)
@Composable
private fun HotelDetailsFooterPreview() {
    TutuTheme {
        HotelDetailsFooter(
            text = "Забронировать от 7 710 ₽",
            onClick = { },
            backgroundColor = Color.White,
        )
    }
}
