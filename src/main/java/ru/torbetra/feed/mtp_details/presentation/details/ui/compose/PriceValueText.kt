/*
 * Wraps an offer segment price in a composable lambda that resolves only its value field and shows
 * it as text, ignoring the price's other fields.
 */
package ru.torbetra.feed.mtp_details.presentation.details.ui.compose

import androidx.compose.runtime.Composable
import ru.torbetra.feed.mtp_details.presentation.details.model.MtpDetailsViewState
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.text.Text

private fun PriceValueText(price: MtpDetailsViewState.Block.OfferSegment.Price): @Composable () -> Unit = {
    Text(price.value.resolve())
}
