/*
 * Renders one passenger row on the seat selection screen: a rounded card with the passenger's name
 * on the left and, on the right, content chosen by the seat assignment. That content is the
 * assigned seat with its price and a cancel icon, a "not required" label, or nothing. A tap on the
 * card reports the passenger through onPassengerClick, except when no seat is required. A tap on
 * the trash icon reports through onCancelSeatSelection instead. A focused passenger gets a 2dp
 * accent border, and the name's width share is derived from the assignment so the right-side
 * content keeps its room.
 */
package ru.torbetra.avia.seat.selection.presentation.compose.routes

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.torbetra.avia.seat.selection.models.presentation.PassengerUiModel
import ru.torbetra.avia.seat.selection.models.presentation.SeatAssignment
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.icon.rememberPainter
import ru.torbetra.kite.icons.Icons

@Composable
@Suppress("LongMethod")
internal fun AviaSeatSelectionPassenger(
    passenger: PassengerUiModel,
    onPassengerClick: (PassengerUiModel) -> Unit,
    onCancelSeatSelection: (PassengerUiModel) -> Unit,
) {
    val seatState = passenger.seatAssignment
    // The row is disabled only for SeatNotRequired. Keying remember on seatState rebuilds the flag
    // when the assignment changes, and the same flag also switches the name colour to the muted
    // halva.
    val enabled = remember(seatState) { mutableStateOf(seatState !is SeatAssignment.SeatNotRequired) }
    // The background and border are drawn before the clip, and padding comes last. This lets the
    // click ripple fill the whole rounded card, padding included, instead of only the inner
    // content.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(
                color = TutuTheme.colors.icecream,
                shape = RoundedCornerShape(16.dp),
            )
            .borderIfRequired(passenger.isFocused)
            .clip(RoundedCornerShape(16.dp))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                enabled = enabled.value,
                onClick = remember(onPassengerClick, passenger) { { onPassengerClick(passenger) } },
            )
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Sets the fraction of the row width the name may take. For example, SeatAssigned gives
        // 0.6f, so the name gets 60% of the width and is ellipsized on one line beyond that,
        // leaving the rest for the seat, price and icon.
        val nameTextFraction = remember(seatState) { mutableFloatStateOf(getNameTextFraction(seatState)) }
        Text(
            text = passenger.name,
            modifier = Modifier
                .alignByBaseline()
                .fillMaxWidth(nameTextFraction.floatValue),
            color = if (enabled.value) TutuTheme.colors.blackberry else TutuTheme.colors.halva,
            style = TutuTextStyles.roboto15.copy(fontWeight = FontWeight.Normal),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        when (seatState) {
            is SeatAssignment.SeatAssigned -> {
                AviaSeatSelectionAssignedSeat(
                    passenger = passenger,
                    assigned = seatState,
                    onCancelSeatSelection = onCancelSeatSelection,
                )
            }

            // The name already fills the full width here because its fraction is 1f, so there is
            // nothing to place on the right.
            SeatAssignment.SeatNotAssigned -> {
                // intentionally no content
            }

            is SeatAssignment.SeatNotRequired -> {
                // The row's own scope is passed down because alignByBaseline is only available
                // inside RowScope. This lets the label share a baseline with the name.
                AviaSeatSelectionSeatNotRequired(
                    scope = this,
                    seatNotRequired = seatState,
                )
            }
        }
    }
}

/**
 * This when is an expression without an else branch, so the compiler requires every assignment
 * kind to be covered. A new kind must get a fraction here as well as a branch in the when that
 * draws the row.
 */
private fun getNameTextFraction(seatState: SeatAssignment) = when (seatState) {
    SeatAssignment.SeatNotAssigned -> 1f
    is SeatAssignment.SeatAssigned -> 0.6f
    is SeatAssignment.SeatNotRequired -> 0.5f
}

@Composable
private fun AviaSeatSelectionAssignedSeat(
    passenger: PassengerUiModel,
    assigned: SeatAssignment.SeatAssigned,
    onCancelSeatSelection: (PassengerUiModel) -> Unit,
) {
    // The 10dp spacing plus the 6dp Spacer gives a 16dp gap before the trash icon, against 10dp
    // between the seat label and the price.
    Row(
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // Number and column are joined with no separator, so seat number 12 in column A shows as
        // 12A.
        Text(
            text = assigned.seatNumber + assigned.seatColumn,
            style = TutuTextStyles.directBold15,
        )
        // A null price resolves to an empty string, but the Text still takes a slot in the spaced
        // row.
        Text(
            text = passenger.seatPriceUiText?.resolve().orEmpty(),
            color = TutuTheme.colors.halva,
            style = TutuTextStyles.direct15,
        )
        Spacer(modifier = Modifier.width(6.dp))
        // This icon has its own clickable, clipped to a circle so its ripple stays round. It
        // reports cancellation for this passenger rather than passing the tap to the card.
        Icon(
            modifier = Modifier
                .size(18.dp)
                .clip(CircleShape)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(),
                    onClick = remember(onCancelSeatSelection, passenger) { { onCancelSeatSelection(passenger) } },
                ),
            painter = Icons.trash_can.rememberPainter(),
            contentDescription = null,
            tint = TutuTheme.colors.halva,
        )
    }
}

@Composable
private fun AviaSeatSelectionSeatNotRequired(
    scope: RowScope,
    seatNotRequired: SeatAssignment.SeatNotRequired,
) {
    // wrapContentWidth(Alignment.End) pushes the label to the right edge of whatever width the
    // name leaves.
    Text(
        text = seatNotRequired.description.resolve(),
        modifier = scope.run {
            Modifier
                .alignByBaseline()
                .wrapContentWidth(Alignment.End)
        },
        color = TutuTheme.colors.halva,
        style = TutuTextStyles.roboto15.copy(fontWeight = FontWeight.Normal),
    )
}

/**
 * composed is needed so this modifier can read theme colours and call remember. When unfocused,
 * the border is 0dp wide and coloured like the background, so no outline shows. Both values are
 * rebuilt only when isRequired changes.
 */
private fun Modifier.borderIfRequired(isRequired: Boolean): Modifier = composed {
    val active = TutuTheme.colors.curacao
    val backgroundColor = TutuTheme.colors.icecream
    val borderWidth = remember(isRequired) {
        mutableStateOf(if (isRequired) 2.dp else 0.dp)
    }
    val borderColor = remember(isRequired) {
        when {
            isRequired -> mutableStateOf(active)
            else -> mutableStateOf(backgroundColor)
        }
    }
    border(
        width = borderWidth.value,
        color = borderColor.value,
        shape = RoundedCornerShape(16.dp),
    )
}
