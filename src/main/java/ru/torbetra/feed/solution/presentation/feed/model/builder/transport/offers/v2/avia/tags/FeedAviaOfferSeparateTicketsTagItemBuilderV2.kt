/*
 * Produces the separate-tickets tag for a flight offer card. It returns null when
 * hasSeparateTickets is false, and otherwise one item with the separate-tickets label, no leading
 * icon, and the same halva text on light fog background used by the other flight tags.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.avia.tags

import javax.inject.Inject

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer
import ru.torbetra.feed.solution.R
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.v2.FeedOfferRouteTagItemsUiModel
import ru.torbetra.foundation.presentation.model.ColorResource
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class FeedAviaOfferSeparateTicketsTagItemBuilderV2 @Inject constructor() {

    /**
     * Returning null rather than an empty item is what lets the route tags builder drop the tag
     * with addIfNotNull.
     */
    fun build(offer: AviaOffer): FeedOfferRouteTagItemsUiModel.SingleTransportItems.Item? {
        if (offer.hasSeparateTickets.not()) {
            return null
        }

        return FeedOfferRouteTagItemsUiModel.SingleTransportItems.Item(
            image = null,
            primaryText = FeedOfferRouteTagItemsUiModel.SingleTransportItems.Item.Text(
                text = TextResource(R.string.fdsn_feed_offer_label_separate_tickets),
                textColor = ColorResource(ru.torbetra.design.R.color.tutu_halva),
            ),
            backgroundColor = ColorResource(ru.torbetra.design.R.color.tutu_light_fog),
        )
    }
}
