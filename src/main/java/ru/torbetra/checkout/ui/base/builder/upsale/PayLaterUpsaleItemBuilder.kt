/*
 * Creates the pay-later upsale item offered at booking, using only the date until which the
 * booking is held. The text comes from a fixed title resource and two injected formatters.
 */
package ru.torbetra.checkout.ui.base.builder.upsale

import javax.inject.Inject

import org.threeten.bp.ZonedDateTime

import ru.torbetra.checkout.core.domain.models.base.Price
import ru.torbetra.checkout.solution.R
import ru.torbetra.checkout.ui.base.formatters.upsale.PayLaterCancellationInfoFormatter
import ru.torbetra.checkout.ui.base.formatters.upsale.PayLaterDetailedInfoFormatter
import ru.torbetra.checkout.ui.base.model.item.upsale.BookingUpsaleItem
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class PayLaterUpsaleItemBuilder @Inject constructor(
    private val detailedInfoFormatter: PayLaterDetailedInfoFormatter,
    private val cancellationInfoFormatter: PayLaterCancellationInfoFormatter
) {

    fun build(bookingUntilDate: ZonedDateTime): BookingUpsaleItem {
        // The details are formatted with no price info, only the deadline. The cancellation info
        // is always formatted for a zero amount in rubles. The same date is also kept unformatted
        // in bookingUntilDate.
        return BookingUpsaleItem.PayLater(
            title = TextResource(R.string.cosn_booking_upsale_title),
            paymentDetailedInfo = detailedInfoFormatter.format(
                totalPriceState = null,
                bookingUntilDate = bookingUntilDate
            ),
            cancellationInfo = cancellationInfoFormatter.format(Price.zero(Price.CURRENCY_RUB)),
            paymentUntilDate = bookingUntilDate
        )
    }
}
