/*
 * Builds the standalone double-decker tag: a string-resource label in the blackberry color on the
 * light fog background. It returns no tag when the flag is false. The carriers builder calls it
 * once per segment whose shown name does not already mention double-decking.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.transport.offers.v2.train.tags

import javax.inject.Inject
import ru.torbetra.design.R as DesignR
import ru.torbetra.feed.solution.R as FeedR
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.v2.FeedOfferRouteTagItemsUiModel.SingleTransportItems.Item
import ru.torbetra.feed.solution.presentation.feed.model.item.offer.v2.FeedOfferRouteTagItemsUiModel.SingleTransportItems.Item.Text
import ru.torbetra.foundation.presentation.model.ColorResource
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class FeedTrainOfferDoubleDeckerTagItemBuilderV2 @Inject constructor() {

    /**
     * Returning null for false lets the caller add the result through ?.let, with no branch of its
     * own.
     */
    fun build(hasDoubleDeckerTrain: Boolean): Item? {
        if (!hasDoubleDeckerTrain) return null

        return Item(
            null,
            primaryText = Text(
                text = TextResource(FeedR.string.fdsn_feed_train_offer_v2_tag_double_decker),
                textColor = ColorResource(DesignR.color.tutu_blackberry),
            ),
            backgroundColor = ColorResource(DesignR.color.tutu_light_fog),
        )
    }
}
