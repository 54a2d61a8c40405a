/*
 * Builds the bus feed offer-summary item on top of the shared transport summary item builder. That
 * base receives the formatters, the bus entry-items builder, the Bus product, the by-bus subtitle
 * and a bus icon. Only buildData is bus-specific: it hands the summary to buildDataItem along with
 * a pluralized look-all button label.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.item.summary.bus

import javax.inject.Inject

import ru.torbetra.design.R
import ru.torbetra.feed.core.features.transport.offers.domain.models.summary.BusOffersSummary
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
internal class FeedBusOffersSummaryItemBuilder @Inject constructor(
    priceFormatter: PriceFormatter,
    durationFormatter: DurationFormatter,
    entryItemsBuilder: FeedBusOffersSummaryEntryItemsBuilder,
) : AbsTransportFeedTransportOffersSummaryItemBuilder<
    BusOffersSummary.Criteria,
    BusOffersSummary>(
    priceFormatter = priceFormatter,
    durationFormatter = durationFormatter,
    entryItemsBuilder = entryItemsBuilder,
    transport = Product.Transport.Bus,
    transportText = TextResource(ru.torbetra.feed.solution.R.string.fdsn_feed_offers_summary_subtitle_by_bus),
    transportIcon = Image.Icon(Icons.bus, ColorResource(id = R.color.tutu_curacao)),
) {

    /**
     * The offer count does double duty in the button text. quantity picks the plural form and
     * args inserts the number, so offersCount = 3 selects the resource's form for 3 and
     * shows 3 in it. Both read the same property, so they always agree.
     */
    override fun buildData(offersSummary: BusOffersSummary): FeedOfferSummaryItem.Data {
        return buildDataItem(
            data = offersSummary,
            buttonText = PluralTextResource(
                ru.torbetra.feed.solution.R.plurals.fdsn_feed_offers_summary_button_look_all_bus,
                quantity = offersSummary.offersCount,
                args = arrayOf(offersSummary.offersCount),
            ),
        )
    }
}
