/*
 * Assembles the pay-later booking explanation as one composite text. In order, it holds a heading
 * resource, the booking-until date from BookingUntilDateFormatter, an upsale fragment and a
 * closing buyout resource, with whitespace pieces in between. All prices go through
 * PriceFormatter.ceilFormat.
 */
package ru.torbetra.checkout.ui.base.formatters.upsale

import javax.inject.Inject

import org.threeten.bp.ZonedDateTime

import ru.torbetra.checkout.solution.R
import ru.torbetra.checkout.ui.base.formatters.BookingUntilDateFormatter
import ru.torbetra.checkout.ui.base.formatters.PriceFormatter
import ru.torbetra.checkout.ui.feature.order_price.state.TotalPriceState
import ru.torbetra.checkout.utils.emptyText
import ru.torbetra.checkout.utils.whitespaceText
import ru.torbetra.foundation.presentation.model.CompositeText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class PayLaterDetailedInfoFormatter @Inject constructor(
    private val bookingUntilDateFormatter: BookingUntilDateFormatter,
    private val priceFormatter: PriceFormatter,
) {

    fun format(
        totalPriceState: TotalPriceState?,
        bookingUntilDate: ZonedDateTime,
    ): TextUiModel {
        // A null totalPriceState gives emptyText here. Only the with-upsales fragment brings its
        // own leading whitespace, so the without-upsales resource sits right after the date.
        return CompositeText(
            TextResource(R.string.cosn_booking_upsale_booking_info_head),
            whitespaceText,
            bookingUntilDateFormatter.format(bookingUntilDate),
            totalPriceState?.formatUpsales() ?: emptyText,
            whitespaceText,
            TextResource(R.string.cosn_booking_upsale_booking_info_buyout),
        )
    }

    /**
     * The with-upsales sentence is used only when upsalesPrice is present and its amount is above
     * zero. A null or 0.0 upsale falls back to the without-upsales resource. The three prices are
     * passed in this order: the state's amount, offerPrice, then upsalesPrice.
     */
    private fun TotalPriceState.formatUpsales(): TextUiModel {
        return upsalesPrice
            ?.takeIf { it.amount > 0.0 }
            ?.let { upsalesPrice ->
                CompositeText(
                    whitespaceText,
                    TextResource(
                        R.string.cosn_booking_upsale_booking_info_with_upsales,
                        priceFormatter.ceilFormat(amount),
                        priceFormatter.ceilFormat(offerPrice),
                        priceFormatter.ceilFormat(upsalesPrice)
                    )
                )
            } ?: TextResource(R.string.cosn_booking_upsale_booking_info_without_upsales)
    }
}
