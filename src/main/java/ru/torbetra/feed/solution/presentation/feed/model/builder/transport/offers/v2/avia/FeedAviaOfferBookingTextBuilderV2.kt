/*
 * Builds the booking label for an avia offer. It formats the booking price and passes it as the
 * argument of a string resource.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.avia

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BookingInfo
import ru.torbetra.feed.solution.R
import ru.torbetra.feed.solution.foundation.domain.models.Price
import ru.torbetra.feed.solution.foundation.extensions.format
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.formatter.PriceFormatter

@ScreenScope
internal class FeedAviaOfferBookingTextBuilderV2 @Inject constructor(
    private val priceFormatter: PriceFormatter,
) {

    fun build(bookingInfo: BookingInfo): TextUiModel {
        // The price is cast to Price.Present before formatting, so callers must pass booking info
        // whose price is present.
        return TextResource(
            R.string.fdsn_feed_avia_offer_v2_booking,
            priceFormatter.format(bookingInfo.price as Price.Present)
        )
    }
}
