/*
 * Wraps seat info in a composable lambda that resolves only the seat's name field and shows it as
 * plain text when the lambda is composed.
 */
package ru.torbetra.feed.mtp_details.presentation.details.ui.compose

import androidx.compose.runtime.Composable
import ru.torbetra.feed.mtp_details.presentation.details.model.MtpDetailsViewState
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.text.Text

private fun PriceSeatNameText(seat: MtpDetailsViewState.Block.OfferSegment.SeatInfo):
    @Composable () -> Unit = {
    Text(seat.name.resolve())
}
