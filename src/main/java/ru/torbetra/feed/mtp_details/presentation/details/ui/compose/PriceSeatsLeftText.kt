/*
 * Wraps a price's additional info in a composable lambda that resolves only its seatsLeft field
 * and shows it as plain text at composition time.
 */
package ru.torbetra.feed.mtp_details.presentation.details.ui.compose

import androidx.compose.runtime.Composable
import ru.torbetra.feed.mtp_details.presentation.details.model.MtpDetailsViewState
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.text.Text

private fun PriceSeatsLeftText(info: MtpDetailsViewState.Block.OfferSegment.Price.AdditionalInfo):
    @Composable () -> Unit = {
    info.seatsLeft?.let { Text(it.resolve()) }
}
