/*
 * Builds the transit tag only for offers with isTransit set. The label comes from a string
 * resource in the halva color on the light fog background, which every route tag shares.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.train.tags

import javax.inject.Inject
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer
import ru.torbetra.feed.solution.R as FeedR
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.v2.FeedOfferRouteTagItemsUiModel.SingleTransportItems.Item
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.v2.FeedOfferRouteTagItemsUiModel.SingleTransportItems.Item.Text
import ru.torbetra.design.R as DesignR
import ru.torbetra.foundation.presentation.model.ColorResource
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class FeedTrainOfferTransitTagItemBuilderV2 @Inject constructor() {

    /**
     * A null result means no transit tag. The route builder places this tag after all carrier tags
     * and before the station-change tag.
     */
    fun build(offer: TrainOffer<*>): Item? {
        if (!offer.isTransit) return null

        return Item(
            null,
            primaryText = Text(
                text = TextResource(FeedR.string.fdsn_feed_train_offer_v2_tag_transit),
                textColor = ColorResource(DesignR.color.tutu_halva),
            ),
            backgroundColor = ColorResource(DesignR.color.tutu_light_fog),
        )
    }
}
