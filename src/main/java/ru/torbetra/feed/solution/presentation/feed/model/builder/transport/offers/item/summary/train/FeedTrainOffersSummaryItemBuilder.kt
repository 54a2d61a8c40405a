/*
 * Builds the train feed offer-summary item on top of the shared transport summary item builder. It
 * supplies the formatters, the train entry-items builder, the Train product, the by-train subtitle
 * and a train icon tinted with the same design-system color as the bus item. buildData is the sole
 * override and only adds the train-specific look-all button label before delegating to
 * buildDataItem.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.item.summary.train

import javax.inject.Inject

import ru.torbetra.design.R
import ru.torbetra.feed.core.features.transport.offers.domain.models.summary.TrainOffersSummary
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
internal class FeedTrainOffersSummaryItemBuilder @Inject constructor(
    priceFormatter: PriceFormatter,
    durationFormatter: DurationFormatter,
    entryItemBuilder: FeedTrainOffersSummaryEntryItemsBuilder,
) : AbsTransportFeedTransportOffersSummaryItemBuilder<
    TrainOffersSummary.Criteria,
    TrainOffersSummary>(
    priceFormatter = priceFormatter,
    durationFormatter = durationFormatter,
    entryItemsBuilder = entryItemBuilder,
    transport = Product.Transport.Train,
    transportText = TextResource(ru.torbetra.feed.solution.R.string.fdsn_feed_offers_summary_subtitle_by_train),
    transportIcon = Image.Icon(Icons.train, ColorResource(id = R.color.tutu_curacao)),
) {

    /**
     * offersCount feeds both the plural quantity and the format argument, so one value selects the
     * grammatical form and is printed in it. With 12 offers, the resource's form for 12 is chosen
     * and 12 is substituted.
     */
    override fun buildData(offersSummary: TrainOffersSummary): FeedOfferSummaryItem.Data {
        return buildDataItem(
            data = offersSummary,
            buttonText = PluralTextResource(
                ru.torbetra.feed.solution.R.plurals.fdsn_feed_offers_summary_button_look_all_trains,
                quantity = offersSummary.offersCount,
                args = arrayOf(offersSummary.offersCount),
            ),
        )
    }
}
