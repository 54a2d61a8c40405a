/*
 * Builds the flight offers summary card by reusing the shared transport summary item builder,
 * fixing the product, the by-plane subtitle and a plane icon tinted with the design color. Only
 * the data state is specific here: it supplies a pluralised look-all button text. Errors,
 * placeholders and the empty state come from the base class, and the rows come from the avia entry
 * builder.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.item.summary.avia

import javax.inject.Inject

import ru.torbetra.design.R
import ru.torbetra.feed.core.features.transport.offers.domain.models.summary.AviaOffersSummary
import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.item.summary.base.AbsTransportFeedTransportOffersSummaryItemBuilder
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.summary.FeedOfferSummaryItem
import ru.torbetra.foundation.formatters.route_duration.DurationFormatter
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.presentation.model.ColorResource
import ru.torbetra.foundation.presentation.model.PluralTextResource
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.formatter.PriceFormatter
import ru.torbetra.kite.icons.Icons

@ScreenScope
class FeedAviaOffersSummaryItemBuilder @Inject constructor(
    priceFormatter: PriceFormatter,
    durationFormatter: DurationFormatter,
    entryItemsBuilder: FeedAviaOffersSummaryEntryItemsBuilder
) : AbsTransportFeedTransportOffersSummaryItemBuilder<AviaOffersSummary.Criteria, AviaOffersSummary>(
    priceFormatter,
    durationFormatter,
    entryItemsBuilder,
    Product.Transport.Avia,
    TextResource(ru.torbetra.feed.solution.R.string.fdsn_feed_offers_summary_subtitle_by_plane),
    Image.Icon(
        Icons.plane,
        ColorResource(R.color.tutu_curacao)
    )
) {
    /**
     * The offer count goes in twice, following the Android quantity-string pattern where one value
     * picks the plural form and the other fills the number into the text, so 1 offer and 5 offers
     * can read differently.
     */
    override fun buildData(offersSummary: AviaOffersSummary): FeedOfferSummaryItem.Data =
        buildDataItem(
            offersSummary,
            PluralTextResource(
                ru.torbetra.feed.solution.R.plurals.fdsn_feed_offers_summary_button_look_all_avia,
                offersSummary.offersCount,
                offersSummary.offersCount
            )
        )
}
