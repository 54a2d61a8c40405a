/*
 * Lays out the body of a seat tooltip as a translucent rounded card. The card holds a header row
 * with the seat number and price, then the title and any description lines, and finally either the
 * action buttons or the passenger's name. The card's width comes from a mutable integer holder
 * shared with the caller. When the name text overflows, its layout callback widens that holder by
 * 20, so any later composition that reads the same holder draws a wider card.
 */
package ru.torbetra.avia.seat.selection.presentation.compose.seat

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Ref
import ru.torbetra.avia.seat.selection.R
import ru.torbetra.avia.seat.selection.presentation.compose.AviaSeatsSelectionTextStyles
import ru.torbetra.checkout.core.domain.models.upsale.avia_seats.Tooltip
import ru.torbetra.design.compose.TutuTextStyles
import ru.torbetra.design.compose.TutuTheme

/**
 * width.element is read as dp on every composition and may be increased by the name text's layout
 * callback. It is a plain Ref, not Compose state, so changing it does not by itself cause
 * recomposition.
 */
@Composable
internal fun SeatTooltipMainColumn(
    width: Ref.IntRef,
    tooltip: Tooltip,
    standardColor: Color,
    firstAndLastName: String?,
    onSeatSelectedClick: () -> Unit,
    onCloseTooltip: () -> Unit,
    seatNumber: String,
    seatCost: String?
) {
    // Clipping comes before the background so the 85% opaque blackberry fill follows the 6 dp
    // rounded corners. The width is fixed from the holder, so an element of 200 gives a 200 dp
    // card.
    Column(
        modifier = Modifier
            .clip(shape = RoundedCornerShape(6.dp))
            .background(
                color = TutuTheme.colors.blackberry.copy(alpha = 0.85f)
            )
            .width(width.element.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier
                .padding(all = 12.dp)
                .wrapContentWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // SpaceBetween puts the seat number at the left edge of the padded width and the price
            // at the right edge.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = seatNumber,
                    color = standardColor,
                    style = TutuTextStyles.headerXS
                )
                // A null or empty cost shows the free-seat string. Any other cost is passed as the
                // argument of aviaseat_cost_form, so "1500" is formatted into that template.
                Text(
                    text = if (seatCost.isNullOrEmpty()) {
                        stringResource(id = R.string.aviaseat_free_seat)
                    } else {
                        stringResource(id = R.string.aviaseat_cost_form, seatCost)
                    },
                    color = TutuTheme.colors.icecream,
                    style = TutuTextStyles.headerXS
                )
            }
            Text(
                text = tooltip.labels.title,
                modifier = Modifier.fillMaxWidth(),
                color = standardColor,
                style = AviaSeatsSelectionTextStyles.direct13
            )
            // An empty list is skipped entirely, so its top padding leaves no gap under the title.
            // Entries are joined with newlines into a single text.
            if (tooltip.labels.description.isNotEmpty()) {
                Text(
                    text = tooltip.labels.description.joinToString("\n"),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = defaultPadding),
                    color = TutuTheme.colors.icecream,
                    style = AviaSeatsSelectionTextStyles.direct13
                )
            }
            // The buttons appear only when no passenger name is given. A non-empty name replaces
            // them with read-only text.
            if (firstAndLastName.isNullOrEmpty()) {
                TooltipButtons(tooltip.displayProps, onSeatSelectedClick, onCloseTooltip)
            } else {
                // The name is capped at two lines with an ellipsis. Each layout that reports
                // visual overflow adds 20 to the shared width, so 200 becomes 220, and it grows
                // again on every later layout that still overflows.
                Text(
                    text = firstAndLastName,
                    color = TutuTheme.colors.icecream,
                    style = AviaSeatsSelectionTextStyles.directBold13,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    onTextLayout = { textLayoutResult ->
                        if (textLayoutResult.hasVisualOverflow) width.element =
                            width.element + 20
                    }
                )
            }
        }
    }
}
