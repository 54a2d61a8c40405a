/*
 * Assembles the tag rows for both directions of a flight offer. The forward row combines carrier
 * tags with per-offer tags from the charter, separate-tickets, refiling and transport-change
 * builders, while the backward row holds carrier tags only. Each single-tag builder returns null
 * when its condition does not hold, so only the tags that apply end up in the row.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.avia.tags

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.Routes
import ru.torbetra.feed.solution.foundation.extensions.collections.addIfNotNull
import ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.FeedOfferCarriersTagsBuilderV2
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.v2.FeedOfferRouteTagItemsUiModel
import ru.torbetra.foundation.ext.collection.buildImmutableList
import ru.torbetra.foundation.ext.collection.plusAssign
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class FeedAviaOfferRouteTagsBuilderV2 @Inject constructor(
    private val carriersBuilder: FeedOfferCarriersTagsBuilderV2,
    private val charterBuilder: FeedAviaOfferCharterTagItemBuilderV2,
    private val separateTicketsLabelItemBuilderV2: FeedAviaOfferSeparateTicketsTagItemBuilderV2,
    private val refilingBuilder: FeedAviaOfferRefilingTagItemBuilderV2,
    private val transportChangeBuilder: FeedAviaOfferTransportChangeTagItemBuilderV2,
) {

    fun buildForward(offer: AviaOffer): FeedOfferRouteTagItemsUiModel = FeedOfferRouteTagItemsUiModel.SingleTransportItems(
        buildImmutableList<FeedOfferRouteTagItemsUiModel.SingleTransportItems.Item> {
            // Items are appended in this order, so carrier tags always come first, followed by
            // charter, separate tickets, refiling and then one tag per transport change.
            plusAssign(carriersBuilder.buildForward(offer.routes.forward))
            addIfNotNull(charterBuilder.build(offer))
            addIfNotNull(separateTicketsLabelItemBuilderV2.build(offer))
            addIfNotNull(refilingBuilder.build(offer))
            addAll(transportChangeBuilder.build(offer))
        },
    )

    // Backward tags exist only for round trips.
    fun buildBackward(offer: AviaOffer): FeedOfferRouteTagItemsUiModel? {
        val roundTrip = offer.routes as? Routes.RoundTrip
        return roundTrip?.let {
            // If there is no backward carrier result, the early return also yields null rather
            // than an empty row.
            carriersBuilder.buildBackward(it)?.let { tags ->
                FeedOfferRouteTagItemsUiModel.SingleTransportItems(
                    tags,
                )
            } ?: return null
        }
    }
}
