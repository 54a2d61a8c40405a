/*
 * Produces the charter tag for a flight offer card. It returns null when the offer is not a
 * charter, and otherwise one item with the charter label and no leading icon.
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
internal class FeedAviaOfferCharterTagItemBuilderV2 @Inject constructor() {

    /**
     * Returning null lets the route tags builder skip this tag with addIfNotNull, so non-charter
     * offers add nothing to the row. The colors match the other single flight tags.
     */
    fun build(offer: AviaOffer): FeedOfferRouteTagItemsUiModel.SingleTransportItems.Item? {
        if (offer.isCharter.not()) {
            return null
        }

        return FeedOfferRouteTagItemsUiModel.SingleTransportItems.Item(
            image = null,
            primaryText = FeedOfferRouteTagItemsUiModel.SingleTransportItems.Item.Text(
                text = TextResource(R.string.fdsn_feed_offer_label_charter),
                textColor = ColorResource(ru.torbetra.design.R.color.tutu_halva),
            ),
            backgroundColor = ColorResource(ru.torbetra.design.R.color.tutu_light_fog),
        )
    }
}
