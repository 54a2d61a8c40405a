/*
 * Assembles a whole offers summary card for one transport type in each of its states: error,
 * loading placeholder, empty and data. Every state repeats the same transport, subtitle text and
 * icon taken at construction. The rows inside the card are delegated to the entry builder, which
 * must share the same criteria and summary types. Subclasses only decide the data state, calling
 * buildDataItem with their own button text.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.item.summary.base

import ru.torbetra.feed.core.features.transport.offers.domain.models.TransportOffersError
import ru.torbetra.feed.core.features.transport.offers.domain.models.summary.TransportOffersSummary
import ru.torbetra.feed.solution.R
import ru.torbetra.feed.solution.foundation.domain.models.Price
import ru.torbetra.feed.solution.foundation.extensions.formatAsText
import ru.torbetra.feed.solution.foundation.presentation.model.resource.Image
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.item.summary.TransportFeedOffersSummaryEntryItemBuilder
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.item.summary.TransportFeedOffersSummaryItemBuilder
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.summary.FeedOfferSummaryEntryItem
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.summary.FeedOfferSummaryItem
import ru.torbetra.foundation.formatters.route_duration.DurationFormatter
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.formatter.PriceFormatter

abstract class AbsTransportFeedTransportOffersSummaryItemBuilder<CRITERIA, SUMMARY : TransportOffersSummary<CRITERIA>>(
    private val priceFormatter: PriceFormatter,
    private val durationFormatter: DurationFormatter,
    private val entryItemsBuilder: TransportFeedOffersSummaryEntryItemBuilder<CRITERIA, SUMMARY>,
    private val transport: Product.Transport,
    private val transportText: TextUiModel,
    private val transportIcon: Image.Present
) : TransportFeedOffersSummaryItemBuilder<SUMMARY> {

    /**
     * Each error decides whether retry is offered and which action the header title triggers; the
     * two failure branches and the missing departure point are retryable with an action, while the
     * no-routes case is not.
     */
    override fun buildError(error: TransportOffersError): FeedOfferSummaryItem.Error =
        when (error) {
            // Unknown and no-internet failures share one layout whose header offers a refresh;
            // only the row message differs, and buildErrorEntry chooses it.
            TransportOffersError.UnknownError,
            TransportOffersError.NoInternetError -> {
                FeedOfferSummaryItem.Error(
                    isClickable = true,
                    product = transport,
                    action = FeedOfferSummaryItem.Error.Action.RELOAD,
                    buttonText = TextResource(R.string.fdsn_feed_button_refresh),
                    productNameText = transportText,
                    productIcon = transportIcon,
                    errorItem = entryItemsBuilder.buildErrorEntry(error),
                    noOffersText = null
                )
            }

            // No routes is shown like an empty result rather than a failure: no action, the same
            // texts as buildEmpty, and an error row built here with the empty message instead of
            // the no-routes text that buildErrorEntry would give.
            TransportOffersError.NoRoutesForDirectionError -> {
                FeedOfferSummaryItem.Error(
                    isClickable = false,
                    product = transport,
                    action = null,
                    buttonText = TextResource(R.string.fdsn_feed_offers_summary_empty_button_text),
                    productNameText = transportText,
                    productIcon = transportIcon,
                    errorItem = FeedOfferSummaryEntryItem.Error(
                        nameText = TextResource(R.string.fdsn_feed_offers_summary_empty_message)
                    ),
                    noOffersText = TextResource(R.string.fdsn_feed_offers_summary_no_tickets)
                )
            }

            // Here the header subtitle becomes a prompt about the missing departure point and the
            // icon is null, so this card shows no transport mark; the header title asks to change
            // the point.
            TransportOffersError.NoDeparturePointError -> {
                FeedOfferSummaryItem.Error(
                    isClickable = true,
                    product = transport,
                    action = FeedOfferSummaryItem.Error.Action.CHANGE_DEPARTURE_POINT,
                    buttonText = TextResource(R.string.fdsn_feed_button_change_departure_point),
                    productNameText = TextResource(R.string.fdsn_feed_offers_summary_no_departure_point_header_title),
                    productIcon = null,
                    errorItem = entryItemsBuilder.buildErrorEntry(error),
                    noOffersText = null
                )
            }
        }

    /**
     * Placeholder rows come sorted from the entry builder, so the skeleton has one row per
     * placeholder criterion in comparator order.
     */
    override fun buildPlaceholder(): FeedOfferSummaryItem.Placeholder =
        FeedOfferSummaryItem.Placeholder(
            product = transport,
            productNameText = transportText,
            productIcon = transportIcon,
            entryItems = entryItemsBuilder.buildPlaceholderEntries(),
        )

    override fun buildEmpty(): FeedOfferSummaryItem.Empty =
        FeedOfferSummaryItem.Empty(
            product = transport,
            productNameText = transportText,
            productIcon = transportIcon,
            emptyItem = FeedOfferSummaryEntryItem.Empty(
                nameText = TextResource(R.string.fdsn_feed_offers_summary_empty_message)
            ),
            buttonText = TextResource(R.string.fdsn_feed_offers_summary_empty_button_text),
            noOffersText = TextResource(R.string.fdsn_feed_offers_summary_no_tickets)
        )

    /**
     * The header title shows the summary's minimum price, which must be Price.Present for the cast
     * to pass. The rows come from buildDataEntries in comparator order. buttonText is whatever the
     * subclass passes, such as the flight look-all text with the offer count.
     */
    protected fun buildDataItem(
        data: SUMMARY,
        buttonText: TextUiModel
    ): FeedOfferSummaryItem.Data = FeedOfferSummaryItem.Data(
        product = transport,
        buttonText = buttonText,
        priceText = priceFormatter.formatAsText(data.minPrice as Price.Present),
        productNameText = transportText,
        productIcon = transportIcon,
        entryItems = entryItemsBuilder.buildDataEntries(data)
    )
}
