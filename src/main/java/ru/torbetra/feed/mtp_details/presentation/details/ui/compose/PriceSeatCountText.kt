/*
 * Wraps seat info in a composable lambda that shows the resolved seat count, and emits nothing at
 * all when count is null.
 */
package ru.torbetra.feed.mtp_details.presentation.details.ui.compose

import androidx.compose.runtime.Composable
import ru.torbetra.feed.mtp_details.presentation.details.model.MtpDetailsViewState
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.text.Text

private fun PriceSeatCountText(seat: MtpDetailsViewState.Block.OfferSegment.SeatInfo):
    @Composable () -> Unit = {
    seat.count?.let { Text(it.resolve()) }
}
