/*
 * Train version of the header builder. It fixes the transport to Train and maps train sortings,
 * offer counts and MTP counts to train string and plural resources.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.header

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.offers.domain.models.sorting.TrainOffersSorting
import ru.torbetra.feed.solution.R
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.PluralTextResource
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager

@ScreenScope
internal class TrainFeedHeaderItemBuilder @Inject constructor(
    override val abCampaignsManager: SolutionAbCampaignsManager
) : AbsTransportFeedHeaderItemBuilder<TrainOffersSorting>() {
    override val transport: Product.Transport = Product.Transport.Train

    /**
     * If filtering changed the total, the "with general" plural is picked by
     * unprocessedOffersCount and shows processed and unprocessed counts. For example, 7 and 30
     * select the form for 30 and fill 7 and 30. If nothing was filtered out, such as 30 and 30,
     * the single-count plural is used with processedOffersCount.
     */
    override fun formatOffersCount(processedOffersCount: Int, unprocessedOffersCount: Int) =
        if (unprocessedOffersCount != processedOffersCount) {
            PluralTextResource(
                R.plurals.fdsn_feed_offers_header_train_offers_count_with_general,
                quantity = unprocessedOffersCount,
                args = arrayOf(processedOffersCount, unprocessedOffersCount)
            )
        } else PluralTextResource(
            R.plurals.fdsn_feed_offers_header_train_offers_count,
            quantity = processedOffersCount,
            args = arrayOf(processedOffersCount)
        )

    /**
     * The same offersCount selects the plural form and is its only argument.
     */
    override fun formatMtpOffersCount(offersCount: Int): TextUiModel =
        PluralTextResource(
            R.plurals.fdsn_feed_offers_header_train_offers_mtp,
            quantity = offersCount,
            args = arrayOf(offersCount)
        )

    /**
     * Train sortings map to the same shared header strings as bus, with no RECOMMENDED option.
     * With no else branch, a new train sorting will not compile until it is mapped here.
     */
    override fun formatSorting(currentSorting: TrainOffersSorting): TextUiModel =
        TextResource(
            when (currentSorting) {
                TrainOffersSorting.PRICE -> R.string.fdsn_offers_header_sorting_price_asc
                TrainOffersSorting.ROUTE_DURATION -> R.string.fdsn_offers_header_sorting_route_duration
                TrainOffersSorting.DEPARTURE_TIME_ASC -> R.string.fdsn_offers_header_sorting_departure_time_asc
                TrainOffersSorting.DEPARTURE_TIME_DESC -> R.string.fdsn_offers_header_sorting_departure_time_desc
            }
        )
}
