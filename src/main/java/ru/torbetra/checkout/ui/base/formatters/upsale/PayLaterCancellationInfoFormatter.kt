/*
 * Builds the pay-later cancellation notice as a string resource whose argument is the booking
 * price, formatted with PriceFormatter.ceilFormat.
 */
package ru.torbetra.checkout.ui.base.formatters.upsale

import javax.inject.Inject

import ru.torbetra.checkout.core.domain.models.base.Price
import ru.torbetra.checkout.solution.R
import ru.torbetra.checkout.ui.base.formatters.PriceFormatter
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class PayLaterCancellationInfoFormatter @Inject constructor(
    private val priceFormatter: PriceFormatter,
) {

    fun format(bookingPrice: Price): TextUiModel {
        return TextResource(
            R.string.cosn_booking_upsale_cancellation_info,
            priceFormatter.ceilFormat(bookingPrice),
        )
    }
}
