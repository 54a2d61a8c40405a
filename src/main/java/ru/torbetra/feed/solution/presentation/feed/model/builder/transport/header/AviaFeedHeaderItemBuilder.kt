/*
 * Avia version of the header builder. It fixes the transport to Avia and maps avia sortings, offer
 * counts and MTP counts to avia string and plural resources.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.header

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.AviaOffersSorting
import ru.torbetra.feed.solution.R
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.PluralTextResource
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager

@ScreenScope
internal class AviaFeedHeaderItemBuilder @Inject constructor(
    override val abCampaignsManager: SolutionAbCampaignsManager
) : AbsTransportFeedHeaderItemBuilder<AviaOffersSorting>() {
    override val transport: Product.Transport = Product.Transport.Avia

    /**
     * When the counts differ, the "with general" plural is chosen by unprocessedOffersCount and
     * filled with both counts. For example, 12 processed and 40 unprocessed selects the form for
     * 40 and shows 12 and 40. When the counts are equal, such as 40 and 40, only the single count
     * is shown.
     */
    override fun formatOffersCount(processedOffersCount: Int, unprocessedOffersCount: Int) =
        if (unprocessedOffersCount != processedOffersCount) {
            PluralTextResource(
                R.plurals.fdsn_feed_offers_header_avia_offers_count_with_general,
                quantity = unprocessedOffersCount,
                args = arrayOf(processedOffersCount, unprocessedOffersCount)
            )
        } else PluralTextResource(
            R.plurals.fdsn_feed_offers_header_avia_offers_count,
            quantity = processedOffersCount,
            args = arrayOf(processedOffersCount)
        )

    /**
     * The count both selects the plural form and fills its only argument.
     */
    override fun formatMtpOffersCount(offersCount: Int): TextUiModel =
        PluralTextResource(
            R.plurals.fdsn_feed_offers_header_avia_offers_mtp,
            quantity = offersCount,
            args = arrayOf(offersCount)
        )

    /**
     * Each sorting maps to a shared header string. RECOMMENDED exists only for avia and is the
     * only value that gets the recommendations text. With no else branch, a new avia sorting must
     * be mapped here.
     */
    override fun formatSorting(currentSorting: AviaOffersSorting): TextUiModel =
        TextResource(
            when (currentSorting) {
                AviaOffersSorting.PRICE -> R.string.fdsn_offers_header_sorting_price_asc
                AviaOffersSorting.ROUTE_DURATION -> R.string.fdsn_offers_header_sorting_route_duration
                AviaOffersSorting.DEPARTURE_TIME_ASC -> R.string.fdsn_offers_header_sorting_departure_time_asc
                AviaOffersSorting.DEPARTURE_TIME_DESC -> R.string.fdsn_offers_header_sorting_departure_time_desc
                AviaOffersSorting.RECOMMENDED -> R.string.fdsn_offers_header_sorting_recommendations
            }
        )
}
