/*
 * Bus version of the header builder. It fixes the transport to Bus and maps bus sortings, offer
 * counts and MTP counts to bus string and plural resources.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.header

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.BusOffersSorting
import ru.torbetra.feed.solution.R
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.PluralTextResource
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager

@ScreenScope
internal class BusFeedHeaderItemBuilder @Inject constructor(
    override val abCampaignsManager: SolutionAbCampaignsManager
) : AbsTransportFeedHeaderItemBuilder<BusOffersSorting>() {
    override val transport: Product.Transport = Product.Transport.Bus

    /**
     * Differing counts use the "with general" plural, chosen by unprocessedOffersCount and filled
     * with processed then unprocessed. For example, 5 and 20 select the form for 20 and show 5 and
     * 20. Equal counts, such as 20 and 20, fall back to the plural that shows one count.
     */
    override fun formatOffersCount(processedOffersCount: Int, unprocessedOffersCount: Int) =
        if (unprocessedOffersCount != processedOffersCount) {
            PluralTextResource(
                R.plurals.fdsn_feed_offers_header_bus_offers_count_with_general,
                quantity = unprocessedOffersCount,
                args = arrayOf(processedOffersCount, unprocessedOffersCount)
            )
        } else PluralTextResource(
            R.plurals.fdsn_feed_offers_header_bus_offers_count,
            quantity = processedOffersCount,
            args = arrayOf(processedOffersCount)
        )

    /**
     * offersCount serves as both the plural selector and the single format argument.
     */
    override fun formatMtpOffersCount(offersCount: Int): TextUiModel =
        PluralTextResource(
            R.plurals.fdsn_feed_offers_header_bus_offers_mtp,
            quantity = offersCount,
            args = arrayOf(offersCount)
        )

    /**
     * Bus sortings have no RECOMMENDED value, so only the four shared header strings are used.
     * With no else branch, a new bus sorting must be added here.
     */
    override fun formatSorting(currentSorting: BusOffersSorting): TextUiModel =
        TextResource(
            when (currentSorting) {
                BusOffersSorting.PRICE -> R.string.fdsn_offers_header_sorting_price_asc
                BusOffersSorting.ROUTE_DURATION -> R.string.fdsn_offers_header_sorting_route_duration
                BusOffersSorting.DEPARTURE_TIME_ASC -> R.string.fdsn_offers_header_sorting_departure_time_asc
                BusOffersSorting.DEPARTURE_TIME_DESC -> R.string.fdsn_offers_header_sorting_departure_time_desc
            }
        )
}
