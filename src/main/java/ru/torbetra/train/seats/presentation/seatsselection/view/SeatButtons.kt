/*
 * Renders the available seats as a wrapping grid of tappable tiles and reports each tap back as a
 * seat-click intent. SeatButtons lays the list out in a FlowRow and turns each tap into
 * SeatsSelectionIntent.SeatClick carrying that seat's number. SeatButton draws one tile whose
 * colour shows whether the seat is selected. No state lives here: selection arrives through
 * AvailableSeat and changes only through the intent callback.
 */
package ru.torbetra.train.seats.presentation.seatsselection.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.color.Contrast
import ru.torbetra.kite.color.LocalContrast
import ru.torbetra.kite.text.Text
import ru.torbetra.kite.token.TypographyTokens
import ru.torbetra.train.seats.domain.models.SeatNumber
import ru.torbetra.train.seats.presentation.seatsselection.SeatsSelectionIntent
import ru.torbetra.train.seats.presentation.seatsselection.state.AvailableSeat

@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun SeatButtons(
    availableSeats: ImmutableList<AvailableSeat>,
    onIntent: (SeatsSelectionIntent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Tiles fill each row left to right and wrap to a new row when the width runs out, with 8 dp
    // gaps both across and down.
    FlowRow(
        modifier = modifier.padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Tiles follow the list order, and an empty list yields an empty row that takes up only
        // its padding.
        availableSeats.forEach { seat ->
            SeatButton(
                seat = seat,
                onClick = { onIntent(SeatsSelectionIntent.SeatClick(seat.number)) },
            )
        }
    }
}

@Composable
private fun SeatButton(
    seat: AvailableSeat,
    onClick: (SeatNumber) -> Unit,
) {
    // Every colour and text read inside the tile resolves against high contrast.
    CompositionLocalProvider(LocalContrast provides Contrast.High) {
        // A toggled selection recolours the tile on the next composition.
        val backgroundColor = if (seat.isSelected) KiteTheme.colors.backgroundPositive
            else KiteTheme.colors.backgroundBrand

        // Remembered so the same source survives recomposition and the ripple keeps its pressed
        // state.
        val interactionSource = remember { MutableInteractionSource() }
        // Clipping comes before background and clickable, so both the fill and the ripple stay
        // inside the rounded corners. The 40 dp is only a minimum, so a longer number widens the
        // tile.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(10.dp))
                .defaultMinSize(40.dp, 40.dp)
                .background(backgroundColor)
                .clickable(
                    interactionSource = interactionSource,
                    indication = ripple(),
                    role = Role.Button,
                    onClick = { onClick(seat.number) },
                ),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = seat.number.value,
                color = KiteTheme.colors.contentNeutralSecondary,
                modifier = Modifier.padding(horizontal = 6.dp),
                style = TypographyTokens.compact600
            )
        }
    }
}
