/*
 * Builds the station-change tag, but only when routes.hasNextDeparturePointChange is set. Its
 * label uses the halva color, like the transit tag, rather than the blackberry color used for the
 * number and double-decker labels.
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
internal class FeedTrainOfferStationChangeTagItemBuilderV2 @Inject constructor() {

    /**
     * When there is no departure point change, this returns null, and the route builder's
     * addIfNotNull then adds nothing.
     */
    fun build(offer: TrainOffer<*>): Item? {
        if (!offer.routes.hasNextDeparturePointChange) return null

        return Item(
            null,
            primaryText = Text(
                text = TextResource(FeedR.string.fdsn_feed_train_offer_v2_tag_station_change),
                textColor = ColorResource(DesignR.color.tutu_halva),
            ),
            backgroundColor = ColorResource(DesignR.color.tutu_light_fog),
        )
    }
}
