/*
 * Produces the refiling tag for a flight offer card, driven by the offer's technical-stops flag.
 * Without tech stops it returns null. Otherwise it returns one item with the refiling label, no
 * icon, and the same text and background colors as the charter and separate-tickets tags.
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
internal class FeedAviaOfferRefilingTagItemBuilderV2 @Inject constructor() {

    /**
     * The tag text says refiling while the condition reads hasTechStops, and this check is the
     * only place that links the two.
     */
    fun build(offer: AviaOffer): FeedOfferRouteTagItemsUiModel.SingleTransportItems.Item? {
        if (offer.hasTechStops.not()) {
            return null
        }

        return FeedOfferRouteTagItemsUiModel.SingleTransportItems.Item(
            image = null,
            primaryText = FeedOfferRouteTagItemsUiModel.SingleTransportItems.Item.Text(
                text = TextResource(R.string.fdsn_feed_avia_offer_v2_tag_refiling),
                textColor = ColorResource(ru.torbetra.design.R.color.tutu_halva),
            ),
            backgroundColor = ColorResource(ru.torbetra.design.R.color.tutu_light_fog),
        )
    }
}
